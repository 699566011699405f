/*
 * Registers the injector for CallService. The subcomponent's Factory is placed in the
 * injector-factory map under CallService's class, where dagger.android finds it when that service
 * is injected.
 */
package valsania.organizer.pro.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.service.CallService;

@dagger.Module(subcomponents = ServiceModule_ContributeCallService.CallServiceSubcomponent.class)
public abstract class ServiceModule_ContributeCallService {
  private ServiceModule_ContributeCallService() {}

  /**
   * Adds one map entry keyed by CallService. A second entry with the same key would clash when the
   * graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(CallService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CallServiceSubcomponent extends AndroidInjector<CallService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallService> {}
  }
}
