/*
 * Provides singleton receiver instances for SMS and incoming calls.
 */
package valsania.organizer.pro.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import valsania.organizer.pro.providers.broadcast.SmsListener
import valsania.organizer.pro.service.CallFilterModule
import valsania.organizer.pro.service.IncomingCallReceiver

@Module
class BroadcastModule {
    @Provides
    @Singleton
    fun provideBroadcastReceiverSms() =
        SmsListener()

    @Provides
    @Singleton
    fun provideBroadcastIncomingCallReceiver(callFilterModule: CallFilterModule) =
        IncomingCallReceiver().apply { this.callFilterModule = callFilterModule }
}
