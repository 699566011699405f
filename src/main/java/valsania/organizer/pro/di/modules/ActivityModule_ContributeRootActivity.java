/*
 * Binds RootActivity into dagger.android's class-keyed injector map. The binding is backed by a
 * subcomponent whose graph includes RootFragmentsModule, so fragments hosted by this activity can
 * be injected from that graph.
 */
package valsania.organizer.pro.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule;
import valsania.organizer.pro.ui.activity.root.RootActivity;

@Module(subcomponents = ActivityModule_ContributeRootActivity.RootActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRootActivity {
    private ActivityModule_ContributeRootActivity() {
        //do nothing
    }

    @Binds
    @IntoMap
    @ClassKey(RootActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RootActivitySubcomponent.Factory builder);

    /**
     * Each RootActivity injection creates a new subcomponent through this Factory, so bindings
     * from RootFragmentsModule are tied to that activity instance.
     */
    @Subcomponent(modules = {RootFragmentsModule.class})
    public interface RootActivitySubcomponent
            extends AndroidInjector<RootActivity> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RootActivity> {
        }
    }
}
