/*
 * Registers FiltersGroupsFragment for injection: its subcomponent joins the parent that installs
 * this module, and the subcomponent's factory goes into the injector map keyed by
 * FiltersGroupsFragment.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.filters.FiltersGroupsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeFiltersFragment.FiltersGroupsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeFiltersFragment {
    private RootFragmentsModule_ContributeFiltersFragment() {}

    /**
     * Duplicate ClassKey entries across installed modules are a build-time error, so each fragment
     * class may be contributed only once.
     */
    @Binds
    @IntoMap
    @ClassKey(FiltersGroupsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FiltersGroupsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface FiltersGroupsFragmentSubcomponent extends AndroidInjector<FiltersGroupsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersGroupsFragment>{}
    }
}
