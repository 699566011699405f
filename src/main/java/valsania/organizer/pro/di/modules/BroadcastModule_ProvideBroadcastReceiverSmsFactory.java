/*
 * Exposes the SmsListener from BroadcastModule.provideBroadcastReceiverSms. It takes no graph
 * dependencies, so get() reduces to calling that method and checking the result for null.
 */
package valsania.organizer.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import valsania.organizer.pro.providers.broadcast.SmsListener;

@SuppressWarnings("all")
public final class BroadcastModule_ProvideBroadcastReceiverSmsFactory implements Factory<SmsListener> {
    private final BroadcastModule module;

    public BroadcastModule_ProvideBroadcastReceiverSmsFactory(BroadcastModule module) {
        this.module = module;
    }

    @Override
    public SmsListener get() {
        return provideBroadcastReceiverSms(module);
    }

    /**
     * Static factory used in wiring. It only stores the module, and no SmsListener exists until
     * get() runs.
     */
    public static BroadcastModule_ProvideBroadcastReceiverSmsFactory create(BroadcastModule module) {
        return new BroadcastModule_ProvideBroadcastReceiverSmsFactory(module);
    }

    public static SmsListener provideBroadcastReceiverSms(BroadcastModule instance) {
        return Preconditions.checkNotNull(instance.provideBroadcastReceiverSms(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
