/*
 * Builds TimeDialog instances for Dagger around one Kotlin callback that takes a String and
 * returns Unit; get resolves it from the stored provider and newInstance passes it to the
 * TimeDialog constructor.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("ALL")
public final class TimeDialog_Factory implements Factory<TimeDialog> {
  private final Provider<Function1<? super String, Unit>> onTimeSelectedProvider;

  public TimeDialog_Factory(Provider<Function1<? super String, Unit>> onTimeSelectedProvider) {
    this.onTimeSelectedProvider = onTimeSelectedProvider;
  }

  @Override
  public TimeDialog get() {
    // The provider is asked again on each call, so every dialog gets whatever callback it returns
    // at that moment.
    return newInstance(onTimeSelectedProvider.get());
  }

  public static TimeDialog_Factory create(
      Provider<Function1<? super String, Unit>> onTimeSelectedProvider) {
    return new TimeDialog_Factory(onTimeSelectedProvider);
  }

  public static TimeDialog newInstance(Function1<? super String, Unit> onTimeSelected) {
    return new TimeDialog(onTimeSelected);
  }
}
