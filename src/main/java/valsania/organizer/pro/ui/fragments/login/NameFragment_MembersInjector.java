/*
 * Injects the fields of an existing NameFragment. injectMembers resolves three providers, passes
 * the ViewModelFactory to BaseFragment_MembersInjector.injectFactory, then sets contextMenu and
 * uiUtils through the static helpers below. Unlike CodeFragment, PhoneFragment and
 * TwoStepAuthFragment, it writes contextMenu before uiUtils, following its constructor's parameter
 * order.
 */
package valsania.organizer.pro.ui.fragments.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.ui.base.BaseFragment_MembersInjector;
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog;

/**
 * Writes the @Inject fields of NameFragment directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ContextMenuDialog> contextMenuProvider;

  private final Provider<UIUtility> uiUtilsProvider;

  public NameFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<ContextMenuDialog> contextMenuProvider, Provider<UIUtility> uiUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.contextMenuProvider = contextMenuProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<NameFragment>; the providers are not resolved
   * here.
   */
  public static MembersInjector<NameFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<ContextMenuDialog> contextMenuProvider, Provider<UIUtility> uiUtilsProvider) {
    return new NameFragment_MembersInjector(factoryProvider, contextMenuProvider, uiUtilsProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    // Each provider is queried once per call, and the base-class factory is written before this
    // fragment's own fields.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectContextMenu(instance, contextMenuProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectContextMenu(NameFragment instance, ContextMenuDialog contextMenu) {
    instance.contextMenu = contextMenu;
  }

  /**
   * Overwrites any UIUtility already set; usable without an injector instance.
   */
  public static void injectUiUtils(NameFragment instance, UIUtility uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
