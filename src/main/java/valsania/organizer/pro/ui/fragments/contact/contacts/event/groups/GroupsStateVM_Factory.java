/*
 * Supplies GroupsStateVM objects for Dagger, building a new one on every get or newInstance call.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.groups;

import dagger.internal.Factory;

/**
 * GroupsStateVM takes no dependencies, so one shared factory instance serves every request.
 */
@SuppressWarnings("ALL")
public final class GroupsStateVM_Factory implements Factory<GroupsStateVM> {
  @Override
  public GroupsStateVM get() {
    return newInstance();
  }

  public static GroupsStateVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsStateVM newInstance() {
    return new GroupsStateVM();
  }

  /**
   * Loading this holder on the first create call builds INSTANCE, once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GroupsStateVM_Factory INSTANCE = new GroupsStateVM_Factory();
  }
}
