/*
 * Lets Dagger inject PhoneFragment: the generated factory for the nested subcomponent is stored
 * under PhoneFragment's class in the injector map, and a lookup by that class creates the
 * subcomponent and injects the instance.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.login.PhoneFragment;

@Module(subcomponents = FragmentsModule_ContributePhoneFragment.PhoneFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributePhoneFragment {
    /**
     * Dagger uses this module only for its abstract binding declaration, so no instance of it is
     * ever needed.
     */
    private FragmentsModule_ContributePhoneFragment(){}

    @Binds
    @IntoMap
    @ClassKey(PhoneFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface PhoneFragmentSubcomponent extends AndroidInjector<PhoneFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhoneFragment>{}
    }
}
