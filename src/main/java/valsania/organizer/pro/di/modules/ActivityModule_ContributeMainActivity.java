/*
 * Registers the LoginActivity injector with dagger.android. It declares a subcomponent that
 * installs FragmentsModule and binds that subcomponent's Factory into the class-keyed map.
 * AndroidInjector dispatch looks in that map when a LoginActivity asks to be injected.
 */
package valsania.organizer.pro.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.di.modules.fragments.FragmentsModule;
import valsania.organizer.pro.ui.activity.login.LoginActivity;

@Module(subcomponents = ActivityModule_ContributeMainActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
    private ActivityModule_ContributeMainActivity() {

    }

    /**
     * The map key is LoginActivity.class, and Dagger rejects a second entry under the same key, so
     * only one factory may claim this activity.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentsModule.class})
    public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
