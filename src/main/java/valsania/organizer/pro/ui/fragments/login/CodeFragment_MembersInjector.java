/*
 * Fills the injected fields of an already created CodeFragment. injectMembers resolves four
 * providers and writes the ViewModelFactory through BaseFragment_MembersInjector, then sets the
 * UIUtility, ContextMenuDialog and SmsListener fields through this class's static helpers. Each
 * static inject method sets one field and can be called on its own, without an injector instance.
 */
package valsania.organizer.pro.ui.fragments.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;
import valsania.organizer.pro.providers.broadcast.SmsListener;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.ui.base.BaseFragment_MembersInjector;
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog;

/**
 * Writes the @Inject fields of CodeFragment directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class CodeFragment_MembersInjector implements MembersInjector<CodeFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UIUtility> uiUtilsProvider;

  private final Provider<ContextMenuDialog> contextMenuProvider;

  private final Provider<SmsListener> receiverProvider;

  public CodeFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider, Provider<ContextMenuDialog> contextMenuProvider, Provider<SmsListener> receiverProvider) {
    this.factoryProvider = factoryProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.contextMenuProvider = contextMenuProvider;
    this.receiverProvider = receiverProvider;
  }

  /**
   * Returned as the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<CodeFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<UIUtility> uiUtilsProvider, Provider<ContextMenuDialog> contextMenuProvider, Provider<SmsListener> receiverProvider) {
    return new CodeFragment_MembersInjector(factoryProvider, uiUtilsProvider, contextMenuProvider, receiverProvider);
  }

  @Override
  public void injectMembers(CodeFragment instance) {
    // The base-class field is set first, then CodeFragment's own fields in uiUtils, contextMenu,
    // receiver order; each provider is queried once per injectMembers call.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectContextMenu(instance, contextMenuProvider.get());
    injectReceiver(instance, receiverProvider.get());
  }

  public static void injectUiUtils(CodeFragment instance, UIUtility uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectContextMenu(CodeFragment instance, ContextMenuDialog contextMenu) {
    instance.contextMenu = contextMenu;
  }

  /**
   * Plain field write; calling it again replaces the previous SmsListener.
   */
  public static void injectReceiver(CodeFragment instance, SmsListener receiver) {
    instance.receiver = receiver;
  }
}
