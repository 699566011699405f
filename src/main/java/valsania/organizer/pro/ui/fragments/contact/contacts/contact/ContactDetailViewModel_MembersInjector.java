/*
 * Sets uiUtils on a ContactDetailViewModel after it exists; the static injectUiUtils is the same
 * step ContactDetailViewModel_Factory runs right after construction, while injectMembers takes the
 * value from its own provider.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.utility.UIUtility;

/**
 * Writes the @Inject fields of ContactDetailViewModel directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class ContactDetailViewModel_MembersInjector implements MembersInjector<ContactDetailViewModel> {
  private final Provider<UIUtility> uiUtilsProvider;

  public ContactDetailViewModel_MembersInjector(Provider<UIUtility> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<ContactDetailViewModel> create(Provider<UIUtility> uiUtilsProvider) {
    return new ContactDetailViewModel_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(ContactDetailViewModel instance) {
    // Each run asks the provider again, so repeated injection may install a different UIUtility
    // object.
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectUiUtils(ContactDetailViewModel instance, UIUtility uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
