/*
 * Registers SplashActivity's injector in the class-keyed map that dagger.android dispatches
 * through. Its subcomponent lists no modules, so it can only inject bindings already visible from
 * its parent component.
 */
package valsania.organizer.pro.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.ui.activity.splash.SplashActivity;

@Module(subcomponents = ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivity {
    /**
     * The private constructor keeps this module of abstract bindings from being instantiated or
     * subclassed outside this class.
     */
    private ActivityModule_ContributeSplashActivity() {

    }

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface SplashActivitySubcomponent
            extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
