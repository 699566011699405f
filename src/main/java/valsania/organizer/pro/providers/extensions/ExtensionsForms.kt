/*
 * Each function here only forwards and adds no checks: those from showImage to isNetworkConnected
 * call the plain form with their receiver as the first argument, and those from showProgressBar to
 * dialNumber call the extension form on their first argument. Every call picks its target by the
 * number and types of its arguments, so a parameter added, removed or retyped in one form has to
 * be mirrored here.
 */
package valsania.organizer.pro.providers.extensions

import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MultipartBody
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter

// The helpers of the other Extensions files are called in both forms: a plain function with the
// receiver as its first argument, and an extension. These give each helper its other form.

fun ImageView.showImage(image: String) {
    showImage(this, image)
}

/**
 * An extension caller that leaves out radius gets 48f, which is passed on explicitly, so the plain
 * form's own default never applies through this path.
 */
fun ImageView.showImage(image: Int, radius: Float = 48f) {
    showImage(this, image, radius)
}

/**
 * A String or Int argument resolves to the more specific overloads above; this one takes other
 * Comparable values.
 */
fun ImageView.showImage(comparable: Comparable<*>) {
    showImage(this, comparable)
}

fun ImageView.showAvatar(comparable: Comparable<*>) {
    showAvatar(this, comparable)
}

fun ImageView.showAvatar(comparable: Comparable<*>, avatarSize: Float) {
    showAvatar(this, comparable, avatarSize)
}

fun View.showToast(text: String) {
    showToast(this, text)
}

fun Context.showToast(text: String) {
    showToast(this, text)
}

/**
 * The exception moves from receiver to first argument, ahead of the activity.
 */
fun Exception.processingServerError(activity: FragmentActivity) {
    processingServerError(this, activity)
}

fun Boolean.setVisibility(): Int = setVisibility(this)

/**
 * clearFormat defaults to true here; the nullable result of the plain form is returned as is.
 */
fun String.formatPhoneNumber(context: Context, clearFormat: Boolean = true): String? = formatPhoneNumber(this, context, clearFormat)

fun String.replacePhoneSymbols(): String = replacePhoneSymbols(this)

fun EditText.setupTextEditWatcher(mask: String, length: Int, block: (String) -> Unit) {
    setupTextEditWatcher(this, mask, length, block)
}

/**
 * Callable on a null String, which is forwarded unchanged; the plain form decides what null
 * yields.
 */
fun String?.validateEmail(): Boolean = validateEmail(this)

fun Context.checkSelfPhotoPermission(): Boolean = checkSelfPhotoPermission(this)

fun Activity.getPhotoPermissionStatus(): Boolean = getPhotoPermissionStatus(this)

fun View.checkFastClick(fragmentId: Int): Boolean = checkFastClick(this, fragmentId)

fun ImageView.setTintSrc(status: Boolean) {
    setTintSrc(this, status)
}

fun View.getNameRule(canCall: Boolean, type: Int, data: FilterModelData?): String = getNameRule(this, canCall, type, data)

fun Context.imagePicker(fragment: Fragment, requestCode: Int, isProfile: Boolean, isGallery: Boolean) {
    imagePicker(this, fragment, requestCode, isProfile, isGallery)
}

fun View.animateSlide(direction: Float, listener: AnimatorListenerAdapter) {
    animateSlide(this, direction, listener)
}

fun String.getResizedRequestBody(name: String): MultipartBody.Part = getResizedRequestBody(this, name)

fun Context.isNetworkConnected(): Boolean = isNetworkConnected(this)

fun showProgressBar(bar: ProgressBar, progress: Int) {
    bar.showProgressBar(progress)
}

/**
 * T is inferred from the adapter and carried unchanged to the extension form.
 */
fun <T> setRecyclerView(recyclerView: RecyclerView, v: View, delegateAdapter: DelegateAdapter<T>) {
    recyclerView.setRecyclerView(v, delegateAdapter)
}

fun setAnimationTextLeft(context: Context): Animation = context.setAnimationTextLeft()

fun setButtonTitle(context: Context, tv: TextView, state: Boolean) {
    context.setButtonTitle(tv, state)
}

fun ImageView.setButtonState(status: Boolean) {
    setButtonState(this, status)
}

fun drawable(view: View, res: Int): Drawable = view.drawable(res)

/**
 * A null context is passed on as the argument; the extension decides what null gives.
 */
fun dpToPixelsInt(value: Int, context: Context?): Int = value.dpToPixelsInt(context)

fun setAllOnClickListener(group: Group, listener: View.OnClickListener?) {
    group.setAllOnClickListener(listener)
}

fun checkSelfPermissionApi27(context: Context): Boolean = context.checkSelfPermissionApi27()

fun dialNumber(context: Context, phone: String) {
    context.dialNumber(phone)
}
