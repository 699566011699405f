/*
 * Builds GroupsViewModel objects for Dagger from three providers, for the user, groups and
 * database repositories. get resolves one of each and passes them in that order to newInstance,
 * which calls the constructor; create is a static equivalent of the public constructor.
 */
package valsania.organizer.pro.ui.fragments.contact.groups;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.GroupsRepository;
import valsania.organizer.pro.data.repository.UserRepository;

@SuppressWarnings("ALL")
public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  /**
   * The providers are only stored here; none is queried until get runs.
   */
  public GroupsViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public GroupsViewModel get() {
    // Each call queries all three providers afresh and returns a new GroupsViewModel.
    return newInstance(userRepositoryProvider.get(), groupsRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static GroupsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new GroupsViewModel_Factory(userRepositoryProvider, groupsRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Parameters mirror the GroupsViewModel constructor order: user, groups, database.
   */
  public static GroupsViewModel newInstance(UserRepository userRepository, GroupsRepository groupsRepository, DatabaseRepository dbRepository) {
    return new GroupsViewModel(userRepository, groupsRepository, dbRepository);
  }
}
