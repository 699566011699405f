/*
 * Wires ContactsContainerFragment into Dagger Android: this module declares the fragment's
 * subcomponent for the installing parent and contributes that subcomponent's factory to the map of
 * injector factories keyed by class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.ContactsContainerFragment;

@Module(subcomponents = RootFragmentsModule_ContributeContactsContainerFragment.ContactsContainerFragmentSubcomponent.class)
abstract public class RootFragmentsModule_ContributeContactsContainerFragment {
    private RootFragmentsModule_ContributeContactsContainerFragment(){}

    @Binds
    @IntoMap
    @ClassKey(ContactsContainerFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactsContainerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ContactsContainerFragmentSubcomponent extends AndroidInjector<ContactsContainerFragment> {
        /**
         * Dagger generates the implementation; its create call receives the fragment instance and
         * returns a subcomponent that injects that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactsContainerFragment>{}
    }
}
