// Stand-in for the MediaResizer library, which no registry here serves: scales an image file
// down to the requested resolution with android.graphics.Bitmap, compresses it into the output
// file and, when asked, hands the file to the media scanner.
package pyxis.uzuki.live.mediaresizer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import pyxis.uzuki.live.mediaresizer.data.ImageResizeOption
import pyxis.uzuki.live.mediaresizer.data.ResizeOption
import pyxis.uzuki.live.mediaresizer.model.MediaType
import pyxis.uzuki.live.mediaresizer.model.ScanRequest

/**
 * Resizes in two steps: a power-of-two inSampleSize that keeps the decoded image at least as large
 * as the box, then an exact scale down to fit inside it. The callback gets 0 when the file was
 * written, and 1 on any failure, including a missing image option.
 */
object MediaResizer {

    private const val TAG = "MediaResizer"

    /** Runs on the calling thread, so the output file is complete when this returns. */
    @JvmStatic
    fun process(option: ResizeOption) {
        val ok = when (option.mediaType) {
            MediaType.IMAGE -> option.imageResizeOption?.let {
                resizeImage(option.targetPath, option.outputPath, it)
            } ?: false
        }
        option.callback?.invoke(if (ok) 0 else 1, option.outputPath)
    }

    private fun resizeImage(source: String, output: String, option: ImageResizeOption): Boolean =
        try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                Log.w(TAG, "not an image: $source")
                false
            } else {
                // The box follows the picture's orientation: its longer side gets the larger limit.
                val longLimit = max(option.width, option.height)
                val shortLimit = min(option.width, option.height)
                val landscape = bounds.outWidth >= bounds.outHeight
                val boxW = if (landscape) longLimit else shortLimit
                val boxH = if (landscape) shortLimit else longLimit

                var sample = 1
                while (bounds.outWidth / (sample * 2) >= boxW && bounds.outHeight / (sample * 2) >= boxH) {
                    sample *= 2
                }
                val decoded = BitmapFactory.decodeFile(source,
                    BitmapFactory.Options().apply { inSampleSize = sample })
                    ?: throw IllegalStateException("cannot decode $source")

                val scale = min(1f, min(boxW.toFloat() / decoded.width, boxH.toFloat() / decoded.height))
                val bitmap = if (scale < 1f) {
                    Bitmap.createScaledBitmap(decoded,
                        max(1, (decoded.width * scale).roundToInt()),
                        max(1, (decoded.height * scale).roundToInt()),
                        option.bitmapFilter)
                } else decoded

                File(output).parentFile?.mkdirs()
                val written = FileOutputStream(output).use {
                    bitmap.compress(option.compressFormat, option.compressQuality, it)
                }
                if (written && option.scanRequest == ScanRequest.TRUE) {
                    MediaResizerGlobal.context?.let {
                        MediaScannerConnection.scanFile(it, arrayOf(output), null, null)
                    }
                }
                written
            }
        } catch (e: Exception) {
            Log.w(TAG, "resize of $source failed", e)
            false
        }
}
