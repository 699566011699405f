/*
 * Injects an already built SecurityFirebaseOtpFragment. injectMembers resolves the
 * ViewModelFactory and UIUtility providers, sends the factory to
 * BaseFragment_MembersInjector.injectFactory, and writes uiUtils through the static injectUiUtils,
 * which also works on its own.
 */
package valsania.organizer.pro.ui.fragments.settings.security;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.ui.base.BaseFragment_MembersInjector;

/**
 * Writes the @Inject fields of SecurityFirebaseOtpFragment directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class SecurityFirebaseOtpFragment_MembersInjector implements MembersInjector<SecurityFirebaseOtpFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UIUtility> uiUtilsProvider;

  /**
   * The two providers are kept unresolved until injectMembers.
   */
  public SecurityFirebaseOtpFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static MembersInjector<SecurityFirebaseOtpFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider) {
    return new SecurityFirebaseOtpFragment_MembersInjector(factoryProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(SecurityFirebaseOtpFragment instance) {
    // Base-class factory first, then uiUtils; if the first provider throws, uiUtils is left as it
    // was.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * Plain field assignment; a later call replaces the value.
   */
  public static void injectUiUtils(SecurityFirebaseOtpFragment instance, UIUtility uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
