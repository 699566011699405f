/*
 * Supplies a MainRepository straight from DataModule's providesMainRepository. That method takes
 * no arguments, so the factory holds only the module instance and no providers.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import valsania.organizer.pro.data.repository.MainRepository;

public final class DataModule_ProvidesMainRepositoryFactory implements Factory<MainRepository> {
  private final DataModule module;

  public DataModule_ProvidesMainRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MainRepository get() {
    // Each call runs the module method again. Nothing is cached here.
    return providesMainRepository(module);
  }

  public static DataModule_ProvidesMainRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidesMainRepositoryFactory(module);
  }

  public static MainRepository providesMainRepository(DataModule instance) {
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesMainRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
