/*
 * Binds app-wide singletons: the App as Context, the FirebaseAuth instance, and wrappers built
 * from them for preferences, Firebase sign-in and utilities. Including ViewModelsModule and
 * DialogFragmentsModule adds their bindings to the same component.
 */
package valsania.organizer.pro.di.modules

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import valsania.organizer.pro.App
import valsania.organizer.pro.di.modules.dialogFragments.DialogFragmentsModule
import valsania.organizer.pro.di.modules.viewmodel.ViewModelsModule
import valsania.organizer.pro.providers.FireBaseAuthProvider
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.providers.utility.Utility

@Module(includes = [ViewModelsModule::class, DialogFragmentsModule::class])
class AppModule {

    @Provides
    @Singleton
    fun provideContext(app: App): Context = app

    @Provides
    @Singleton
    fun provideFBAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferencesProvider =
        SharedPreferencesProvider(context)

    @Provides
    @Singleton
    fun provideFireBaseAuth(firebaseAuth: FirebaseAuth): FireBaseAuthProvider =
        FireBaseAuthProvider(firebaseAuth)

    @Provides
    @Singleton
    fun provideUtility(context: Context) = Utility(context)

    @Provides
    @Singleton
    fun provideUIUtility(context: Context) = UIUtility(context)
}
