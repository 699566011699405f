/*
 * Decides, for each phone-state broadcast, whether a ringing incoming call may go on, and ends it
 * otherwise. The number is formatted, stripped of symbols and passed to the injected
 * CallFilterModule. Only CallState.IncomingEnabled leaves the call alone; the other two verdicts
 * end it. From API 28 the call is ended through TelecomManager, guarded by the ANSWER_PHONE_CALLS
 * permission. Older versions go through ITelephony and show a toast.
 */
package valsania.organizer.pro.service

import android.Manifest
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.android.internal.telephony.ITelephony
import javax.inject.Inject
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.replacePhoneSymbols
import valsania.organizer.pro.providers.extensions.showToast

class IncomingCallReceiver @Inject constructor() : BroadcastReceiver() {

    @Inject
    lateinit var callFilterModule: CallFilterModule

    override fun onReceive(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            endCallApi28(context, intent)
        } else {
            endCallForApi24(context, intent)
        }
    }

    @Suppress("DEPRECATION")
    private fun endCallForApi24(context: Context, intent: Intent) {
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        // EXTRA_STATE is IDLE, OFFHOOK or RINGING. Only RINGING has a branch, and the other states
        // do nothing because this when has no else.
        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                Log.d(LOG, "endCallForApi24 RINGING")
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The hidden ITelephony interface is reached via reflection to end the call
                val m = tm.javaClass.getDeclaredMethod("getITelephony")

                // getITelephony is not public, so it has to be made accessible first or invoke
                // throws IllegalAccessException.
                m.isAccessible = true
                val telephonyService: ITelephony = m.invoke(tm) as ITelephony
                // When the broadcast carries no number the call is left ringing, even though the
                // telephony service was already fetched.
                if (number != null) {
                    // If formatPhoneNumber returns null, the raw number is used instead, and
                    // replacePhoneSymbols then produces the key the filter looks up.
                    when (callFilterModule.callFilter(replacePhoneSymbols(formatPhoneNumber(number, context) ?: number))) {
                        CallState.IncomingEnabled -> {}
                        CallState.IncomingDisabled -> {
                            rejectCall(context, telephonyService, number)
                        }
                        // A number the filter cannot classify is rejected just like an explicitly
                        // disabled one.
                        CallState.CallUndefined -> {
                            rejectCall(context, telephonyService, number)
                        }
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun endCallApi28(context: Context, intent: Intent) {
        val tm = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        // Every broadcast is logged with its state, including IDLE and OFFHOOK, before the RINGING
        // check.
        Log.d(LOG, "endCallApi28 state = $state")
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)

        // Only RINGING broadcasts that carry a number are filtered. The number
        // is looked up in the stored form (digits of E.164), as in CallScreeningServiceApi29.
        if (state == TelephonyManager.EXTRA_STATE_RINGING && number != null) {
            Log.d(LOG, "endCallApi28 - $number")
            // Without ANSWER_PHONE_CALLS, TelecomManager.endCall throws SecurityException, so the
            // method returns early and the call keeps ringing.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS)
                != PackageManager.PERMISSION_GRANTED) {
                return
            }
            when (callFilterModule.callFilter(replacePhoneSymbols(formatPhoneNumber(number, context) ?: number))) {
                CallState.IncomingEnabled -> {}
                CallState.IncomingDisabled -> {
                    tm.endCall()
                }
                CallState.CallUndefined -> {
                    tm.endCall()
                }
            }
        }
    }

    /**
     * Ends the call through ITelephony and then shows the caller's unformatted number in a toast.
     * Only the pre-API 28 path uses it.
     */
    private fun rejectCall(context: Context, telephonyService: ITelephony, number: String) {
        // The SDK's ITelephony no longer declares endCall; the devices below API 28 that come
        // here still have it.
        ITelephony::class.java.getMethod("endCall").invoke(telephonyService)
        context.showToast("Ending the call from: $number")
    }

    companion object {
        private const val LOG = "==== Acme.OrganizerPro ===="
    }
}
