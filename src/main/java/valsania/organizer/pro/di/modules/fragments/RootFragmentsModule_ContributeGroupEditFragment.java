/*
 * Registers GroupEditFragment in dagger-android's injector map: the class key selects
 * GroupEditFragmentSubcomponent.Factory, which builds a subcomponent that fills the fragment's
 * injected fields.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditFragment;

@Module(subcomponents = RootFragmentsModule_ContributeGroupEditFragment.GroupEditFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeGroupEditFragment {
    private RootFragmentsModule_ContributeGroupEditFragment() {}

    /**
     * Without this map entry, injecting a GroupEditFragment through AndroidSupportInjection fails,
     * because no factory is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupEditFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(GroupEditFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface GroupEditFragmentSubcomponent extends AndroidInjector<GroupEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupEditFragment>{}
    }
}
