/*
 * Builds ContextMenuDialog instances for Dagger: get takes a Utility from the stored provider and
 * passes it to newInstance, which calls the ContextMenuDialog constructor.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.providers.utility.Utility;

@SuppressWarnings("ALL")
public final class ContextMenuDialog_Factory implements Factory<ContextMenuDialog> {
  private final Provider<Utility> utilsProvider;

  public ContextMenuDialog_Factory(Provider<Utility> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ContextMenuDialog get() {
    // Resolves the Utility on every call rather than once at construction.
    return newInstance(utilsProvider.get());
  }

  public static ContextMenuDialog_Factory create(Provider<Utility> utilsProvider) {
    return new ContextMenuDialog_Factory(utilsProvider);
  }

  public static ContextMenuDialog newInstance(Utility utils) {
    return new ContextMenuDialog(utils);
  }
}
