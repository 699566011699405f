/*
 * Provides device and time helpers: a random UUID used as the device id, the short name of the
 * default time zone, a mm:ss countdown label, and a phone length check. The id is cached only in
 * this instance, so a new Utility produces a new id.
 */
package valsania.organizer.pro.providers.utility

import android.content.Context
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import valsania.organizer.pro.providers.extensions.replacePhoneSymbols

class Utility
@Inject constructor(private var context: Context) {

    private var deviceId: String? = null

    fun getDeviceId(): String {
        return deviceId ?: UUID.randomUUID().toString().also { deviceId = it }
    }

    fun getTimezone(): String =
            TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)

    fun updateCountDownText(millisUntilFinished: Long): String {
        // One second is subtracted first, so 61000 ms shows "01:00" and 1000 ms shows "00:00".
        val minutes = ((millisUntilFinished - 1000) / 1000).toInt() / 60
        val seconds = ((millisUntilFinished - 1000) / 1000).toInt() % 60

        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    fun containsPhoneSymbols(phone: String) =
            replacePhoneSymbols(phone).length == UIUtility.PHONE_LENGTH
}
