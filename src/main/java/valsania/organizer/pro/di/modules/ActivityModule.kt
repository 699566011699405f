/*
 * Registers Dagger Android injectors for three activities; the root activity gets fragment
 * bindings from RootFragmentsModule and the login activity from FragmentsModule.
 */
package valsania.organizer.pro.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import valsania.organizer.pro.di.modules.fragments.FragmentsModule
import valsania.organizer.pro.di.modules.fragments.RootFragmentsModule
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.activity.splash.SplashActivity

@Module
abstract class ActivityModule {
    @ContributesAndroidInjector(modules = [RootFragmentsModule::class])
    abstract fun contributeRootActivity(): RootActivity
    @ContributesAndroidInjector(modules = [FragmentsModule::class])
    abstract fun contributeMainActivity(): LoginActivity

    /**
     * With no extra modules listed, the splash activity is injected only from the parent
     * component's bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity
}
