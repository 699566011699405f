/*
 * Creates the AntiSpamRepository by resolving OrganizerApi from its provider and handing it to
 * DataModule.providesAntiSpamFilterRepository. OrganizerApi is the type the ApiModule factory
 * builds from Retrofit. A repository request therefore depends on that Retrofit-backed API being
 * constructible at that moment.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.AntiSpamRepository;

@SuppressWarnings("all")
public final class DataModule_ProvidesAntiSpamFilterRepositoryFactory implements Factory<AntiSpamRepository> {
    private final DataModule module;

    /**
     * Deferred through a Provider, so OrganizerApi and everything it needs are obtained only
     * inside get().
     */
    private final Provider<OrganizerApi> apiProvider;

    public DataModule_ProvidesAntiSpamFilterRepositoryFactory(DataModule module,
                                                              Provider<OrganizerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public AntiSpamRepository get() {
        return providesAntiSpamFilterRepository(module, apiProvider.get());
    }

    public static DataModule_ProvidesAntiSpamFilterRepositoryFactory create(DataModule module,
                                                                            Provider<OrganizerApi> apiProvider) {
        return new DataModule_ProvidesAntiSpamFilterRepositoryFactory(module, apiProvider);
    }

    /**
     * A null repository result fails here with NullPointerException, while a null api argument is
     * passed on unchecked.
     */
    public static AntiSpamRepository providesAntiSpamFilterRepository(DataModule instance, OrganizerApi api) {
        return Preconditions.checkNotNull(instance.providesAntiSpamFilterRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
