/*
 * Builds GroupDetailedVM objects for Dagger by resolving a DatabaseRepository from the held
 * provider and passing it to the GroupDetailedVM constructor through newInstance.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.detailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;

@SuppressWarnings("ALL")
public final class GroupDetailedVM_Factory implements Factory<GroupDetailedVM> {
  private final Provider<DatabaseRepository> dbRepositoryProvider;

  public GroupDetailedVM_Factory(Provider<DatabaseRepository> dbRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public GroupDetailedVM get() {
    // The provider is queried on each call, not when the factory is built, and each call returns a
    // new GroupDetailedVM.
    return newInstance(dbRepositoryProvider.get());
  }

  public static GroupDetailedVM_Factory create(Provider<DatabaseRepository> dbRepositoryProvider) {
    return new GroupDetailedVM_Factory(dbRepositoryProvider);
  }

  public static GroupDetailedVM newInstance(DatabaseRepository dbRepository) {
    return new GroupDetailedVM(dbRepository);
  }
}
