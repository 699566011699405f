/*
 * Builds EventsViewModel objects for Dagger: get resolves an EventsRepository and a
 * DatabaseRepository from the held providers and hands them to newInstance, which calls the
 * constructor.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.EventsRepository;

@SuppressWarnings("ALL")
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  public EventsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public EventsViewModel get() {
    // Both providers are queried on every call, events first and database second, so each call
    // yields a fresh EventsViewModel.
    return newInstance(eventsRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static EventsViewModel_Factory create(Provider<EventsRepository> eventsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new EventsViewModel_Factory(eventsRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Argument order here must match the EventsViewModel constructor: events repository first, then
   * database repository.
   */
  public static EventsViewModel newInstance(EventsRepository eventsRepository, DatabaseRepository dbRepository) {
    return new EventsViewModel(eventsRepository, dbRepository);
  }
}
