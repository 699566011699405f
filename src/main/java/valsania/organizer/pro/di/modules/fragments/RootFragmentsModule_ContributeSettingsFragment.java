/*
 * Registers SettingsFragment with dagger-android: its subcomponent Factory is entered in the
 * class-keyed injector map, and injecting a SettingsFragment creates that subcomponent to fill the
 * fragment's members.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.settings.SettingsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeSettingsFragment {
    private RootFragmentsModule_ContributeSettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent declares no modules, so it injects only from its parent's bindings.
     */
    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment>{}
    }
}
