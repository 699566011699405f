/*
 * Wires JournalContainerFragment into dagger-android: its Factory is entered in the injector map
 * under JournalContainerFragment.class, and the subcomponent it creates injects the fragment's
 * fields from the parent component's bindings.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.journal.JournalContainerFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that component's bindings.
 */
@Module(subcomponents = RootFragmentsModule_ContributeJournalContainerFragment.JournalContainerFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeJournalContainerFragment {
    private RootFragmentsModule_ContributeJournalContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(JournalContainerFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(JournalContainerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface JournalContainerFragmentSubcomponent extends AndroidInjector<JournalContainerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JournalContainerFragment>{}
    }
}
