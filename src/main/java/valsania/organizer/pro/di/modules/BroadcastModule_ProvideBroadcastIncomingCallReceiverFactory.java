/*
 * Produces the IncomingCallReceiver by giving BroadcastModule.provideBroadcastIncomingCallReceiver
 * a CallFilterModule obtained from its provider. The receiver is therefore built around whichever
 * filter the graph supplies. create() pairs the module with that provider, get() performs the
 * lookup and the module call, and the static method rejects a null receiver.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import valsania.organizer.pro.service.CallFilterModule;
import valsania.organizer.pro.service.IncomingCallReceiver;

@SuppressWarnings("all")
public final class BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory implements Factory<IncomingCallReceiver> {
    private final BroadcastModule module;

    /**
     * Stored as a Provider so the CallFilterModule is resolved only when a receiver is requested,
     * not when this factory is built.
     */
    private final Provider<CallFilterModule> callFilterModuleProvider;

    public BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory(BroadcastModule module,
                                                                       Provider<CallFilterModule> callFilterModuleProvider) {
        this.module = module;
        this.callFilterModuleProvider = callFilterModuleProvider;
    }

    @Override
    public IncomingCallReceiver get() {
        // Fetches the filter module on every call; nothing is cached here.
        return provideBroadcastIncomingCallReceiver(module, callFilterModuleProvider.get());
    }

    public static BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory create(BroadcastModule module,
                                                                                     Provider<CallFilterModule> callFilterModuleProvider) {
        return new BroadcastModule_ProvideBroadcastIncomingCallReceiverFactory(module, callFilterModuleProvider);
    }

    /**
     * The CallFilterModule argument is not null-checked here; only the returned receiver is.
     */
    public static IncomingCallReceiver provideBroadcastIncomingCallReceiver(BroadcastModule instance, CallFilterModule callFilterModule) {
        return Preconditions.checkNotNull(instance.provideBroadcastIncomingCallReceiver(callFilterModule), "Cannot return null from a non-@Nullable @Provides method");
    }
}
