/*
 * Binds RepeatSettingsFragmentSubcomponent.Factory into the injector map under
 * RepeatSettingsFragment.class, so that dagger-android can create the subcomponent and inject a
 * RepeatSettingsFragment's members when asked.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat.RepeatSettingsFragment;

/**
 * Naming the subcomponent here attaches it to whichever component installs this module, so its
 * bindings come from there.
 */
@Module(subcomponents = RootFragmentsModule_ContributeRepeatSettingsFragment.RepeatSettingsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeRepeatSettingsFragment {
    private RootFragmentsModule_ContributeRepeatSettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(RepeatSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RepeatSettingsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RepeatSettingsFragmentSubcomponent extends AndroidInjector<RepeatSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RepeatSettingsFragment>{}
    }
}
