package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.FiltersRepository;
import valsania.organizer.pro.service.IncomingCallReceiver;

@SuppressWarnings("all")
public final class BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory implements Factory<IncomingCallReceiver> {
    private final BroadcastModule module;

    private final Provider<FiltersRepository> filtersRepositoryProvider;

    public BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory(BroadcastModule module,
                                                                       Provider<FiltersRepository> filtersRepositoryProvider) {
        this.module = module;
        this.filtersRepositoryProvider = filtersRepositoryProvider;
    }

    @Override
    public IncomingCallReceiver get() {
        // Fetches the repository on every call, so each receiver gets whatever instance the
        // repository provider returns. Nothing is cached here.
        return provideBroadcastIncomingCallReceiver(module, filtersRepositoryProvider.get());
    }

    public static BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory create(BroadcastModule module,
                                                                                     Provider<FiltersRepository> filtersRepositoryProvider) {
        return new BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory(module, filtersRepositoryProvider);
    }

    public static IncomingCallReceiver provideBroadcastIncomingCallReceiver(BroadcastModule instance, FiltersRepository filtersRepository) {
        // A null receiver throws here rather than being handed to whoever registers it.
        return Preconditions.checkNotNull(instance.provideBroadcastIncomingCallReceiver(filtersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
