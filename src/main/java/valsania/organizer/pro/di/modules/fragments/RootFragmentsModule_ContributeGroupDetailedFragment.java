/*
 * Lets dagger-android inject GroupDetailedFragment: the nested subcomponent injects its members,
 * and its Factory is bound into a map keyed by GroupDetailedFragment.class, from which
 * AndroidSupportInjection picks the factory by the fragment's runtime class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.groups.detailed.GroupDetailedFragment;

@Module(subcomponents = RootFragmentsModule_ContributeGroupDetailedFragment.GroupDetailedFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeGroupDetailedFragment {
    /**
     * Private, and the class is abstract, so it cannot be instantiated; Dagger reads only its
     * annotations.
     */
    private RootFragmentsModule_ContributeGroupDetailedFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GroupDetailedFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupDetailedFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface GroupDetailedFragmentSubcomponent extends AndroidInjector<GroupDetailedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupDetailedFragment>{}
    }
}
