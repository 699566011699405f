/*
 * Supplies a UserRepository by getting a SharedPreferencesProvider from shPrProvider and passing
 * it to DataModule's providesUserRepository. That lookup is delayed until get() runs, so creating
 * the factory has no side effects.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.providers.SharedPreferencesProvider;

public final class DataModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  private final Provider<SharedPreferencesProvider> shPrProvider;

  public DataModule_ProvidesUserRepositoryFactory(DataModule module,
      Provider<SharedPreferencesProvider> shPrProvider) {
    this.module = module;
    this.shPrProvider = shPrProvider;
  }

  @Override
  public UserRepository get() {
    // Nothing is cached, so every call reads shPrProvider again and calls the module again.
    return providesUserRepository(module, shPrProvider.get());
  }

  public static DataModule_ProvidesUserRepositoryFactory create(DataModule module,
      Provider<SharedPreferencesProvider> shPrProvider) {
    return new DataModule_ProvidesUserRepositoryFactory(module, shPrProvider);
  }

  public static UserRepository providesUserRepository(DataModule instance,
      SharedPreferencesProvider shPrProvider) {
    // A null from the module is rejected with a NullPointerException carrying this message, so it
    // is not injected.
    return Preconditions.checkNotNull(instance.providesUserRepository(shPrProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
