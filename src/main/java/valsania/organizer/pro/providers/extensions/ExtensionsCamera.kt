/*
 * Helpers for taking or choosing images and preparing them for upload. imagePicker sets up the
 * ImagePicker library for camera or gallery, square or free cropping, and default size limits, and
 * saves results in the app's DCIM directory. storageUri and createImageFile create destinations in
 * MediaStore or in app storage. The request-body functions wrap a file path into OkHttp multipart
 * parts.
 */
package valsania.organizer.pro.providers.extensions

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import com.github.dhaval2404.imagepicker.ImagePicker

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import valsania.organizer.pro.data.models.avatar.AvatarRequest

const val H_SIZE = 1080
const val MAX_SIZE = 1024
const val MIME_TYPE = "image/*"
const val STORAGE = "DCIM/OrganizerPro"
const val W_SIZE = 1080

fun imagePicker(
    c: Context,
    fragment: Fragment,
    requestCode: Int,
    isProfile: Boolean,
    isGallery: Boolean
) {
    imagePicker(c, fragment, requestCode, isProfile, isGallery, null, null, null)
}

private fun imagePicker(
    c: Context,
    fragment: Fragment,
    requestCode: Int,
    isProfile: Boolean,
    isGallery: Boolean,
    maxSize: Int?,
    wSize: Int?,
    hSize: Int?
) {
    ImagePicker.with(fragment).apply {
        if (isGallery) galleryOnly() else cameraOnly()
        if (isProfile) {
            cropSquare()
        } else {
            crop()
        }
        // The public overload passes nulls, so it always falls back to compress(1024) and
        // maxResultSize(1080, 1080).
        compress(maxSize ?: MAX_SIZE)
        maxResultSize(
            wSize ?: W_SIZE,
            hSize ?: H_SIZE
        )
        // When external storage is unavailable the directory is null, no save directory is set,
        // and the library's default applies.
        c.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.let { saveDir(it) }
    }.start(requestCode)
}

fun Context.storagePath(): File? = getExternalFilesDir(Environment.DIRECTORY_DCIM)

fun Context.storageUri(imageName: String): Uri? {
    val newImage: ContentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
        put(MediaStore.Images.Media.MIME_TYPE, MIME_TYPE)
        // RELATIVE_PATH is supported only from Android Q, so on older versions the image is
        // inserted with just a name and MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, STORAGE)
        }
    }
    // Returns null if the insert fails.
    return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImage)
}

fun imageFileName(): String {
    val time: LocalDateTime = ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault()).toLocalDateTime()
    val imageDate = String.format("IMG_%s", time.formattedTimestamp())
    // The trailing underscore separates this prefix from the random part that createTempFile
    // appends, giving IMG_<timestamp>_<random>.jpg.
    return String.format("%s_", imageDate)
}

@Throws(IOException::class)
fun createImageFile(c: Context): File {
    val imageFileName = imageFileName()
    // If storagePath returns null, createTempFile falls back to the system temporary directory.
    val image: File = File.createTempFile(
        /* prefix= */imageFileName,
        /* suffix= */".jpg",
        /* directory= */c.storagePath()
    )
    image.absolutePath
    return image
}


fun path(): String = Environment.getExternalStorageDirectory().path

/**
 * The argument is taken relative to the external storage root, whereas resizedRequestBody treats
 * its argument as a full path.
 */
fun file(file: String) = File(path() + "/" + file)

fun fileName(file: String): String = file(file).name

fun requestBody(file: String): RequestBody = file(file).asRequestBody("multipart/form-data".toMediaTypeOrNull())

fun getRequestBody(file: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        "file", fileName(file), requestBody(
            file
        )
    )
}

fun getResizedRequestBody(file: String, avatar: AvatarRequest): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        toJson(avatar), file, resizedRequestBody(
            file
        )
    )
}

fun getDescription(avatar: AvatarRequest): MultipartBody.Part {
    return MultipartBody.Part.createFormData("avatar", toJson(avatar))
}

fun resizedRequestBody(file: String): RequestBody =
    File(file).asRequestBody("multipart/form-data".toMediaTypeOrNull())

fun getResizedRequestBody(file: String, name: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        name, file, resizedRequestBody(
            file
        )
    )
}
