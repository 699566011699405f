/*
 * Gives the graph its Context: get() fetches the App from appProvider and passes it to
 * AppModule.provideContext. The static create and provideContext let a component build this
 * factory, or run the provision without one.
 */
package valsania.organizer.pro.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.App;

@SuppressWarnings("all")
public final class AppModule_ProvideContextFactory implements Factory<Context> {
    private final AppModule module;

    private final Provider<App> appProvider;

    public AppModule_ProvideContextFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, appProvider.get());
    }

    public static AppModule_ProvideContextFactory create(AppModule module, Provider<App> appProvider) {
        return new AppModule_ProvideContextFactory(module, appProvider);
    }

    public static Context provideContext(AppModule instance, App app) {
        // A null from the module throws a NullPointerException with this message rather than
        // reaching an injected field.
        return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
