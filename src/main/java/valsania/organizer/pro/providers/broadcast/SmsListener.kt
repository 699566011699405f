/*
 * Receives incoming SMS broadcasts, joins the bodies of every PDU in the intent, keeps only the
 * digit characters and passes that string to the SmsNotification registered through setListener.
 * If no listener has been set, the digits are still extracted, and logged in debug builds, but
 * nothing receives them.
 */
package valsania.organizer.pro.providers.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.SmsMessage
import android.util.Log

import valsania.organizer.pro.BuildConfig

class SmsListener : BroadcastReceiver() {

    private var smsNotification: SmsNotification? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, "SmsListener - Intercept message")
        }

        // Only the SMS_RECEIVED action is handled; a null intent or any other action is ignored.
        when (intent?.action) {
            "android.provider.Telephony.SMS_RECEIVED" -> {
                getTextFromSMS(intent.extras)
            }
        }
    }

    fun setListener(listener: SmsNotification) {
        smsNotification = listener
    }

    private fun getTextFromSMS(extras: Bundle?): String? {
        return extras?.let {
            var message = " "
            // The declared format is passed on so that each PDU is decoded with the encoding the
            // broadcast states.
            val format = it.getString("format")
            val pdus = it["pdus"] as Array<*>

            for (pdu in pdus) {
                parseMessage(pdu as ByteArray, format)?.let { sms ->
                    message += sms.displayMessageBody
                }
            }
            // Digits from all parts are concatenated, so a body such as "Code: 48 21" yields
            // "4821", and the leading space in message is dropped here as well.
            val codeFromSms = message.filter { either -> either.isDigit() }

            if (BuildConfig.DEBUG) {
                Log.d(TAG, "Code from SMS => $codeFromSms")
            }

            smsNotification?.codeFromSms(codeFromSms)
            return codeFromSms
        }
    }

    private fun parseMessage(pdu: ByteArray, format: String?): SmsMessage? {
        return SmsMessage.createFromPdu(pdu, format)
    }

    companion object {
        private val TAG: String = SmsListener::class.java.simpleName
    }
}
