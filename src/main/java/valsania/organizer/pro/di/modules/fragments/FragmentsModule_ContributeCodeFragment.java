/*
 * Registers CodeFragment with Dagger's Android injection: the parent component that installs this
 * module gains the nested subcomponent, and that subcomponent's factory is added to the
 * class-keyed injector map that member injection consults.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.login.CodeFragment;

@Module(subcomponents = FragmentsModule_ContributeCodeFragment.CodeFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeCodeFragment {
    private FragmentsModule_ContributeCodeFragment(){}

    /**
     * The key must be unique across all installed modules, so a second entry for CodeFragment
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(CodeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CodeFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CodeFragmentSubcomponent extends AndroidInjector<CodeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CodeFragment>{}
    }
}
