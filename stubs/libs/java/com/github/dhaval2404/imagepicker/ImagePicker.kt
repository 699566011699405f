// Stand-in for the ImagePicker library, which no registry here serves: start() asks the system
// for a picture (the gallery through ACTION_GET_CONTENT, or the camera through
// ACTION_IMAGE_CAPTURE) for the fragment's result; getFile/getFilePath read the picked picture
// back from that result, apply the square crop, the size limit and the compression the builder
// set, write it as a JPEG file into the save directory and point the result's data at that file.
package com.github.dhaval2404.imagepicker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ImagePicker {

    companion object {
        private const val TAG = "ImagePicker"
        private const val EXTRA_FILE_PATH = "extra.file_path"

        /** Settings of the pick started last; the result of that pick is read with them. */
        private var pending: Options = Options()
        private var appContext: Context? = null

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        /**
         * The picked picture as a file, written on the first call for a result; null when the
         * result holds no picture.
         */
        @JvmStatic
        fun getFile(data: Intent?): File? {
            if (data == null) return null
            data.getStringExtra(EXTRA_FILE_PATH)?.let { return File(it) }

            val source = data.data
            val context = appContext
            val bitmap: Bitmap? = when {
                source != null && context != null -> try {
                    context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    Log.w(TAG, "cannot read $source", e)
                    null
                }
                else -> data.extras?.get("data") as? Bitmap
            }
            if (bitmap == null) {
                // Nothing to process: a plain file result is handed back as it is.
                return source?.takeIf { it.scheme == "file" }?.path?.let { File(it) }
            }

            val options = pending
            val dir = options.saveDir ?: context?.cacheDir ?: return null
            dir.mkdirs()
            val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
            file.writeBytes(encode(scale(crop(bitmap, options), options), options))

            data.data = Uri.fromFile(file)
            data.putExtra(EXTRA_FILE_PATH, file.absolutePath)
            return file
        }

        @JvmStatic
        fun getFilePath(data: Intent?): String? = getFile(data)?.absolutePath

        private fun crop(bitmap: Bitmap, options: Options): Bitmap {
            if (!options.cropSquare) return bitmap
            val side = min(bitmap.width, bitmap.height)
            return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        }

        private fun scale(bitmap: Bitmap, options: Options): Bitmap {
            if (options.maxWidth <= 0 || options.maxHeight <= 0) return bitmap
            val factor = min(options.maxWidth.toFloat() / bitmap.width, options.maxHeight.toFloat() / bitmap.height)
            if (factor >= 1f) return bitmap
            return Bitmap.createScaledBitmap(bitmap,
                max(1, (bitmap.width * factor).roundToInt()),
                max(1, (bitmap.height * factor).roundToInt()), true)
        }

        /** Lowers the JPEG quality step by step until the file fits in the compress size (KB). */
        private fun encode(bitmap: Bitmap, options: Options): ByteArray {
            var quality = 100
            while (true) {
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                val bytes = out.toByteArray()
                if (options.maxSizeKb <= 0 || bytes.size <= options.maxSizeKb * 1024L || quality <= 10) {
                    return bytes
                }
                quality -= 10
            }
        }
    }

    internal class Options(
        var galleryOnly: Boolean = true,
        var cropSquare: Boolean = false,
        var maxSizeKb: Int = 0,
        var maxWidth: Int = 0,
        var maxHeight: Int = 0,
        var saveDir: File? = null
    )

    class Builder internal constructor(private val fragment: Fragment) {
        private val options = Options()

        fun galleryOnly() = apply { options.galleryOnly = true }

        fun cameraOnly() = apply { options.galleryOnly = false }

        /** A free crop: with no crop screen here, the picture keeps its frame. */
        fun crop() = apply { options.cropSquare = false }

        fun cropSquare() = apply { options.cropSquare = true }

        /** Largest size of the result, in KB. */
        fun compress(maxSize: Int) = apply { options.maxSizeKb = maxSize }

        fun maxResultSize(width: Int, height: Int) = apply {
            options.maxWidth = width
            options.maxHeight = height
        }

        fun saveDir(file: File) = apply { options.saveDir = file }

        fun start(reqCode: Int) {
            pending = options
            appContext = fragment.requireContext().applicationContext
            val intent = if (options.galleryOnly) {
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
            } else {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            }
            try {
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(intent, reqCode)
            } catch (e: ActivityNotFoundException) {
                Log.w(TAG, "no app can pick a picture", e)
            }
        }
    }
}
