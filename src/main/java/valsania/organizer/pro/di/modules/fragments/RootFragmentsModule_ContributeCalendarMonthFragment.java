/*
 * Connects CalendarMonthFragment to Dagger's Android injection through a nested subcomponent whose
 * generated factory is added to the parent's map of injector factories under
 * CalendarMonthFragment's class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.calendar.month.CalendarMonthFragment;

@Module(subcomponents = RootFragmentsModule_ContributeCalendarMonthFragment.CalendarMonthFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeCalendarMonthFragment {
    private RootFragmentsModule_ContributeCalendarMonthFragment(){}

    @Binds
    @IntoMap
    @ClassKey(CalendarMonthFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CalendarMonthFragmentSubcomponent.Factory factory);

    /**
     * No modules are attached, so this subcomponent can supply only what the parent component
     * exposes plus the fragment itself.
     */
    @Subcomponent
    public interface CalendarMonthFragmentSubcomponent extends AndroidInjector<CalendarMonthFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarMonthFragment>{}
    }
}
