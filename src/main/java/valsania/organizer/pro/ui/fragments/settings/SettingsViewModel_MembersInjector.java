/*
 * Sets the single injected field of an existing SettingsViewModel. injectMembers resolves the
 * UIUtility provider and writes it through injectUiUtils, the same static method that
 * SettingsViewModel_Factory.get calls right after construction.
 */
package valsania.organizer.pro.ui.fragments.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.utility.UIUtility;

/**
 * Writes the @Inject fields of SettingsViewModel directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<UIUtility> uiUtilsProvider;

  public SettingsViewModel_MembersInjector(Provider<UIUtility> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<SettingsViewModel> create(Provider<UIUtility> uiUtilsProvider) {
    return new SettingsViewModel_MembersInjector(uiUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // The provider is queried anew on each call.
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectUiUtils(SettingsViewModel instance, UIUtility uiUtils) {
    // Overwrites any UIUtility already assigned.
    instance.uiUtils = uiUtils;
  }
}
