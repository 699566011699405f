/*
 * Builds ContactDetailViewModel in two stages: its constructor takes the contact and database
 * repositories and a Context, and uiUtils is written afterwards through
 * ContactDetailViewModel_MembersInjector.injectUiUtils. Each get runs both stages and returns a
 * new view model, so every view model that get returns has uiUtils set.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.contact;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.ContactRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.providers.utility.UIUtility;

@SuppressWarnings("ALL")
public final class ContactDetailViewModel_Factory implements Factory<ContactDetailViewModel> {
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Not passed to the constructor; used only to fill the injected field after construction.
   */
  private final Provider<UIUtility> uiUtilsProvider;

  public ContactDetailViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider, Provider<Context> contextProvider, Provider<UIUtility> uiUtilsProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.contextProvider = contextProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public ContactDetailViewModel get() {
    // Constructor arguments first; the @Inject field of the view model is set after construction.
    ContactDetailViewModel instance = newInstance(contactRepositoryProvider.get(), dbRepositoryProvider.get(), contextProvider.get());
    ContactDetailViewModel_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
    return instance;
  }

  public static ContactDetailViewModel_Factory create(Provider<ContactRepository> contactRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider, Provider<Context> contextProvider, Provider<UIUtility> uiUtilsProvider) {
    return new ContactDetailViewModel_Factory(contactRepositoryProvider, dbRepositoryProvider, contextProvider, uiUtilsProvider);
  }

  /**
   * Runs only the constructor stage, so a view model made here has no uiUtils until injectUiUtils
   * is called on it; code that runs during the view model's construction cannot rely on uiUtils
   * even when get is used.
   */
  public static ContactDetailViewModel newInstance(ContactRepository contactRepository, DatabaseRepository dbRepository, Context context) {
    return new ContactDetailViewModel(contactRepository, dbRepository, context);
  }
}
