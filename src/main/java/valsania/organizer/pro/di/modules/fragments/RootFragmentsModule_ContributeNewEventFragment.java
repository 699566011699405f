/*
 * Adds NewEventFragment to dagger-android's class-keyed injector map. The bound
 * NewEventFragmentSubcomponent.Factory creates one subcomponent per injection, and that
 * subcomponent fills the fragment's injected members.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.NewEventFragment;

@Module(subcomponents = RootFragmentsModule_ContributeNewEventFragment.NewEventFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeNewEventFragment {
    /**
     * Private and abstract: the class only carries declarations for Dagger to read and is never
     * created itself.
     */
    private RootFragmentsModule_ContributeNewEventFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NewEventFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NewEventFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NewEventFragmentSubcomponent extends AndroidInjector<NewEventFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewEventFragment>{}
    }
}
