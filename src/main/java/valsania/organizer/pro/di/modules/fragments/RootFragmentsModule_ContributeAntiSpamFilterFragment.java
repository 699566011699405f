/*
 * Hooks AntiSpamFragment into Dagger Android injection by declaring a child subcomponent for it
 * and binding that subcomponent's factory into the injector map under the fragment's class.
 */
package valsania.organizer.pro.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.fragments.settings.antispam.AntiSpamFragment;

@Module(subcomponents = RootFragmentsModule_ContributeAntiSpamFilterFragment.AntiSpamFragmentSubcomponent.class)
public abstract class RootFragmentsModule_ContributeAntiSpamFilterFragment {
    private RootFragmentsModule_ContributeAntiSpamFilterFragment() {}

    /**
     * This uses a binding rather than a provider, so Dagger routes the map value straight to the
     * generated factory without creating a module instance.
     */
    @Binds
    @IntoMap
    @ClassKey(AntiSpamFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AntiSpamFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AntiSpamFragmentSubcomponent extends AndroidInjector<AntiSpamFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AntiSpamFragment>{}
    }
}
