/*
 * Contributes an AndroidInjector factory for AddGroupsFragment into the multibound map keyed by
 * class, so injecting that fragment resolves to the nested subcomponent declared here and
 * registered with the installing component.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.AddGroupsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeAddGroupsFragment.AddGroupsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeAddGroupsFragment {
    private RootFragmentsModule_ContributeAddGroupsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AddGroupsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddGroupsFragmentSubcomponent.Factory factory);

    /**
     * The fragment instance passed to the factory is bound inside this subcomponent; every other
     * dependency is inherited from the parent.
     */
    @Subcomponent
    public interface AddGroupsFragmentSubcomponent extends AndroidInjector<AddGroupsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddGroupsFragment>{}
    }
}
