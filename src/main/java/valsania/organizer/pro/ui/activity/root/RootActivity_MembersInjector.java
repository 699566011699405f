/*
 * Sets the single dispatchingAndroidInjector field of an existing RootActivity, taking a
 * DispatchingAndroidInjector<Object> from its provider each time injectMembers runs and writing it
 * through the static injectDispatchingAndroidInjector.
 */
package valsania.organizer.pro.ui.activity.root;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of RootActivity directly, so they must stay non-private lateinit vars.
 */
@SuppressWarnings("ALL")
public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  /**
   * Typed over Object, matching the activity's field, so it can dispatch injection to targets of
   * any class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public RootActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RootActivity> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new RootActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Stores the given injector as is, replacing any earlier one.
   */
  public static void injectDispatchingAndroidInjector(RootActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
