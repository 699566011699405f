/*
 * Builds MessageDialog instances for Dagger from a positive-button callback, a negative-button
 * callback and a DialogModel with the dialog's data. The constructor and create only capture the
 * providers; get resolves all three, in that order, and newInstance passes them unchanged to the
 * MessageDialog constructor.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import valsania.organizer.pro.data.models.dialog.DialogModel;

@SuppressWarnings("ALL")
public final class MessageDialog_Factory implements Factory<MessageDialog> {
  /**
   * Shares the type Function0<Unit> with the negative-button provider, so argument order is the
   * only thing keeping the two buttons apart.
   */
  private final Provider<Function0<Unit>> onPositiveButtonClickProvider;

  private final Provider<Function0<Unit>> onNegativeButtonClickProvider;

  private final Provider<DialogModel> dataProvider;

  public MessageDialog_Factory(Provider<Function0<Unit>> onPositiveButtonClickProvider,
      Provider<Function0<Unit>> onNegativeButtonClickProvider,
      Provider<DialogModel> dataProvider) {
    this.onPositiveButtonClickProvider = onPositiveButtonClickProvider;
    this.onNegativeButtonClickProvider = onNegativeButtonClickProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public MessageDialog get() {
    // Every get call asks each provider again and produces a new MessageDialog.
    return newInstance(onPositiveButtonClickProvider.get(), onNegativeButtonClickProvider.get(), dataProvider.get());
  }

  public static MessageDialog_Factory create(
      Provider<Function0<Unit>> onPositiveButtonClickProvider,
      Provider<Function0<Unit>> onNegativeButtonClickProvider,
      Provider<DialogModel> dataProvider) {
    return new MessageDialog_Factory(onPositiveButtonClickProvider, onNegativeButtonClickProvider, dataProvider);
  }

  public static MessageDialog newInstance(Function0<Unit> onPositiveButtonClick,
      Function0<Unit> onNegativeButtonClick, DialogModel data) {
    return new MessageDialog(onPositiveButtonClick, onNegativeButtonClick, data);
  }
}
