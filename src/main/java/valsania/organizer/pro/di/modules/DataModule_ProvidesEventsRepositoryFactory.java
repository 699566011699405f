/*
 * Supplies an EventsRepository by getting an OrganizerApi from its provider and passing it to
 * DataModule's providesEventsRepository. The API lookup is delayed until get() runs.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.EventsRepository;

public final class DataModule_ProvidesEventsRepositoryFactory implements Factory<EventsRepository> {
  private final DataModule module;

  private final Provider<OrganizerApi> apiProvider;

  public DataModule_ProvidesEventsRepositoryFactory(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EventsRepository get() {
    // Each call fetches the API again and calls the module again. No repository is held by this
    // factory.
    return providesEventsRepository(module, apiProvider.get());
  }

  public static DataModule_ProvidesEventsRepositoryFactory create(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    return new DataModule_ProvidesEventsRepositoryFactory(module, apiProvider);
  }

  public static EventsRepository providesEventsRepository(DataModule instance, OrganizerApi api) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesEventsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
