/*
 * Sets up the app process: onCreate starts the time-zone library, the injection graph and the
 * media resizer, in that order. androidInjector then gives Android components the dispatching
 * injector set on this object.
 */
package valsania.organizer.pro

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import pyxis.uzuki.live.mediaresizer.MediaResizerGlobal
import valsania.organizer.pro.di.modules.viewmodel.AppInjector

class App : Application(), HasAndroidInjector {
    /**
     * This field is lateinit, so calling androidInjector before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        AppInjector.init(this)
        MediaResizerGlobal.initializeApplication(this);
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
