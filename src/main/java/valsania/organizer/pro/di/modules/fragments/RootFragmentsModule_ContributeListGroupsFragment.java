/*
 * Registers ListGroupsFragment for dagger-android injection. A subcomponent, created fresh through
 * its Factory whenever such a fragment is injected, supplies its fields, and @Binds @IntoMap files
 * that Factory under ListGroupsFragment.class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.ListGroupsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeListGroupsFragment.ListGroupsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeListGroupsFragment {
    private RootFragmentsModule_ContributeListGroupsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ListGroupsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ListGroupsFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent has no modules of its own, so it can inject only what its parent component
     * provides.
     */
    @Subcomponent
    public interface ListGroupsFragmentSubcomponent extends AndroidInjector<ListGroupsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListGroupsFragment>{}
    }
}
