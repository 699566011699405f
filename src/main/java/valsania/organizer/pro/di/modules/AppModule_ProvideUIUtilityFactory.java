/*
 * Builds the UIUtility from an Android Context, which get() takes from its provider and passes to
 * AppModule.provideUIUtility. A null result is rejected.
 */
package valsania.organizer.pro.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.providers.utility.UIUtility;

@SuppressWarnings("all")
public final class AppModule_ProvideUIUtilityFactory implements Factory<UIUtility> {
    private final AppModule module;

    /**
     * Only the Provider is stored, so the Context is fetched at each get() and never held by this
     * factory between calls.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideUIUtilityFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UIUtility get() {
        return provideUIUtility(module, contextProvider.get());
    }

    public static AppModule_ProvideUIUtilityFactory create(AppModule module,
                                                           Provider<Context> contextProvider) {
        return new AppModule_ProvideUIUtilityFactory(module, contextProvider);
    }

    /**
     * Used by get() and by direct callers. A null Context is forwarded to the module as is; only
     * the UIUtility result is checked.
     */
    public static UIUtility provideUIUtility(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideUIUtility(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
