/*
 * Defines the permission sets the app requests and helpers that test them: contact, phone and SMS
 * permissions in a six-item set and an eight-item set with two extra call permissions, plus a
 * storage and camera set. The check functions return true once any permission of a set is denied,
 * meaning a request is still needed. The status functions return true when the system advises a
 * rationale for any permission of a set.
 */
package valsania.organizer.pro.providers.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * checkSelfPermissionApi27 and getPermissionStatusApi27 test exactly these six, in a different
 * order.
 */
fun permissionApi27() =
    arrayOf(
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS
    )

/**
 * The six of permissionApi27 plus ANSWER_PHONE_CALLS and READ_CALL_LOG; the Api28 check and status
 * functions test all eight.
 */
fun permissionApi28() =
    arrayOf(
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.ANSWER_PHONE_CALLS,
        Manifest.permission.READ_CALL_LOG
    )


/**
 * checkSelfPhotoPermission and getPhotoPermissionStatus test these same three.
 */
fun permissionPhoto(): Array<String> {
    return arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
}

/**
 * Calls the platform Context.checkSelfPermission rather than ContextCompat; the || chain stops at
 * the first denied permission, so the result is false only when all six are granted.
 */
fun Context.checkSelfPermissionApi27(): Boolean {
    return this.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) ==
            PackageManager.PERMISSION_DENIED ||
            this.checkSelfPermission(Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_DENIED ||
            this.checkSelfPermission(Manifest.permission.RECEIVE_SMS) ==
            PackageManager.PERMISSION_DENIED ||
            this.checkSelfPermission(Manifest.permission.READ_SMS) ==
            PackageManager.PERMISSION_DENIED ||
            this.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_DENIED ||
            this.checkSelfPermission(Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_DENIED
}

/**
 * True if any of the eight is denied; adding a permission to permissionApi28 needs a matching
 * clause here.
 */
fun checkSelfPermissionApi28(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) ==
            PackageManager.PERMISSION_DENIED
}

/**
 * Checks storage and camera, the permissions that permissionPhoto() requests; true when any of
 * them is denied.
 */
fun checkSelfPhotoPermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_DENIED
}

/**
 * shouldShowRequestPermissionRationale is false before the first request and after a denial with
 * "don't ask again", so false here together with a true denial check can mean either case.
 */
fun getPermissionStatusApi27(activity: Activity): Boolean {
    return activity.checkRationale(Manifest.permission.WRITE_CONTACTS) ||
            activity.checkRationale(Manifest.permission.READ_CONTACTS) ||
            activity.checkRationale(Manifest.permission.RECEIVE_SMS) ||
            activity.checkRationale(Manifest.permission.READ_SMS) ||
            activity.checkRationale(Manifest.permission.READ_PHONE_STATE) ||
            activity.checkRationale(Manifest.permission.CALL_PHONE)
}

/**
 * Same as getPermissionStatusApi27 with the two extra call permissions added.
 */
fun getPermissionStatusApi28(activity: Activity): Boolean {
    return activity.checkRationale(Manifest.permission.WRITE_CONTACTS) ||
            activity.checkRationale(Manifest.permission.READ_CONTACTS) ||
            activity.checkRationale(Manifest.permission.RECEIVE_SMS) ||
            activity.checkRationale(Manifest.permission.READ_SMS) ||
            activity.checkRationale(Manifest.permission.READ_PHONE_STATE) ||
            activity.checkRationale(Manifest.permission.CALL_PHONE) ||
            activity.checkRationale(Manifest.permission.ANSWER_PHONE_CALLS) ||
            activity.checkRationale(Manifest.permission.READ_CALL_LOG)
}

/**
 * False when each photo permission is granted, never requested or permanently denied.
 */
fun getPhotoPermissionStatus(activity: Activity): Boolean {
    return activity.checkRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
            activity.checkRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
            activity.checkRationale(Manifest.permission.CAMERA)
}

/**
 * Wraps ActivityCompat so each status function can read as one chain of calls on the activity.
 */
private fun Activity.checkRationale(permission: String): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
}
