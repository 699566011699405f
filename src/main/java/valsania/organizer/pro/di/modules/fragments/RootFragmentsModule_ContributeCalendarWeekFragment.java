/*
 * Sets up injection for CalendarWeekFragment: the subcomponent declared here is attached to
 * whichever component installs this module, and its factory is published in the class-keyed
 * injector map.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.calendar.week.CalendarWeekFragment;

@Module(subcomponents = RootFragmentsModule_ContributeCalendarWeekFragment.CalendarWeekFragmentSubcomponent.class)
abstract public class RootFragmentsModule_ContributeCalendarWeekFragment {
    /**
     * Blocks instantiation, because the module holds only an abstract binding that Dagger reads at
     * build time.
     */
    private RootFragmentsModule_ContributeCalendarWeekFragment(){}

    @Binds
    @IntoMap
    @ClassKey(CalendarWeekFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CalendarWeekFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CalendarWeekFragmentSubcomponent extends AndroidInjector<CalendarWeekFragment>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarWeekFragment>{}
    }
}
