/*
 * Registers how CallScreeningServiceApi29 gets its dependencies injected. The subcomponent's
 * Factory is bound into the map of injector factories under that service's class, and
 * dagger.android looks it up there when the service asks to be injected.
 */
package valsania.organizer.pro.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.service.CallScreeningServiceApi29;

@dagger.Module(subcomponents = ServiceModule_ContributeCallScreeningServiceApi29.CallScreeningServiceApi29Subcomponent.class)
public abstract class ServiceModule_ContributeCallScreeningServiceApi29 {
  /**
   * The class is abstract, and the private constructor also blocks subclassing, so the class is
   * never instantiated.
   */
  private ServiceModule_ContributeCallScreeningServiceApi29() {}

  @Binds
  @IntoMap
  @ClassKey(CallScreeningServiceApi29.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallScreeningServiceApi29Subcomponent.Factory builder);

  @Subcomponent
  public interface CallScreeningServiceApi29Subcomponent extends AndroidInjector<CallScreeningServiceApi29> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallScreeningServiceApi29> {}
  }
}
