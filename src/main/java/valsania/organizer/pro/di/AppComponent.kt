/*
 * Declares the singleton-scoped Dagger graph for App, built from the listed modules including
 * Android support injection. A caller gets it through the Builder, which needs the App bound
 * before build, and then calls inject to fill the App's injected members.
 */
package valsania.organizer.pro.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import valsania.organizer.pro.App
import valsania.organizer.pro.di.modules.ActivityModule
import valsania.organizer.pro.di.modules.ApiModule
import valsania.organizer.pro.di.modules.AppModule
import valsania.organizer.pro.di.modules.BroadcastModule
import valsania.organizer.pro.di.modules.DataModule
import valsania.organizer.pro.di.modules.ServiceModule

/**
 * The application graph; DaggerAppComponent is its generated implementation, kept in the tree.
 */
@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityModule::class,
        ServiceModule::class, DataModule::class, ApiModule::class, BroadcastModule::class]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * The App passed here becomes available for injection anywhere in the graph.
         */
        @BindsInstance
        fun application(application: App): Builder
        fun build(): AppComponent
    }

    fun inject(application: App)
}
