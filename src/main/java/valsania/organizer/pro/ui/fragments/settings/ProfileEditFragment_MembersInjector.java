/*
 * Injects an existing ProfileEditFragment with two values: the ViewModelFactory, handed to
 * BaseFragment_MembersInjector.injectFactory, and a UIUtility written by injectUiUtils. Both
 * providers are resolved on every injectMembers call.
 */
package valsania.organizer.pro.ui.fragments.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.ui.base.BaseFragment_MembersInjector;

/**
 * Writes the @Inject fields of ProfileEditFragment directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UIUtility> uiUtilsProvider;

  /**
   * Only keeps the providers.
   */
  public ProfileEditFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * New injector typed as the interface; providers stay unresolved until injectMembers.
   */
  public static MembersInjector<ProfileEditFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider) {
    return new ProfileEditFragment_MembersInjector(factoryProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // The base-class field is written before uiUtils.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * Usable on its own to set just uiUtils, overwriting any earlier value.
   */
  public static void injectUiUtils(ProfileEditFragment instance, UIUtility uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
