/*
 * Supplies the injector for JournalFragment: dagger-android finds
 * JournalFragmentSubcomponent.Factory in its map by the fragment's class, then creates the
 * subcomponent and injects the fragment with it.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.journal.JournalFragment;

@Module(subcomponents = RootFragmentsModule_ContributeJournalFragment.JournalFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeJournalFragment {
    private RootFragmentsModule_ContributeJournalFragment() {}

    @Binds
    @IntoMap
    @ClassKey(JournalFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(JournalFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface JournalFragmentSubcomponent extends AndroidInjector<JournalFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JournalFragment>{}
    }
}
