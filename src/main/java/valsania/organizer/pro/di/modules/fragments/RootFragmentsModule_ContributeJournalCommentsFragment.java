/*
 * Contributes the dagger-android injector for JournalCommentsFragment: @Binds puts the
 * subcomponent's Factory into the Class-keyed factory map, and the subcomponent, created through
 * that Factory, performs the member injection of one fragment instance.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.journal.comments.JournalCommentsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeJournalCommentsFragment.JournalCommentsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeJournalCommentsFragment {
    private RootFragmentsModule_ContributeJournalCommentsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(JournalCommentsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(JournalCommentsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface JournalCommentsFragmentSubcomponent extends AndroidInjector<JournalCommentsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JournalCommentsFragment>{}
    }
}
