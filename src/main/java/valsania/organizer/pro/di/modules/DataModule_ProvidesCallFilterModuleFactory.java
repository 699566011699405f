/*
 * Builds a CallFilterModule for the dependency graph. It takes a UserRepository and a
 * DatabaseRepository from their providers and passes both to DataModule's
 * providesCallFilterModule. The get() method does this through the stored providers, while
 * create() and the static method let other wiring build the factory or run the same step directly.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.service.CallFilterModule;

public final class DataModule_ProvidesCallFilterModuleFactory implements Factory<CallFilterModule> {
  private final DataModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  public DataModule_ProvidesCallFilterModuleFactory(DataModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> dbRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public CallFilterModule get() {
    // No result is kept here, so every call reads both providers again and asks the module again.
    // Java evaluates arguments left to right, so the user repository is fetched before the
    // database one.
    return providesCallFilterModule(module, userRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static DataModule_ProvidesCallFilterModuleFactory create(DataModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DatabaseRepository> dbRepositoryProvider) {
    return new DataModule_ProvidesCallFilterModuleFactory(module, userRepositoryProvider, dbRepositoryProvider);
  }

  public static CallFilterModule providesCallFilterModule(DataModule instance,
      UserRepository userRepository, DatabaseRepository dbRepository) {
    // If the module returns null, this throws a NullPointerException with the message below at
    // once, so the null never reaches the class being injected.
    return Preconditions.checkNotNull(instance.providesCallFilterModule(userRepository, dbRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
