/*
 * Supplies a LoginRepository by getting an OrganizerApi from its provider and passing it to
 * DataModule's providesLoginRepository. The API lookup waits until get() runs.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.LoginRepository;

public final class DataModule_ProvidesLoginRepositoryFactory implements Factory<LoginRepository> {
  private final DataModule module;

  private final Provider<OrganizerApi> apiProvider;

  public DataModule_ProvidesLoginRepositoryFactory(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // There is no caching, so each call fetches the API again and asks the module again.
    return providesLoginRepository(module, apiProvider.get());
  }

  public static DataModule_ProvidesLoginRepositoryFactory create(DataModule module,
      Provider<OrganizerApi> apiProvider) {
    return new DataModule_ProvidesLoginRepositoryFactory(module, apiProvider);
  }

  public static LoginRepository providesLoginRepository(DataModule instance, OrganizerApi api) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLoginRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
