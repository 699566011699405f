/*
 * Enables member injection of ContactEditFragment by putting the factory of its nested
 * subcomponent into the multibound injector map keyed by that class, with the subcomponent
 * registered on the installing component.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactEditFragment;

@Module(subcomponents = RootFragmentsModule_ContributeContactEditFragment.ContactEditFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeContactEditFragment {
    private RootFragmentsModule_ContributeContactEditFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ContactEditFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactEditFragmentSubcomponent.Factory factory);

    /**
     * Carries no scope annotation and no modules of its own, so it adds only the fragment instance
     * to what the parent provides.
     */
    @Subcomponent
    public interface ContactEditFragmentSubcomponent extends AndroidInjector<ContactEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactEditFragment>{}
    }
}
