/*
 * Registers the injector for CloudMessagingService. The subcomponent's Factory is bound into the
 * injector-factory map under that class, so dagger.android can build a subcomponent for each
 * service instance and inject its members.
 */
package valsania.organizer.pro.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import valsania.organizer.pro.service.CloudMessagingService;

@dagger.Module(subcomponents = ServiceModule_ContributeCloudMessagingService.CloudMessagingServiceSubcomponent.class)
public abstract class ServiceModule_ContributeCloudMessagingService {
  private ServiceModule_ContributeCloudMessagingService() {}

  /**
   * This entry is the only one this module adds to the map. Any other binding with the
   * CloudMessagingService key would fail as a duplicate when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(CloudMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CloudMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CloudMessagingServiceSubcomponent extends AndroidInjector<CloudMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloudMessagingService> {}
  }
}
