/*
 * Lets dagger-android inject SecurityFirebaseOtpFragment: the fragment's own subcomponent performs
 * the injection, and its Factory is registered under SecurityFirebaseOtpFragment.class in the map
 * that each injection reads from to pick the right factory.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.settings.security.SecurityFirebaseOtpFragment;

@Module(subcomponents = RootFragmentsModule_ContributeSecurityFirebaseOtpFragment.SecurityFirebaseOtpFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeSecurityFirebaseOtpFragment {
    private RootFragmentsModule_ContributeSecurityFirebaseOtpFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SecurityFirebaseOtpFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SecurityFirebaseOtpFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SecurityFirebaseOtpFragmentSubcomponent extends AndroidInjector<SecurityFirebaseOtpFragment> {
        /**
         * The single create method of AndroidInjector.Factory receives the fragment; Dagger
         * supplies the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SecurityFirebaseOtpFragment>{}
    }
}
