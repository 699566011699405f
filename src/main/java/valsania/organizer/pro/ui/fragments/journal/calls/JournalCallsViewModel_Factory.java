/*
 * Supplies JournalCallsViewModel to Dagger by holding a UserRepository provider and a
 * DatabaseRepository provider. Each get() resolves both, then delegates to newInstance, which
 * calls the constructor.
 */
package valsania.organizer.pro.ui.fragments.journal.calls;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.UserRepository;

@SuppressWarnings("ALL")
public final class JournalCallsViewModel_Factory implements Factory<JournalCallsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  /**
   * The providers are only stored; nothing is resolved here.
   */
  public JournalCallsViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public JournalCallsViewModel get() {
    // The user repository is resolved before the database repository; each call yields a new view
    // model.
    return newInstance(userRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static JournalCallsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new JournalCallsViewModel_Factory(userRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Takes already-resolved repositories, so no provider is involved.
   */
  public static JournalCallsViewModel newInstance(UserRepository userRepository, DatabaseRepository dbRepository) {
    return new JournalCallsViewModel(userRepository, dbRepository);
  }
}
