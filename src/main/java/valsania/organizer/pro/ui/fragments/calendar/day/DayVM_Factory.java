package valsania.organizer.pro.ui.fragments.calendar.day;

import dagger.internal.Factory;

/**
 * DayVM takes no dependencies, so one shared factory instance serves every request.
 */
@SuppressWarnings("ALL")
public final class DayVM_Factory implements Factory<DayVM> {
  @Override
  public DayVM get() {
    return newInstance();
  }

  public static DayVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DayVM newInstance() {
    return new DayVM();
  }

  private static final class InstanceHolder {
    private static final DayVM_Factory INSTANCE = new DayVM_Factory();
  }
}
