/*
 * Hands out the FirebaseAuth returned by AppModule.provideFBAuth, which takes no dependencies. Its
 * result is the type that the FireBaseAuthProvider factory reads through its
 * Provider<FirebaseAuth>.
 */
package valsania.organizer.pro.di.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideFBAuthFactory implements Factory<FirebaseAuth> {
    private final AppModule module;

    public AppModule_ProvideFBAuthFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseAuth get() {
        return provideFBAuth(module);
    }

    public static AppModule_ProvideFBAuthFactory create(AppModule module) {
        return new AppModule_ProvideFBAuthFactory(module);
    }

    /**
     * Throws NullPointerException if provideFBAuth returns null.
     */
    public static FirebaseAuth provideFBAuth(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideFBAuth(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
