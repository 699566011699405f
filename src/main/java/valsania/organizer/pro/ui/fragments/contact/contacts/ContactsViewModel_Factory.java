/*
 * Builds ContactsViewModel entirely through its constructor: the factory holds one provider per
 * constructor parameter, and each get asks all four for a value, in parameter order, and
 * constructs a new view model. Nothing is cached here, so two get calls give two view models,
 * which share dependencies only where a provider returns the same object.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.ContactRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.UserRepository;

@SuppressWarnings("ALL")
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The Context comes from the graph like the repositories; which Context it is depends on that
   * binding.
   */
  private final Provider<Context> contextProvider;

  public ContactsViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(contactRepositoryProvider.get(), dbRepositoryProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<ContactRepository> contactRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new ContactsViewModel_Factory(contactRepositoryProvider, dbRepositoryProvider, userRepositoryProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers;
   * the argument order must match the constructor's.
   */
  public static ContactsViewModel newInstance(ContactRepository contactRepository, DatabaseRepository dbRepository, UserRepository userRepository, Context context) {
    return new ContactsViewModel(contactRepository, dbRepository, userRepository, context);
  }
}
