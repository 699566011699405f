/*
 * Screens calls through the platform's CallScreeningService: each incoming call's number is
 * normalised and passed to the injected CallFilterModule, whose CallState picks the response.
 * IncomingEnabled, and calls without a readable number, get a default response that lets the call
 * proceed; CallUndefined and IncomingDisabled get a response that blocks and rejects the call and
 * keeps it out of the notification and the call log. Calls in other directions get no response
 * from this code.
 */
package valsania.organizer.pro.service

import android.telecom.Call
import android.telecom.CallScreeningService
import android.telephony.PhoneNumberUtils
import android.util.Log

import dagger.android.AndroidInjection

import java.util.Locale

import javax.inject.Inject

import valsania.organizer.pro.BuildConfig
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.replacePhoneSymbols

class CallScreeningServiceApi29 : CallScreeningService() {

    @Inject
    lateinit var callFilterModule: CallFilterModule

    /**
     * The module must be injected here before onScreenCall runs, since callFilterModule is
     * lateinit and reading it earlier throws.
     */
    override fun onCreate() {
        super.onCreate()
        // Inject this service
        AndroidInjection.inject(this)
    }

    override fun onScreenCall(details: Call.Details) {
        when (details.callDirection) {
            Call.Details.DIRECTION_INCOMING -> {
                incomingCalls(details)
            }
        }
    }

    private fun incomingCalls(details: Call.Details) {
        // We only want to deal with incoming calls

        /*
         * Phone number
         * */
        val phoneNumber = details.handle?.schemeSpecificPart ?: run {
            // Without a handle there is no number to look up, so the call is allowed through
            // unchanged.
            respondToCall(details, CallResponse.Builder().build())
            return
        }
        val phoneCounty = Locale.getDefault().let {
            PhoneNumberUtils.formatNumber(phoneNumber, it.country)
        }

        if (BuildConfig.DEBUG)
            Log.d("CallScreening", "Call detail phoneNumber => $phoneNumber")

        // reject undefined and disabled calls
        // Contacts are stored as digits of the E.164 form (see ContactsViewModel), so the handle
        // is brought to that form before the lookup.
        when (callFilterModule.callFilter(replacePhoneSymbols(formatPhoneNumber(phoneNumber, this) ?: phoneNumber))) {
            CallState.CallUndefined -> {
                if (BuildConfig.DEBUG)
                    Log.d("CallScreening", "Call filter => ${CallState.CallUndefined}")

                respondToCall(details, buildResponse())
            }
            CallState.IncomingDisabled -> {
                if (BuildConfig.DEBUG)
                    Log.d("CallScreening", "Call filter => ${CallState.IncomingDisabled}")

                respondToCall(details, buildResponse())
            }
            CallState.IncomingEnabled -> {
                // allow the call: all right!
                if (BuildConfig.DEBUG)
                    Log.d("CallScreening", "Call filter => ${CallState.IncomingEnabled}")

                respondToCall(details, CallResponse.Builder().build())
            }
        }
    }

    /**
     * Shared by both blocking branches: the call is disallowed and rejected, and no notification
     * or call-log entry is made.
     */
    private fun buildResponse(): CallResponse {
        return CallResponse.Builder().apply {
            setDisallowCall(true)
            setRejectCall(true)
            setSkipNotification(true)
            setSkipCallLog(true)
        }.let {
            it.build()
        }
    }
}
