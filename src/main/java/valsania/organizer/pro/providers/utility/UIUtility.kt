/*
 * Provides user-interface helpers: step-by-step masking of a phone number as it is typed, platform
 * phone formatting and letter-or-digit filtering, parsing of date strings, and coloring text
 * appended after a fixed string resource.
 */
package valsania.organizer.pro.providers.utility

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import valsania.organizer.pro.providers.extensions.color

class UIUtility @Inject constructor(private val context: Context) {

    /**
     * Returns the typed text with mask characters inserted before its last character at fixed
     * lengths, building +7 (XXX) XXX-XX-XX. For example, "9" becomes "+7 (9", "+7 (9123" becomes
     * "+7 (912) 3", and "+7 (912) 3456" becomes "+7 (912) 345-6". At 16 characters a second dash
     * gives "+7 (912) 345-67-8". Text ending in "-" is returned unchanged.
     */
    fun updateCustomEditText(phone: String): String =
            if (phone.endsWith("-")) {
                phone
            } else when (phone.length) {
                // Any 1- or 4-character text that holds "+" is cleared to empty, which clears a
                // bare "+7 (" prefix.
                1, 4 -> {
                    if (phone.contains("+")) {
                        ""
                    } else {
                        StringBuilder(phone)
                                .insert(phone.length - 1, "+7 (")
                                .toString()
                    }
                }
                8 -> {
                    StringBuilder(phone)
                            .insert(phone.length - 1, ") ")
                            .toString()
                }
                // Removes indices 7 and 8, so "+7 (912) " becomes "+7 (912".
                9 -> {
                    StringBuilder(phone)
                            .removeRange(7..8)
                            .toString()
                }
                13 -> {
                    if (!phone.contains("-")) {
                        StringBuilder(phone)
                                .insert(phone.length - 1, "-")
                                .toString()
                    } else {
                        phone
                    }
                }
                16 -> {
                    if (phone.contains("-")) {
                        StringBuilder(phone)
                                .insert(phone.length - 1, "-")
                                .toString()
                    } else {
                        phone
                    }
                }
                else -> {
                    phone
                }
            }

    fun getFormattedPhoneString(phone: String?) =
            PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country)

    fun filterPhoneString(phone: String?) =
            phone?.filter { it.isLetterOrDigit() }

    fun convertStringToDate(date: String?): Date? {
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        return SimpleDateFormat(dateFormat, Locale.getDefault()).parse(date)
    }

    fun setColorTextAfterFixedText(@StringRes resource: Int, textToPaint: String, @ColorRes color: Int)
            : Spannable {
        val fixedTextLength = context.resources.getString(resource).length
        return SpannableString(context.resources.getString(resource) + " $textToPaint").also {
            it.setSpan(ForegroundColorSpan(context.color(color)),
                    fixedTextLength, it.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        /**
         * PHONE_LENGTH is the phone length that Utility.containsPhoneSymbols expects after symbols
         * are removed. PHONE_HINT_LENGTH equals the length of a fully masked number such as "+7
         * (912) 345-67-89".
         */
        const val PHONE_LENGTH = 11
        const val PHONE_HINT_LENGTH = 18
    }
}
