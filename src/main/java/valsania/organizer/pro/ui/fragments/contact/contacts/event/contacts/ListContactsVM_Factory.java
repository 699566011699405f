/*
 * Builds ListContactsVM objects for Dagger from five repository providers: user, contact, groups,
 * events and database. get resolves one instance from each provider and hands the five, in that
 * order, to newInstance, which calls the ListContactsVM constructor. create and the public
 * constructor are two ways to make the factory from the same providers.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.ContactRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.EventsRepository;
import valsania.organizer.pro.data.repository.GroupsRepository;
import valsania.organizer.pro.data.repository.UserRepository;

@SuppressWarnings("ALL")
public final class ListContactsVM_Factory implements Factory<ListContactsVM> {
  /**
   * Set once in the constructor and only read in get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  public ListContactsVM_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public ListContactsVM get() {
    // Every call queries all five providers afresh and returns a new ListContactsVM; no provider
    // is asked for its value until here.
    return newInstance(userRepositoryProvider.get(), contactRepositoryProvider.get(), groupsRepositoryProvider.get(), eventsRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ListContactsVM_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<GroupsRepository> groupsRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider) {
    return new ListContactsVM_Factory(userRepositoryProvider, contactRepositoryProvider, groupsRepositoryProvider, eventsRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Each parameter has a distinct repository type, so passing them in the wrong order fails to
   * compile rather than silently swapping dependencies.
   */
  public static ListContactsVM newInstance(UserRepository userRepository, ContactRepository contactRepository, GroupsRepository groupsRepository, EventsRepository eventsRepository, DatabaseRepository dbRepository) {
    return new ListContactsVM(userRepository, contactRepository, groupsRepository, eventsRepository, dbRepository);
  }
}
