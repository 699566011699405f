/*
 * Contributes SecuritySettingsFragment to dagger-android's injector map: keyed by the fragment
 * class, the bound Factory creates SecuritySettingsFragmentSubcomponent, which then injects the
 * fragment's fields.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.settings.security.SecuritySettingsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeSecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeSecuritySettingsFragment {
    /**
     * A private constructor on an abstract class means nothing creates it; Dagger reads only its
     * declarations.
     */
    private RootFragmentsModule_ContributeSecuritySettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SecuritySettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SecuritySettingsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SecuritySettingsFragmentSubcomponent extends AndroidInjector<SecuritySettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SecuritySettingsFragment>{}
    }
}
