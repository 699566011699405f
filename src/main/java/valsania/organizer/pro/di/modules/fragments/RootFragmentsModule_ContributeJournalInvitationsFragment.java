/*
 * Enables member injection of JournalInvitationsFragment: a subcomponent dedicated to that
 * fragment does the injecting, and @Binds @IntoMap records its Factory under
 * JournalInvitationsFragment.class in the map dagger-android reads at injection time.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.journal.invitations.JournalInvitationsFragment;

@Module(subcomponents = RootFragmentsModule_ContributeJournalInvitationsFragment.JournalInvitationsFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeJournalInvitationsFragment {
    private RootFragmentsModule_ContributeJournalInvitationsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(JournalInvitationsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(JournalInvitationsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface JournalInvitationsFragmentSubcomponent extends AndroidInjector<JournalInvitationsFragment> {
        /**
         * AndroidInjector.Factory fixes the single creation method, which takes the fragment
         * instance being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JournalInvitationsFragment>{}
    }
}
