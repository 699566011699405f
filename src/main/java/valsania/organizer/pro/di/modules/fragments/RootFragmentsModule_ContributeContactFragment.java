/*
 * Registers ContactFragment with class-keyed Android injection: the nested subcomponent belongs to
 * the parent that installs this module, and its factory, stored under ContactFragment's class,
 * performs injection for each instance.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactFragment;

@Module(subcomponents = RootFragmentsModule_ContributeContactFragment.ContactFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeContactFragment {
    private RootFragmentsModule_ContributeContactFragment() {}

    /**
     * The key is this exact class, and the dispatching injector looks up factories by the
     * fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ContactFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactFragment>{}
    }
}
