/*
 * Creates AntiSpamVM for Dagger from an AntiSpamRepository provider and a DatabaseRepository
 * provider; each get() resolves both and hands them to newInstance, which runs the constructor.
 */
package valsania.organizer.pro.ui.fragments.settings.antispam;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.AntiSpamRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;

@SuppressWarnings("ALL")
public final class AntiSpamVM_Factory implements Factory<AntiSpamVM> {
  private final Provider<AntiSpamRepository> antiSpamRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  /**
   * No repository is resolved while the factory is built.
   */
  public AntiSpamVM_Factory(Provider<AntiSpamRepository> antiSpamRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.antiSpamRepositoryProvider = antiSpamRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public AntiSpamVM get() {
    // Anti-spam repository first, then the database repository; a new AntiSpamVM is returned on
    // each call.
    return newInstance(antiSpamRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static AntiSpamVM_Factory create(Provider<AntiSpamRepository> antiSpamRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new AntiSpamVM_Factory(antiSpamRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Builds the view model straight from the supplied repositories.
   */
  public static AntiSpamVM newInstance(AntiSpamRepository antiSpamRepository, DatabaseRepository dbRepository) {
    return new AntiSpamVM(antiSpamRepository, dbRepository);
  }
}
