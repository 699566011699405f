/*
 * Builds MessageInputDialog instances for Dagger from three values: a positive-button callback
 * that receives two Strings, a no-argument negative-button callback, and an InputDialogModel with
 * the dialog's data. get resolves the providers in that order and newInstance passes the values
 * straight to the MessageInputDialog constructor.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import valsania.organizer.pro.data.models.dialog.InputDialogModel;

@SuppressWarnings("ALL")
public final class MessageInputDialog_Factory implements Factory<MessageInputDialog> {
  /**
   * Function2<? super String, ? super String, Unit> admits any Kotlin function of two parameters
   * that can take Strings and returns Unit; which String goes first is set by the dialog, not
   * here.
   */
  private final Provider<Function2<? super String, ? super String, Unit>> onPositiveButtonClickProvider;

  private final Provider<Function0<Unit>> onNegativeButtonClickProvider;

  private final Provider<InputDialogModel> dataProvider;

  public MessageInputDialog_Factory(
      Provider<Function2<? super String, ? super String, Unit>> onPositiveButtonClickProvider,
      Provider<Function0<Unit>> onNegativeButtonClickProvider,
      Provider<InputDialogModel> dataProvider) {
    this.onPositiveButtonClickProvider = onPositiveButtonClickProvider;
    this.onNegativeButtonClickProvider = onNegativeButtonClickProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public MessageInputDialog get() {
    // Creates a new dialog on every call, asking all three providers again.
    return newInstance(onPositiveButtonClickProvider.get(), onNegativeButtonClickProvider.get(), dataProvider.get());
  }

  public static MessageInputDialog_Factory create(
      Provider<Function2<? super String, ? super String, Unit>> onPositiveButtonClickProvider,
      Provider<Function0<Unit>> onNegativeButtonClickProvider,
      Provider<InputDialogModel> dataProvider) {
    return new MessageInputDialog_Factory(onPositiveButtonClickProvider, onNegativeButtonClickProvider, dataProvider);
  }

  public static MessageInputDialog newInstance(
      Function2<? super String, ? super String, Unit> onPositiveButtonClick,
      Function0<Unit> onNegativeButtonClick, InputDialogModel data) {
    return new MessageInputDialog(onPositiveButtonClick, onNegativeButtonClick, data);
  }
}
