/*
 * Builds CreateEventVM through its constructor from four repositories, one provider each: create
 * only stores the providers, and every get asks all four for a value and constructs a new view
 * model. The user, filters, events and database repositories are passed in that order, which
 * newInstance and the constructor share.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.EventsRepository;
import valsania.organizer.pro.data.repository.FiltersRepository;
import valsania.organizer.pro.data.repository.UserRepository;

@SuppressWarnings("ALL")
public final class CreateEventVM_Factory implements Factory<CreateEventVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  public CreateEventVM_Factory(Provider<UserRepository> userRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public CreateEventVM get() {
    // Providers are queried in parameter order; if building a dependency throws, the exception
    // leaves here before any view model exists.
    return newInstance(userRepositoryProvider.get(), filtersRepositoryProvider.get(), eventsRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static CreateEventVM_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new CreateEventVM_Factory(userRepositoryProvider, filtersRepositoryProvider, eventsRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * For callers that already hold the repositories; each parameter has its own type, so two of
   * them cannot be passed in swapped order.
   */
  public static CreateEventVM newInstance(UserRepository userRepository, FiltersRepository filtersRepository, EventsRepository eventsRepository, DatabaseRepository dbRepository) {
    return new CreateEventVM(userRepository, filtersRepository, eventsRepository, dbRepository);
  }
}
