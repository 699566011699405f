/*
 * Builds ChangeRoleMessageDialog instances for Dagger from two no-argument Kotlin callbacks and a
 * DialogContactModel holding the dialog's data. get resolves the positive-button callback, then
 * the negative one, then the data, and passes them to newInstance, which forwards them unchanged
 * to the ChangeRoleMessageDialog constructor.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import valsania.organizer.pro.data.models.dialog.DialogContactModel;

@SuppressWarnings("ALL")
public final class ChangeRoleMessageDialog_Factory implements Factory<ChangeRoleMessageDialog> {
  /**
   * Both callback providers share the type Function0<Unit>, so only their position tells them
   * apart; swapping the arguments would swap the buttons' actions without a compile error.
   */
  private final Provider<Function0<Unit>> onPositiveButtonClickProvider;

  private final Provider<Function0<Unit>> onNegativeButtonClickProvider;

  private final Provider<DialogContactModel> dataProvider;

  public ChangeRoleMessageDialog_Factory(
      Provider<Function0<Unit>> onPositiveButtonClickProvider,
      Provider<Function0<Unit>> onNegativeButtonClickProvider,
      Provider<DialogContactModel> dataProvider) {
    this.onPositiveButtonClickProvider = onPositiveButtonClickProvider;
    this.onNegativeButtonClickProvider = onNegativeButtonClickProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ChangeRoleMessageDialog get() {
    return newInstance(onPositiveButtonClickProvider.get(), onNegativeButtonClickProvider.get(), dataProvider.get());
  }

  public static ChangeRoleMessageDialog_Factory create(
      Provider<Function0<Unit>> onPositiveButtonClickProvider,
      Provider<Function0<Unit>> onNegativeButtonClickProvider,
      Provider<DialogContactModel> dataProvider) {
    return new ChangeRoleMessageDialog_Factory(onPositiveButtonClickProvider, onNegativeButtonClickProvider, dataProvider);
  }

  /**
   * Usable without any provider to build a dialog from ready values.
   */
  public static ChangeRoleMessageDialog newInstance(Function0<Unit> onPositiveButtonClick,
      Function0<Unit> onNegativeButtonClick, DialogContactModel data) {
    return new ChangeRoleMessageDialog(onPositiveButtonClick, onNegativeButtonClick, data);
  }
}
