/*
 * Provides JournalCommentsViewModel instances. Two providers, for UserRepository and
 * DatabaseRepository, are kept and queried anew in every get(), whose results go through
 * newInstance to the constructor.
 */
package valsania.organizer.pro.ui.fragments.journal.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.UserRepository;

@SuppressWarnings("ALL")
public final class JournalCommentsViewModel_Factory implements Factory<JournalCommentsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  /**
   * Holds the providers without calling them, so building the factory resolves no repository.
   */
  public JournalCommentsViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public JournalCommentsViewModel get() {
    // Argument order matches the constructor, user repository first; a new view model comes back
    // on every call.
    return newInstance(userRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static JournalCommentsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new JournalCommentsViewModel_Factory(userRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Callers that already have both repositories can build the view model here without providers.
   */
  public static JournalCommentsViewModel newInstance(UserRepository userRepository, DatabaseRepository dbRepository) {
    return new JournalCommentsViewModel(userRepository, dbRepository);
  }
}
