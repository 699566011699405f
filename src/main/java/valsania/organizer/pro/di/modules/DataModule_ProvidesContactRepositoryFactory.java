/*
 * Supplies a ContactRepository by getting an Android Context and an OrganizerApi from their
 * providers and passing them to DataModule's providesContactRepository. Because the fields hold
 * providers rather than values, neither dependency is looked up until get() runs.
 */
package valsania.organizer.pro.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.ContactRepository;

public final class DataModule_ProvidesContactRepositoryFactory implements Factory<ContactRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrganizerApi> apiProvider;

  public DataModule_ProvidesContactRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<OrganizerApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactRepository get() {
    // Each call fetches the context and then the API, and asks the module again. This factory
    // stores nothing between calls.
    return providesContactRepository(module, contextProvider.get(), apiProvider.get());
  }

  public static DataModule_ProvidesContactRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<OrganizerApi> apiProvider) {
    return new DataModule_ProvidesContactRepositoryFactory(module, contextProvider, apiProvider);
  }

  public static ContactRepository providesContactRepository(DataModule instance, Context context,
      OrganizerApi api) {
    // A null from the module becomes an immediate NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesContactRepository(context, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
