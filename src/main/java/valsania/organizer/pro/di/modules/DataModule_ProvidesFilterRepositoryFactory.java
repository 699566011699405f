/*
 * Supplies a FiltersRepository by getting an OrganizerApi from its provider and passing it to
 * DataModule's providesFilterRepository. The API is not looked up until get() asks for it.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.FiltersRepository;

public final class DataModule_ProvidesFilterRepositoryFactory implements Factory<FiltersRepository> {
  private final DataModule module;

  private final Provider<OrganizerApi> apiProvider;

  public DataModule_ProvidesFilterRepositoryFactory(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FiltersRepository get() {
    // There is no caching, so two calls mean two provider lookups and two module calls.
    return providesFilterRepository(module, apiProvider.get());
  }

  public static DataModule_ProvidesFilterRepositoryFactory create(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    return new DataModule_ProvidesFilterRepositoryFactory(module, apiProvider);
  }

  public static FiltersRepository providesFilterRepository(DataModule instance, OrganizerApi api) {
    // A null result stops here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.providesFilterRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
