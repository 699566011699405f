/*
 * Supplies the AvatarRepository by pulling OrganizerApi from its provider and passing it to
 * DataModule.providesAvatarRepository. It depends on the same OrganizerApi type as the anti-spam
 * repository factory.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.OrganizerApi;
import valsania.organizer.pro.data.repository.AvatarRepository;

@SuppressWarnings("all")
public final class DataModule_ProvidesAvatarRepositoryFactory implements Factory<AvatarRepository> {
    private final DataModule module;

    private final Provider<OrganizerApi> apiProvider;

    public DataModule_ProvidesAvatarRepositoryFactory(DataModule module,
                                                      Provider<OrganizerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public AvatarRepository get() {
        // Each call fetches OrganizerApi and builds the repository through the module again.
        // Whether callers see one repository or many depends on how this factory is wrapped.
        return providesAvatarRepository(module, apiProvider.get());
    }

    public static DataModule_ProvidesAvatarRepositoryFactory create(DataModule module,
                                                                    Provider<OrganizerApi> apiProvider) {
        return new DataModule_ProvidesAvatarRepositoryFactory(module, apiProvider);
    }

    /**
     * Direct path for callers already holding an OrganizerApi. The module's result must be
     * non-null, or NullPointerException is thrown.
     */
    public static AvatarRepository providesAvatarRepository(DataModule instance, OrganizerApi api) {
        return Preconditions.checkNotNull(instance.providesAvatarRepository(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
