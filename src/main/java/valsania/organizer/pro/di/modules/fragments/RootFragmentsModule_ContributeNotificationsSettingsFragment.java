/*
 * Contributes an injector for NotificationsSettingsFragment: @Binds @IntoMap places
 * NotificationsSettingsFragmentSubcomponent.Factory into dagger-android's Class-keyed map, and the
 * subcomponent it creates injects the fragment with bindings inherited from the installing
 * component.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.settings.NotificationsSettingsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeNotificationsSettingsFragment.NotificationsSettingsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeNotificationsSettingsFragment {
    private RootFragmentsModule_ContributeNotificationsSettingsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(NotificationsSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NotificationsSettingsFragmentSubcomponent.Factory factory);

    /**
     * Having no modules, it adds no bindings; everything the fragment needs has to be provided by
     * the parent component.
     */
    @Subcomponent
    public interface NotificationsSettingsFragmentSubcomponent extends AndroidInjector<NotificationsSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsSettingsFragment>{}
    }
}
