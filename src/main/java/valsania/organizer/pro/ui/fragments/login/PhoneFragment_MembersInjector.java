/*
 * Completes field injection for a PhoneFragment that already exists. Three providers are resolved
 * on each injectMembers call. The ViewModelFactory goes to
 * BaseFragment_MembersInjector.injectFactory, and uiUtils and contextMenu are set by the static
 * helpers here, each of which assigns a single field and works without an injector instance.
 */
package valsania.organizer.pro.ui.fragments.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.ui.base.BaseFragment_MembersInjector;
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog;

/**
 * Writes the @Inject fields of PhoneFragment directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class PhoneFragment_MembersInjector implements MembersInjector<PhoneFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UIUtility> uiUtilsProvider;

  private final Provider<ContextMenuDialog> contextMenuProvider;

  /**
   * Stores providers only; creating the injector touches no dependency.
   */
  public PhoneFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider, Provider<ContextMenuDialog> contextMenuProvider) {
    this.factoryProvider = factoryProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.contextMenuProvider = contextMenuProvider;
  }

  public static MembersInjector<PhoneFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider, Provider<ContextMenuDialog> contextMenuProvider) {
    return new PhoneFragment_MembersInjector(factoryProvider, uiUtilsProvider, contextMenuProvider);
  }

  @Override
  public void injectMembers(PhoneFragment instance) {
    // Base-class field first, then uiUtils, then contextMenu; an exception from any provider
    // leaves the later fields unset.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectContextMenu(instance, contextMenuProvider.get());
  }

  public static void injectUiUtils(PhoneFragment instance, UIUtility uiUtils) {
    instance.uiUtils = uiUtils;
  }

  /**
   * Direct assignment, so a second call replaces the earlier dialog.
   */
  public static void injectContextMenu(PhoneFragment instance, ContextMenuDialog contextMenu) {
    instance.contextMenu = contextMenu;
  }
}
