/*
 * Provides member injection for TwoStepAuthFragment by contributing its subcomponent factory to
 * the class-keyed map of AndroidInjector factories; the module must be installed in a parent
 * component for the entry to exist.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.login.TwoStepAuthFragment;

@Module(subcomponents = FragmentsModule_ContributeTwoStepAuthFragment.TwoStepAuthFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTwoStepAuthFragment {
    private FragmentsModule_ContributeTwoStepAuthFragment(){}

    /**
     * Returns the factory typed with a wildcard so that it fits the shared value type of the map.
     */
    @Binds
    @IntoMap
    @ClassKey(TwoStepAuthFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoStepAuthFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface TwoStepAuthFragmentSubcomponent extends AndroidInjector<TwoStepAuthFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoStepAuthFragment>{}
    }
}
