/*
 * Supplies the SharedPreferencesProvider: get() pulls a Context from contextProvider and passes it
 * to AppModule.provideSharedPreferences, and a null result is refused with a NullPointerException.
 */
package valsania.organizer.pro.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.providers.SharedPreferencesProvider;

@SuppressWarnings("all")
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferencesProvider> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferencesProvider get() {
        // Nothing is cached here: each call fetches the Context again and runs the module method
        // again.
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static AppModule_ProvideSharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
        // Takes providers rather than values, so the Context is looked up only when get() runs,
        // not when the factory is made.
        return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferencesProvider provideSharedPreferences(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
