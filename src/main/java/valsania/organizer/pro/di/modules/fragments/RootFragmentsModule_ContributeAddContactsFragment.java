/*
 * Makes AddContactsFragment injectable: the parent that installs this module holds the nested
 * subcomponent, and the map entry keyed by the fragment's class hands injection requests for it to
 * that subcomponent's factory.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.AddContactsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeAddContactsFragment.AddContactsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeAddContactsFragment {
    private RootFragmentsModule_ContributeAddContactsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AddContactsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddContactsFragmentSubcomponent.Factory factory);

    /**
     * Each injection creates a fresh subcomponent bound to that fragment instance; with no modules
     * listed, its other bindings come from the parent.
     */
    @Subcomponent
    public interface AddContactsFragmentSubcomponent extends AndroidInjector<AddContactsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddContactsFragment>{}
    }
}
