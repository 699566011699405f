package valsania.organizer.pro.ui.fragments.calendar.week;

import dagger.internal.Factory;

/**
 * WeekVM takes no dependencies, so one shared factory instance serves every request.
 */
@SuppressWarnings("ALL")
public final class WeekVM_Factory implements Factory<WeekVM> {
  @Override
  public WeekVM get() {
    return newInstance();
  }

  public static WeekVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeekVM newInstance() {
    return new WeekVM();
  }

  private static final class InstanceHolder {
    private static final WeekVM_Factory INSTANCE = new WeekVM_Factory();
  }
}
