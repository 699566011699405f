/*
 * Fills two fields of an existing ContactEditFragment: the view model factory is written through
 * BaseFragment_MembersInjector.injectFactory, and uiUtils is written here. Unlike LoginActivity's
 * injector, this one asks for the factory as the concrete ViewModelFactory.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.ui.base.BaseFragment_MembersInjector;

/**
 * Writes the @Inject fields of ContactEditFragment directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class ContactEditFragment_MembersInjector implements MembersInjector<ContactEditFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UIUtility> uiUtilsProvider;

  public ContactEditFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<ContactEditFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider) {
    return new ContactEditFragment_MembersInjector(factoryProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(ContactEditFragment instance) {
    // The factory field goes in before uiUtils; both come from their providers on each
    // injectMembers run.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectUiUtils(ContactEditFragment instance, UIUtility uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
