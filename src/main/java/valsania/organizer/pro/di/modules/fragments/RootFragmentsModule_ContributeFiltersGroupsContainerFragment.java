/*
 * Makes FiltersEventsFragment injectable: the parent that installs this module gets the nested
 * subcomponent, and the factory bound under FiltersEventsFragment's class lets the dispatching
 * injector create one for each instance.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.filters.FiltersEventsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeFiltersGroupsContainerFragment.FiltersEventsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeFiltersGroupsContainerFragment {
    private RootFragmentsModule_ContributeFiltersGroupsContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FiltersEventsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FiltersEventsFragmentSubcomponent.Factory factory);

    /**
     * Holds no modules, so it resolves FiltersEventsFragment's dependencies from the parent
     * component plus the instance passed to create.
     */
    @Subcomponent
    public interface FiltersEventsFragmentSubcomponent extends AndroidInjector<FiltersEventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiltersEventsFragment>{}
    }
}
