/*
 * Builds ContextPhotoMenuDialog instances for Dagger around a single Kotlin callback that receives
 * a CameraState and returns Unit; get resolves the callback provider and hands the result to
 * newInstance.
 */
package valsania.organizer.pro.ui.dialogFragmetns;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("ALL")
public final class ContextPhotoMenuDialog_Factory implements Factory<ContextPhotoMenuDialog> {
  /**
   * CameraState has no import, so it sits in this same package; the ? super wildcard also admits
   * callbacks declared for its supertypes.
   */
  private final Provider<Function1<? super CameraState, Unit>> onCameraListenerProvider;

  public ContextPhotoMenuDialog_Factory(
      Provider<Function1<? super CameraState, Unit>> onCameraListenerProvider) {
    this.onCameraListenerProvider = onCameraListenerProvider;
  }

  @Override
  public ContextPhotoMenuDialog get() {
    return newInstance(onCameraListenerProvider.get());
  }

  public static ContextPhotoMenuDialog_Factory create(
      Provider<Function1<? super CameraState, Unit>> onCameraListenerProvider) {
    return new ContextPhotoMenuDialog_Factory(onCameraListenerProvider);
  }

  public static ContextPhotoMenuDialog newInstance(
      Function1<? super CameraState, Unit> onCameraListener) {
    return new ContextPhotoMenuDialog(onCameraListener);
  }
}
