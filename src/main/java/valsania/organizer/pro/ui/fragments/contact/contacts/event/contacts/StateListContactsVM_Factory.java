/*
 * Supplies StateListContactsVM objects for Dagger, building a new one on every get or newInstance
 * call.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts;

import dagger.internal.Factory;

/**
 * StateListContactsVM takes no dependencies, so one shared factory instance serves every request.
 */
@SuppressWarnings("ALL")
public final class StateListContactsVM_Factory implements Factory<StateListContactsVM> {
  @Override
  public StateListContactsVM get() {
    return newInstance();
  }

  public static StateListContactsVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateListContactsVM newInstance() {
    return new StateListContactsVM();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final StateListContactsVM_Factory INSTANCE = new StateListContactsVM_Factory();
  }
}
