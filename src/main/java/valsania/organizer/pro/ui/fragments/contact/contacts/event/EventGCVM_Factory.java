/*
 * Builds EventGCVM objects for Dagger by resolving a DatabaseRepository from the held provider and
 * passing it to the EventGCVM constructor.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;

@SuppressWarnings("ALL")
public final class EventGCVM_Factory implements Factory<EventGCVM> {
  private final Provider<DatabaseRepository> dbRepositoryProvider;

  public EventGCVM_Factory(Provider<DatabaseRepository> dbRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public EventGCVM get() {
    // The provider is queried on every call rather than at construction, and each call returns a
    // new EventGCVM.
    return newInstance(dbRepositoryProvider.get());
  }

  public static EventGCVM_Factory create(Provider<DatabaseRepository> dbRepositoryProvider) {
    return new EventGCVM_Factory(dbRepositoryProvider);
  }

  public static EventGCVM newInstance(DatabaseRepository dbRepository) {
    return new EventGCVM(dbRepository);
  }
}
