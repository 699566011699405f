/*
 * Makes NotificationFragment injectable through dagger-android: its subcomponent does the member
 * injection, and the Factory that builds it is bound into the injector map under
 * NotificationFragment.class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.event.notification.NotificationFragment;

@Module(subcomponents = RootFragmentsModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeNotificationFragment {
    private RootFragmentsModule_ContributeNotificationFragment() {}

    /**
     * dagger-android looks the factory up by the class of the fragment instance, so this key must
     * name NotificationFragment exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationFragment>{}
    }
}
