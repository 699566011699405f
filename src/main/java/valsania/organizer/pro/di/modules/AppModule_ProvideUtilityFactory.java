/*
 * Supplies the Utility object by handing a provider-resolved Context to AppModule.provideUtility.
 * It has the same shape as the UIUtility factory and differs only in the module method it calls.
 */
package valsania.organizer.pro.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.providers.utility.Utility;

@SuppressWarnings("all")
public final class AppModule_ProvideUtilityFactory implements Factory<Utility> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideUtilityFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Utility get() {
        // Each call asks the provider for a Context and invokes the module again; nothing is
        // memoized here.
        return provideUtility(module, contextProvider.get());
    }

    public static AppModule_ProvideUtilityFactory create(AppModule module,
                                                         Provider<Context> contextProvider) {
        return new AppModule_ProvideUtilityFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null.
     */
    public static Utility provideUtility(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideUtility(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
