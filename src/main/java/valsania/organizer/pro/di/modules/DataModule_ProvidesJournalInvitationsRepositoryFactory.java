/*
 * Supplies a JournalInvitationsRepository by getting an OrganizerApi from its provider and passing
 * it to DataModule's providesJournalInvitationsRepository. The API is looked up lazily, inside
 * get(), not when the factory is built.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.JournalInvitationsRepository;

public final class DataModule_ProvidesJournalInvitationsRepositoryFactory implements Factory<JournalInvitationsRepository> {
  private final DataModule module;

  private final Provider<OrganizerApi> apiProvider;

  public DataModule_ProvidesJournalInvitationsRepositoryFactory(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JournalInvitationsRepository get() {
    // Nothing is stored between calls, so each get() fetches the API again and asks the module for
    // its result again.
    return providesJournalInvitationsRepository(module, apiProvider.get());
  }

  public static DataModule_ProvidesJournalInvitationsRepositoryFactory create(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    return new DataModule_ProvidesJournalInvitationsRepositoryFactory(module, apiProvider);
  }

  public static JournalInvitationsRepository providesJournalInvitationsRepository(DataModule instance,
      OrganizerApi api) {
    // A null returned by the module is turned into a NullPointerException carrying this message,
    // so it cannot reach an injection site.
    return Preconditions.checkNotNull(instance.providesJournalInvitationsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
