/*
 * Binds an injector for GroupsFragment into the class-keyed map that dagger-android consults when
 * a fragment is injected. Each injection creates one GroupsFragmentSubcomponent through its
 * Factory and injects the fragment's members.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.groups.GroupsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeGroupsFragment.GroupsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeGroupsFragment {
    private RootFragmentsModule_ContributeGroupsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GroupsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupsFragmentSubcomponent.Factory factory);

    /**
     * Sees the bindings of the component that installs this module, as any subcomponent does.
     */
    @Subcomponent
    public interface GroupsFragmentSubcomponent extends AndroidInjector<GroupsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupsFragment>{}
    }
}
