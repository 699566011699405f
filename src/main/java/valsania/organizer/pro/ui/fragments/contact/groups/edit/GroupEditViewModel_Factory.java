/*
 * Builds GroupEditViewModel for Dagger. One Provider is held per constructor dependency, and each
 * get() pulls a value from every provider and hands them to newInstance, which runs the
 * constructor. create wraps five providers in a factory, while newInstance serves callers that
 * already hold the five repositories.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.ContactRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.FiltersRepository;
import valsania.organizer.pro.data.repository.GroupsRepository;
import valsania.organizer.pro.data.repository.UserRepository;

@SuppressWarnings("ALL")
public final class GroupEditViewModel_Factory implements Factory<GroupEditViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  /**
   * Only stores the providers; no repository is resolved until get() runs.
   */
  public GroupEditViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public GroupEditViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one throws, no view model is built and the later providers are not queried. Each call
    // constructs a new view model.
    return newInstance(userRepositoryProvider.get(), groupsRepositoryProvider.get(), contactRepositoryProvider.get(), filtersRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached.
   */
  public static GroupEditViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new GroupEditViewModel_Factory(userRepositoryProvider, groupsRepositoryProvider, contactRepositoryProvider, filtersRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Bypasses the providers: the arguments go to the constructor in the same order get() supplies
   * them.
   */
  public static GroupEditViewModel newInstance(UserRepository userRepository, GroupsRepository groupsRepository, ContactRepository contactRepository, FiltersRepository filtersRepository, DatabaseRepository dbRepository) {
    return new GroupEditViewModel(userRepository, groupsRepository, contactRepository, filtersRepository, dbRepository);
  }
}
