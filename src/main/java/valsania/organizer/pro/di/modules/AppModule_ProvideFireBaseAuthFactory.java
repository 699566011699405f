/*
 * Wraps the FirebaseAuth binding into a FireBaseAuthProvider. get() pulls FirebaseAuth from its
 * provider, the type that the FBAuth factory produces, and passes it to
 * AppModule.provideFireBaseAuth.
 */
package valsania.organizer.pro.di.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.providers.FireBaseAuthProvider;

@SuppressWarnings("all")
public final class AppModule_ProvideFireBaseAuthFactory implements Factory<FireBaseAuthProvider> {
    private final AppModule module;

    /**
     * Resolved on each get() call. When this is fed by the FBAuth factory, every call runs
     * provideFBAuth again unless a provider in between caches the instance.
     */
    private final Provider<FirebaseAuth> firebaseAuthProvider;

    public AppModule_ProvideFireBaseAuthFactory(AppModule module, Provider<FirebaseAuth> firebaseAuthProvider) {
        this.module = module;
        this.firebaseAuthProvider = firebaseAuthProvider;
    }

    @Override
    public FireBaseAuthProvider get() {
        return provideFireBaseAuth(module, firebaseAuthProvider.get());
    }

    public static AppModule_ProvideFireBaseAuthFactory create(AppModule module,
                                                              Provider<FirebaseAuth> firebaseAuthProvider) {
        return new AppModule_ProvideFireBaseAuthFactory(module, firebaseAuthProvider);
    }

    /**
     * Only the returned provider is null-checked; a null FirebaseAuth argument is passed through
     * to the module unchecked.
     */
    public static FireBaseAuthProvider provideFireBaseAuth(AppModule instance, FirebaseAuth firebaseAuth) {
        return Preconditions.checkNotNull(instance.provideFireBaseAuth(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
    }
}
