/*
 * Hooks ProfileEditFragment into dagger-android: the fragment's class is the map key and its
 * subcomponent's Factory the value, and each injection creates one subcomponent that injects that
 * fragment.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.settings.ProfileEditFragment;

@Module(subcomponents = RootFragmentsModule_ContributeProfileEditFragment.ProfileEditFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeProfileEditFragment {
    private RootFragmentsModule_ContributeProfileEditFragment() {}

    /**
     * Without this entry, AndroidSupportInjection cannot find a factory for ProfileEditFragment
     * and throws.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileEditFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ProfileEditFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ProfileEditFragmentSubcomponent extends AndroidInjector<ProfileEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileEditFragment>{}
    }
}
