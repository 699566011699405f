/*
 * Wires NameFragment into class-keyed Android injection: installing this module attaches the
 * nested subcomponent to the parent, and the bound factory builds one subcomponent per fragment
 * instance to inject its members.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.login.NameFragment;

@Module(subcomponents = FragmentsModule_ContributeNameFragment.NameFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeNameFragment {
    private FragmentsModule_ContributeNameFragment(){}

    @Binds
    @IntoMap
    @ClassKey(NameFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NameFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so every dependency of NameFragment must be resolvable from the parent
     * component.
     */
    @Subcomponent
    public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NameFragment>{}
    }
}
