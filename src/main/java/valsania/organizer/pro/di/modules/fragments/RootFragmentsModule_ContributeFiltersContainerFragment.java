/*
 * Connects FiltersContainerFragment to Dagger's Android injection by pairing a nested subcomponent
 * with a map entry, keyed by the fragment's class, whose value is that subcomponent's factory.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.filters.FiltersContainerFragment;

@Module(subcomponents = RootFragmentsModule_ContributeFiltersContainerFragment.FiltersContainerFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeFiltersContainerFragment {
    private RootFragmentsModule_ContributeFiltersContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FiltersContainerFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FiltersContainerFragmentSubcomponent.Factory factory);

    /**
     * A new one is created for each injected fragment; the instance is bound inside it, and all
     * other bindings come from the parent.
     */
    @Subcomponent
    public interface FiltersContainerFragmentSubcomponent extends AndroidInjector<FiltersContainerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersContainerFragment>{}
    }
}
