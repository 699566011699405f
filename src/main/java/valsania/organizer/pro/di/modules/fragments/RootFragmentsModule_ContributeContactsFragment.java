/*
 * Makes ContactsFragment injectable through a child subcomponent whose factory is bound into the
 * class-keyed AndroidInjector map, so the dispatching injector can find that factory by the
 * fragment's class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeContactsFragment.ContactsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeContactsFragment {
    private RootFragmentsModule_ContributeContactsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ContactsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Factory factory);

    /**
     * This subcomponent has no modules of its own, so any dependency ContactsFragment asks for
     * must already be available from the parent.
     */
    @Subcomponent
    public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactsFragment>{}
    }
}
