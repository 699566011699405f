/*
 * Provides ListContactsFragment's injector for dagger-android: the class key routes an injection
 * request for that fragment to ListContactsFragmentSubcomponent.Factory, and the created
 * subcomponent injects the fragment's members.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeListContactsFragment.ListContactsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeListContactsFragment {
    private RootFragmentsModule_ContributeListContactsFragment() {}

    /**
     * Two entries with the same class key would make Dagger reject the graph, so a fragment class
     * may have only one such binding.
     */
    @Binds
    @IntoMap
    @ClassKey(ListContactsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ListContactsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ListContactsFragmentSubcomponent extends AndroidInjector<ListContactsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListContactsFragment>{}
    }
}
