/*
 * Shared UI helpers for the app's Android screens: starting activities and dialing, diffing
 * adapter lists, toasts, error dialogs, Coil image loading, input masks, tinting, button state
 * styling, dp conversion and small animations. Most functions are stateless and act only on the
 * views or context passed in. Error paths feed each other: getErrorMessage pulls a server message
 * out of an HttpException body, and processingServerError shows it in a MessageDialog. Image
 * loaders all build a Coil ImageRequest that targets the given ImageView and enqueue it on that
 * context's shared image loader, so loading is asynchronous.
 */
package valsania.organizer.pro.providers.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

import java.io.File

import kotlin.math.roundToInt

import org.json.JSONObject

import pyxis.uzuki.live.mediaresizer.MediaResizer
import pyxis.uzuki.live.mediaresizer.data.ImageResizeOption
import pyxis.uzuki.live.mediaresizer.data.ResizeOption
import pyxis.uzuki.live.mediaresizer.model.ImageMode
import pyxis.uzuki.live.mediaresizer.model.MediaType
import pyxis.uzuki.live.mediaresizer.model.ScanRequest
import pyxis.uzuki.live.richutilskt.utils.toFile

import retrofit2.HttpException

import valsania.organizer.pro.BuildConfig
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.providers.Const.COMPRESSION
import valsania.organizer.pro.providers.Const.R_HEIGHT
import valsania.organizer.pro.providers.Const.R_WIDTH
import valsania.organizer.pro.providers.parseError
import valsania.organizer.pro.providers.parseHttpError
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog

/**
 * Starts T with NEW_TASK and CLEAR_TASK, so the new activity becomes the root of a fresh task. The
 * init block runs after the flags are set, so it can add extras or further flags.
 */
inline fun <reified T> Context.navigateToActivity(init: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.init()
    startActivity(intent)
}

/**
 * Opens the dialer with the number prefilled via a tel: URI; ACTION_DIAL does not place the call
 * itself.
 */
fun Context.dialNumber(phone: String) {
    Intent(Intent.ACTION_DIAL).let {
        it.data = Uri.parse("tel:$phone")
        startActivity(it)
    }
}

/**
 * The compare lambda decides item identity and equals() decides content equality. The diff is
 * computed before items is cleared, so oldList may be the adapter's own backing list. Items are
 * replaced before dispatchUpdatesTo, so the adapter reads the new data when it is notified.
 */
fun <T> DelegateAdapter<T>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return compare(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

    })
    this.items.clear()
    this.items.addAll(newList)
    diff.dispatchUpdatesTo(this)
}

/**
 * Long toast in the view's context, with text enlarged by biggerText.
 */
fun showToast(v: View, text: String) {
    val toast = Toast.makeText(v.context, text.biggerText(), Toast.LENGTH_LONG)
    toast.show()
}

fun showToast(c: Context, text: String) {
    Toast.makeText(c, text.biggerText(), Toast.LENGTH_SHORT).show()
}

/**
 * Acts only when the fail icon's visibility actually changes, so the slide animation and label
 * reset run once per transition. When the input becomes valid, the label gets correctText plus "
 * *" for required fields or " " otherwise. When it becomes invalid, the label gets incorrectText
 * with no marker and the fail color.
 */
fun showFailedInput(
    isCorrect: Boolean,
    context: Context,
    failIW: ImageView,
    isRequired: Boolean,
    labelTW: TextView,
    correctText: String,
    incorrectText: String
) {
    if (isCorrect) if (failIW.visibility != View.INVISIBLE) {
        failIW.visibility = View.INVISIBLE
        labelTW.animation = context.setAnimationTextLeft()
        val requiredText = if (isRequired) " *" else " "
        labelTW.text = correctText
        labelTW.append(requiredText)
        labelTW.setTextColor(context.resources.getColor(R.color.textSubtitlePhone, context.theme))
    }
    if (!isCorrect) {
        if (failIW.visibility != View.VISIBLE) {
            failIW.visibility = View.VISIBLE
            labelTW.animation = context.setAnimationTextLeft()
            labelTW.text = incorrectText
            labelTW.setTextColor(context.resources.getColor(R.color.textFail, context.theme))
        }
    }
}

/**
 * Scales the whole string to 1.35 times normal size. For example, 14sp text displays at about
 * 18.9sp.
 */
private fun String.biggerText(): CharSequence {
    val ssb = SpannableStringBuilder(this)
    ssb.setSpan(
        RelativeSizeSpan(1.35f), 0, this.length, 0
    )
    return ssb
}

/**
 * Prefixes the parsed HTTP error with the given string resource, for example "Save failed.
 * <error>". It logs only in debug builds. A call with an HttpException resolves to this overload
 * rather than the private Exception one.
 */
fun showError(c: Context, ex: HttpException, messageId: Int, logTag: String) {
    val error = ex.parseHttpError()
    showToast(c, "${c.getString(messageId)}. $error")
    if (BuildConfig.DEBUG) Log.d(logTag, "Error is => $error")
}

private fun showError(c: Context, ex: Exception, messageId: Int, logTag: String) {
    val error = ex.parseError()
    showToast(c, "${c.getString(messageId)}. $error")
    if (BuildConfig.DEBUG) Log.d(logTag, "Error is => $error")
}

/**
 * When the device is offline the network error string is shown whatever ex holds. Otherwise the
 * server's JSON "message" is used, falling back to the exception's localized message. The dialog's
 * callbacks are empty lambdas.
 */
fun processingServerError(ex: Exception, activity: FragmentActivity) {
    val errorMessage = if (!activity.isNetworkConnected()) {
        activity.getString(R.string.network_error)
    } else {
        ex.getErrorMessage() ?: ex.localizedMessage
    }
    val dialogData = DialogModel(
        activity.getString(R.string.server_error),
        errorMessage,
        activity.getString(R.string.empty_string),
        activity.getString(R.string.proceed),
        false,
        true
    )
    val dialogMessage = MessageDialog({}, {}, dialogData)
    if (!dialogMessage.isVisible) {
        dialogMessage.show(activity.supportFragmentManager, "dialog_message")
    }
}

/**
 * The output goes to the app-specific external Pictures/ORGP/ directory, which is created if
 * needed, as a JPEG sized to R_WIDTH by R_HEIGHT at COMPRESSION quality. The returned value is the
 * destination path built here. The resize callback only logs its result code in debug builds.
 */
fun imageResize(context: Context, image: String): String {
    val destinationDirectoryPath: String = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/ORGP/"
    val destinationDirectory = destinationDirectoryPath.toFile()
    destinationDirectory.mkdirs()
    val destinationFile = File(destinationDirectory, imageFileName() + ".jpg")

    val imageOption = ImageResizeOption.Builder()
        .setImageProcessMode(ImageMode.ResizeAndCompress)
        .setImageResolution(R_WIDTH, R_HEIGHT)
        .setBitmapFilter(false)
        .setCompressFormat(Bitmap.CompressFormat.JPEG)
        .setCompressQuality(COMPRESSION)
        .setScanRequest(ScanRequest.TRUE)
        .build()
    val option = ResizeOption.Builder()
        .setMediaType(MediaType.IMAGE)
        .setImageResizeOption(imageOption)
        .setTargetPath(image)                // input path of image or video file.
        .setOutputPath(destinationFile.absolutePath) // output file path where resized image will be located.
        .setCallback { resultCode, path ->
            if(BuildConfig.DEBUG) Log.v("Image Resizing", "Image $path was resized with code: $resultCode")
        }
        .build()

    MediaResizer.process(option)
    return destinationFile.absolutePath
}

/**
 * Returns the HTTP status code. Any other exception type fails the cast and yields -1.
 */
fun Exception.getErrorCode(): Int = try {
    (this as HttpException).code()
} catch (e: Exception) {
    -1
}

/**
 * Returns null when ex is not an HttpException, when there is no error body, when the body is not
 * JSON, or when it has no "message" key, because getString throws in that case.
 */
private fun Exception.getErrorMessage(): String? = try {
    (this as HttpException).response()?.errorBody()?.let {
        JSONObject(it.string()).getString("message")
    }
} catch (e: Exception) {
    null
}

/**
 * Builds a long Snackbar anchored to v without displaying it. The caller shows it with show().
 */
fun showSnackBar(v: View, messageId: Int): Snackbar {
    val snackbar = Snackbar.make(
        v, messageId, Snackbar.LENGTH_LONG
    )
    return snackbar
}

fun showImage(imageView: ImageView, image: String) {
    loadImage(imageView, image)
}

/**
 * The Int is a resource id. The radius is in pixels, with 48 used when omitted.
 */
fun showImage(imageView: ImageView, image: Int, radius: Float = 48f) {
    loadImage(imageView, image, radius)
}

fun showImage(imageView: ImageView, image: Uri) {
    loadImage(imageView, image)
}

fun showImage(imageView: ImageView, image: Bitmap) {
    loadImage(imageView, image)
}

fun showImage(imageView: ImageView, image: Drawable) {
    loadImage(imageView, image)
}

/**
 * Accepts any Comparable Coil can load, such as a URL String or a File.
 */
fun showImage(imageView: ImageView, comparable: Comparable<*>, radius: Float = 48f) {
    loadImage(imageView, comparable, radius)
}

/**
 * Shared loader for the showImage overloads: it crossfades in and rounds the corners by radius
 * pixels.
 */
private fun <T> loadImage(imageView: ImageView, image: T, radius: Float = 48f) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(image)
        .target(imageView)
        .apply {
            crossfade(true)
            transformations(RoundedCornersTransformation(radius))
        }
        .build()
    imageLoader.enqueue(request)
}


/**
 * A two-argument call resolves here, because Kotlin prefers the overload that needs no default
 * value, so it gives a circular crop.
 */
fun showAvatar(imageView: ImageView, comparable: Comparable<*>) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(comparable)
        .target(imageView)
        .apply {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        .build()
    imageLoader.enqueue(request)
}

/**
 * Reached only when radius is passed explicitly. It gives rounded corners instead of a circle.
 */
fun showAvatar(imageView: ImageView, comparable: Comparable<*>, radius: Float = 48f) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(comparable)
        .target(imageView)
        .apply {
            crossfade(true)
            transformations(RoundedCornersTransformation(radius))
        }
        .build()
    imageLoader.enqueue(request)
}

/**
 * Uses only the primary mask, since the affine formats list is empty. The callback gets the
 * formatted text, literals included, only when the mask is complete and at least minLength
 * characters long. Otherwise it gets "", so callers can treat an empty value as invalid input.
 */
fun setupTextEditWatcher(editText: EditText, mask: String, minLength: Int, afterTextChanged: (String) -> Unit) {
    MaskedTextChangedListener.installOn(
        editText,
        mask,
        listOf(),
        AffinityCalculationStrategy.PREFIX,
        object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                if (maskFilled && formattedValue.length >= minLength) afterTextChanged.invoke(formattedValue)
                else afterTextChanged("")
            }
        }
    )
}

fun showToolbarImage(imageView: ImageView, image: Drawable) {
    loadToolbarImage(imageView, image)
}

fun showToolbarImage(imageView: ImageView, image: Int) {
    loadToolbarImage(imageView, image)
}

fun showToolbarImage(imageView: ImageView, image: Uri) {
    loadToolbarImage(imageView, image)
}

/**
 * Scales to fill the view with no crossfade or corner transformation.
 */
private fun <T> loadToolbarImage(imageView: ImageView, image: T) {
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(image)
        .target(imageView)
        .apply {
            scale(Scale.FILL)
        }
        .build()
    imageLoader.enqueue(request)
}

/**
 * These resource lookups pass a null theme, so theme attributes inside the resources are not
 * resolved.
 */
fun View.drawable(res: Int): Drawable = resources.getDrawable(res, null)

fun Context.drawable(res: Int): Drawable = resources.getDrawable(res, null)

fun Context.color(color: Int) = resources.getColor(color, null)

fun Context.getColorStateList(color: Int): ColorStateList {
    return ColorStateList.valueOf(color(color))
}

/**
 * Both branches tint with SRC_ATOP. API 29 and later use BlendModeColorFilter, and older versions
 * fall back to PorterDuffColorFilter.
 */
fun setColorFilter(color: Int): ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    BlendModeColorFilter(color, BlendMode.SRC_ATOP)
} else {
    @Suppress("DEPRECATION")
    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

/**
 * SRC_IN recolors only the icon's opaque pixels.
 */
fun setTintSrc(icon: ImageView, status: Boolean) {
    icon.setColorFilter(
        ContextCompat.getColor(icon.context, if (status) R.color.statusEnabled else R.color.statusDisabled),
        PorterDuff.Mode.SRC_IN
    )
}

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.color(color))

/**
 * An upcast, since EditText extends TextView, giving the value property access to TextView's text
 * and setText.
 */
val EditText.asTextView: TextView
    get() = this as TextView

var EditText.value: CharSequence
    get() = asTextView.text
    set(value) = asTextView.setText(value)

fun Context.setImageState(icon: ImageView, isEnabled: Boolean) {
    icon.setColorFilter(
        getColor(if (isEnabled) R.color.butImageTextColor else R.color.stateDisabledColor),
        PorterDuff.Mode.SRC_IN
    )
}

fun setButtonState(icon: ImageView, status: Boolean) {
    icon.setColorFilter(
        ContextCompat.getColor(icon.context, if (status) R.color.stateCheckedColor else R.color.butImageTextColor),
        PorterDuff.Mode.SRC_IN
    )
}

/**
 * Sets the text color and the background together. Note that setStateColorTV maps true to
 * butTextColor, while setButtonTitle maps true to stateCheckedColor.
 */
fun Context.setButtonState(button: View, tv: TextView, state: Boolean) {
    setStateColorTV(tv, state)
    button.setButtonColor(button, state)
}

fun Context.setButtonTitle(tv: TextView, state: Boolean) {
    tv.setTextColor(
        color(if (state) R.color.stateCheckedColor else R.color.butImageTextColor)
    )
}

fun Context.setStateColorTV(tv: TextView, state: Boolean) {
    tv.setTextColor(
        color(if (state) R.color.butTextColor else R.color.stateCheckedColor)
    )
}

/**
 * The drawable is loaded through the receiver's resources and applied to the view argument.
 */
fun View.setButtonColor(view: View, state: Boolean) {
    view.background = drawable(
        if (state) R.drawable.button_enabled_rounded_background else R.drawable.button_rounded_background
    )
}

/**
 * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
 */
fun setVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE

/**
 * Zero or negative progress hides the bar, and any positive value shows it.
 */
fun ProgressBar.showProgressBar(progress: Int) {
    this.visibility = if (progress > 0) View.VISIBLE else View.GONE
}

/**
 * Group does not forward clicks itself, so the listener is set on each referenced view found from
 * rootView. Every referenced id must resolve under that root. Passing null removes the listeners.
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/**
 * Converts dp to pixels with the display density.
 */
fun Context.dpToPx(dp: Int): Int  = (dp * this.resources.displayMetrics.density + 0.5f).roundToInt()


/**
 * Truncates toward zero. For example, 10 dp at density 2.75 gives 27.5 and returns 27.
 */
fun Int.dpToPixelsInt(context: Context?): Int {
    return (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context?.resources?.displayMetrics
    )).toInt()
}

/**
 * Wraps a lambda as an AnimatorListenerAdapter that reacts only to the end of the animation.
 */
fun onAnimationEnd(animationEnd: (Animator)-> Unit) = object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animationEnd.invoke(animation)
    }
}

fun Context.setAnimationTextLeft(): Animation {
    return AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
}

/**
 * Animates translationX to the absolute value direction, in pixels, over 300 ms.
 */
fun animateSlide(view: View, direction: Float, listener: AnimatorListenerAdapter) {
    ObjectAnimator.ofFloat(view, "translationX", direction).apply {
        duration = 300
        start()
        addListener(listener)
    }
}

/**
 * type is compared with FilterRule ordinals, and any other value yields the empty_string resource.
 * For DAILY with times 09:00 and 18:00 the result is "<text> 09:00 18:00". Missing times leave
 * blanks but keep the spaces.
 */
fun getNameRule(view: View, canCall: Boolean, type: Int, data: FilterModelData?): String {
    val baseText = view.resources.getString(
        when (type) {
            FilterRule.ALWAYS.ordinal -> if (canCall) R.string.alwaysCan else R.string.alwaysCant
            FilterRule.SCHEDULE.ordinal -> if (canCall) R.string.scheduleCan else R.string.scheduleCant
            FilterRule.DAILY.ordinal -> if (canCall) R.string.dailyCan else R.string.dailyCant
            else -> R.string.empty_string
        }
    )
    // Daily rules also show their time range
    return if (type == FilterRule.DAILY.ordinal) "$baseText ${data?.daily?.fromTime ?: ""} ${data?.daily?.toTime ?: ""}" else baseText
}

/**
 * Runs 200 ms later on the calling thread's Looper, so it must be called from a thread that has
 * one. It returns postDelayed's Boolean result.
 */
fun scrollToPosition(recyclerView: RecyclerView, position: Int) = Handler().postDelayed({
    recyclerView.scrollToPosition(position)
}, 200)


/**
 * Attaches the adapter, plays the slide-in animation and sets a vertical LinearLayoutManager built
 * from v's context.
 */
fun <T> RecyclerView.setRecyclerView(v: View, delegateAdapter: DelegateAdapter<T>) {
    adapter = delegateAdapter
    startAnimation(this.context.setAnimationTextLeft())
    layoutManager = LinearLayoutManager(v.context, RecyclerView.VERTICAL, false)
}
