/*
 * Builds ChangeRoleDialog instances for Dagger from two inputs: a Kotlin callback taking an
 * Integer and a String for the current role. get reads both providers and passes the values to
 * newInstance, which calls the ChangeRoleDialog constructor.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("ALL")
public final class ChangeRoleDialog_Factory implements Factory<ChangeRoleDialog> {
  /**
   * The ? super Integer wildcard admits a Kotlin function whose parameter is Integer or a
   * supertype such as Number, returning Unit.
   */
  private final Provider<Function1<? super Integer, Unit>> onRoleSelectedProvider;

  private final Provider<String> currentRoleProvider;

  public ChangeRoleDialog_Factory(
      Provider<Function1<? super Integer, Unit>> onRoleSelectedProvider,
      Provider<String> currentRoleProvider) {
    this.onRoleSelectedProvider = onRoleSelectedProvider;
    this.currentRoleProvider = currentRoleProvider;
  }

  @Override
  public ChangeRoleDialog get() {
    return newInstance(onRoleSelectedProvider.get(), currentRoleProvider.get());
  }

  public static ChangeRoleDialog_Factory create(
      Provider<Function1<? super Integer, Unit>> onRoleSelectedProvider,
      Provider<String> currentRoleProvider) {
    return new ChangeRoleDialog_Factory(onRoleSelectedProvider, currentRoleProvider);
  }

  public static ChangeRoleDialog newInstance(Function1<? super Integer, Unit> onRoleSelected,
      String currentRole) {
    return new ChangeRoleDialog(onRoleSelected, currentRole);
  }
}
