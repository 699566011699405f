/*
 * Helpers used across the app: a map that fills itself for view models, a navigation destination
 * test, a fragment permission request, phone cleanup and formatting through libphonenumber, email
 * validation, clamping, Gson conversion, random UUIDs and a network test. The functions share no
 * state, and Gson and PhoneNumberUtil are created anew on every call.
 */
package valsania.organizer.pro.providers.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.google.gson.Gson
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.LinkedHashMap
import java.util.UUID
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsViewModel

private const val emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+"

// Values missing on getValue are built by the initializer and stored in the map
fun <K, V> ViewModel.lazyMap(initializer: (K) -> V): Map<K, V> {
    val map = LinkedHashMap<K, V>()
    return map.withDefault {
        initializer(it).also { v ->
            map[it] = v
        }
    }
}

/**
 * Returns false when the controller has no current destination.
 */
fun checkFastClick(view: View, fragmentId: Int): Boolean {
    return (view.findNavController().currentDestination?.id == fragmentId)
}

/**
 * Requests only a permission that is not granted yet; context!! and activity!! throw if the
 * fragment is detached.
 */
fun Fragment.checkPermission(permission: String) {
    if (ActivityCompat.checkSelfPermission(
            context!!,
            permission
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(permission),
            111
        )
    }
}

/**
 * Keeps ASCII digits only, e.g. "+7 (912) 345" becomes "7912345".
 */
fun replacePhoneSymbols(phone: String): String {
    return phone.replace("[^0-9]".toRegex(), "")
}

/**
 * Gives null for input not starting with a digit or '+', for unparseable input (logged) and for
 * invalid numbers. Input without '+' is parsed with "RU" as the default region. With clearFormat
 * the result is E164, '+' and digits only; otherwise country code 7 uses the national format with
 * its first two characters replaced by "+7 ", and other codes use the international format.
 */
fun formatPhoneNumber(phone: String, context: Context, clearFormat: Boolean = true): String? {
    var formattedNumber: String? = null
    val phoneUtil = PhoneNumberUtil.createInstance(context)
    val number = phone?.let { if (it.firstOrNull()?.isDigit() == true || it.firstOrNull() == '+') it else null }
    number?.let {
        try {
            val phoneNumber = phoneUtil.parse(it, "RU")
            val isRussian = phoneNumber.countryCode == 7
            if (phoneUtil.isValidNumber(phoneNumber)) {
                formattedNumber = if (clearFormat)
                    phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
                else {
                    if (isRussian) {
                        phoneUtil.format(
                            phoneNumber,
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                        ).replaceRange(0..1, "+7 ")
                    } else {
                        phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    }
                }
            }

        } catch (e: Exception) {
            Log.e(ContactsViewModel::class.java.simpleName, "Number: $phone \nException: $e")
        }
    }
    return formattedNumber
}

fun validateEmail(email: String?): Boolean {
    return if (email.isNullOrEmpty()) {
        false
    } else {
        email.matches(emailPattern.toRegex())
    }
}

/**
 * 15.clamp(0, 10) is 10 and -3.clamp(0, 10) is 0.
 */
fun Int.clamp(min: Int, max: Int) = when {
    this < min -> min
    this > max -> max
    else -> this
}

fun toJson(data: Any?): String {
    return Gson().toJson(data)
}

fun <T> fromJson(data: String?, type: Class<T>): T {
    return Gson().fromJson(data, type)
}

fun generateUUID(): UUID {
    return UUID.randomUUID()
}

/**
 * Only the presence of a Wi-Fi or cellular transport counts, so Ethernet alone or no active
 * network gives false.
 */
fun isNetworkConnected(c: Context): Boolean {
    val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val net = cm.getNetworkCapabilities(cm.activeNetwork)
    if (net != null) {
        return when {
            net.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            net.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }
    return false
}
