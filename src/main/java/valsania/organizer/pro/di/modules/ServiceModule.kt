/*
 * Registers Dagger Android injectors for the call, call screening and cloud messaging services,
 * none with extra modules, so each service is injected only from the parent component's bindings.
 */
package valsania.organizer.pro.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import valsania.organizer.pro.service.CallScreeningServiceApi29
import valsania.organizer.pro.service.CallService
import valsania.organizer.pro.service.CloudMessagingService

@Module
abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract fun contributeCallService(): CallService

    @ContributesAndroidInjector
    abstract fun contributeCallScreeningServiceApi29(): CallScreeningServiceApi29

    @ContributesAndroidInjector
    abstract fun contributeCloudMessagingService(): CloudMessagingService
}
