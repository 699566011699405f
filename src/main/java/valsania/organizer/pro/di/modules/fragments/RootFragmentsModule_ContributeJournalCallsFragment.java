/*
 * Makes JournalCallsFragment injectable: a JournalCallsFragmentSubcomponent, built per injection
 * by its Factory, injects the fragment, and that Factory sits in dagger-android's map under the
 * key JournalCallsFragment.class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.journal.calls.JournalCallsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeJournalCallsFragment.JournalCallsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeJournalCallsFragment {
    private RootFragmentsModule_ContributeJournalCallsFragment() {}

    /**
     * The key is the exact class, so a subclass of JournalCallsFragment does not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(JournalCallsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(JournalCallsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface JournalCallsFragmentSubcomponent extends AndroidInjector<JournalCallsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JournalCallsFragment>{}
    }
}
