/*
 * Supplies injection for FilterDetailedFragment: a nested subcomponent is attached to the parent
 * component, and its generated factory is multibound into the class-keyed map that the dispatching
 * injector reads.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.filters.filter.FilterDetailedFragment;

@Module(subcomponents = RootFragmentsModule_ContributeFilterDetailedFragment.FilterDetailedFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeFilterDetailedFragment {
    private RootFragmentsModule_ContributeFilterDetailedFragment() {}

    /**
     * The parameter is the generated factory, and binding it into the map avoids any hand-written
     * factory code; the return type widens it to the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(FilterDetailedFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FilterDetailedFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface FilterDetailedFragmentSubcomponent extends AndroidInjector<FilterDetailedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterDetailedFragment>{}
    }
}
