/*
 * Supplies a ProfileRepository by getting an OrganizerApi from its provider and passing it to
 * DataModule's providesProfileRepository. The API is only looked up when get() runs.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.ProfileRepository;

public final class DataModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final DataModule module;

  private final Provider<OrganizerApi> apiProvider;

  public DataModule_ProvidesProfileRepositoryFactory(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call repeats the API lookup and the module call, because no repository is kept between
    // calls.
    return providesProfileRepository(module, apiProvider.get());
  }

  public static DataModule_ProvidesProfileRepositoryFactory create(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    return new DataModule_ProvidesProfileRepositoryFactory(module, apiProvider);
  }

  public static ProfileRepository providesProfileRepository(DataModule instance, OrganizerApi api) {
    // A null from the module becomes an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesProfileRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
