/*
 * Supplies a DatabaseRepository by getting an AppDatabase from its provider and passing it to
 * DataModule's providesDatabaseRepository. The database provider is only touched when get() runs,
 * so building this factory does not open or create anything.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.db.AppDatabase;

public final class DataModule_ProvidesDatabaseRepositoryFactory implements Factory<DatabaseRepository> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvidesDatabaseRepositoryFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Nothing is cached, so repeated calls repeat both the database lookup and the module call.
    return providesDatabaseRepository(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvidesDatabaseRepositoryFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvidesDatabaseRepositoryFactory(module, appDatabaseProvider);
  }

  public static DatabaseRepository providesDatabaseRepository(DataModule instance,
      AppDatabase appDatabase) {
    // A null return from the module is rejected here with a NullPointerException instead of being
    // handed to the graph.
    return Preconditions.checkNotNull(instance.providesDatabaseRepository(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
