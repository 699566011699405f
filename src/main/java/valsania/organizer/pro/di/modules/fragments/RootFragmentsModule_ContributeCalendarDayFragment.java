/*
 * Gives CalendarDayFragment its own injection subcomponent and stores that subcomponent's factory
 * in the class-keyed AndroidInjector map, so injecting a CalendarDayFragment instance creates the
 * subcomponent and fills the fragment's injected members.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.calendar.day.CalendarDayFragment;

@Module(subcomponents = RootFragmentsModule_ContributeCalendarDayFragment.CalendarDayFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeCalendarDayFragment {
    private RootFragmentsModule_ContributeCalendarDayFragment(){}

    /**
     * This ClassKey entry must not duplicate another module's key in the same component, or Dagger
     * rejects the graph at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(CalendarDayFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CalendarDayFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CalendarDayFragmentSubcomponent extends AndroidInjector<CalendarDayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarDayFragment>{}
    }
}
