/*
 * Builds DateTimeDialog instances for Dagger from two Kotlin callbacks, each taking a String and
 * returning Unit. get resolves the date callback first and the time callback second and passes
 * them in that order to newInstance and on to the DateTimeDialog constructor.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("ALL")
public final class DateTimeDialog_Factory implements Factory<DateTimeDialog> {
  private final Provider<Function1<? super String, Unit>> onDateSelectedProvider;

  private final Provider<Function1<? super String, Unit>> onTimeSelectedProvider;

  /**
   * The two parameters have the same type, so the compiler cannot catch them being passed in
   * reverse; keep date before time.
   */
  public DateTimeDialog_Factory(Provider<Function1<? super String, Unit>> onDateSelectedProvider,
      Provider<Function1<? super String, Unit>> onTimeSelectedProvider) {
    this.onDateSelectedProvider = onDateSelectedProvider;
    this.onTimeSelectedProvider = onTimeSelectedProvider;
  }

  @Override
  public DateTimeDialog get() {
    return newInstance(onDateSelectedProvider.get(), onTimeSelectedProvider.get());
  }

  public static DateTimeDialog_Factory create(
      Provider<Function1<? super String, Unit>> onDateSelectedProvider,
      Provider<Function1<? super String, Unit>> onTimeSelectedProvider) {
    return new DateTimeDialog_Factory(onDateSelectedProvider, onTimeSelectedProvider);
  }

  public static DateTimeDialog newInstance(Function1<? super String, Unit> onDateSelected,
      Function1<? super String, Unit> onTimeSelected) {
    return new DateTimeDialog(onDateSelected, onTimeSelected);
  }
}
