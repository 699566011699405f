/*
 * Registers CalendarContainerFragment for member injection: installing this module adds the nested
 * subcomponent under the parent component, and the factory bound into the class-keyed map is what
 * the dispatching injector invokes for that fragment.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.calendar.CalendarContainerFragment;

@Module(subcomponents = RootFragmentsModule_ContributeCalendarContainerFragment.CalendarContainerFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeCalendarContainerFragment {
    private RootFragmentsModule_ContributeCalendarContainerFragment(){}

    @Binds
    @IntoMap
    @ClassKey(CalendarContainerFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CalendarContainerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CalendarContainerFragmentSubcomponent extends AndroidInjector<CalendarContainerFragment> {
        /**
         * Public, so this factory type is visible outside the package as well; Dagger generates
         * its implementation.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CalendarContainerFragment>{}
    }
}
