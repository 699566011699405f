/*
 * Registers EventDetailedFragment for member injection by declaring its subcomponent on the
 * installing parent and adding that subcomponent's factory to the injector map under
 * EventDetailedFragment's class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventDetailedFragment;

@Module(subcomponents = RootFragmentsModule_ContributeEventFragment.EventDetailedFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeEventFragment {
    private RootFragmentsModule_ContributeEventFragment() {}

    /**
     * If this module is not installed, the map has no entry for the fragment and injecting it
     * fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(EventDetailedFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EventDetailedFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface EventDetailedFragmentSubcomponent extends AndroidInjector<EventDetailedFragment>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventDetailedFragment>{}
    }
}
