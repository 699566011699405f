// Stand-in for MediaResizer's ImageResizeOption, which no registry here serves: the image
// settings that MediaResizer.process applies, built with the setters the app calls.
package pyxis.uzuki.live.mediaresizer.data

import android.graphics.Bitmap
import pyxis.uzuki.live.mediaresizer.model.ImageMode
import pyxis.uzuki.live.mediaresizer.model.ScanRequest

class ImageResizeOption private constructor(
    /** The longer side of the result fits in width, the shorter one in height. */
    val width: Int,
    val height: Int,
    val bitmapFilter: Boolean,
    val compressFormat: Bitmap.CompressFormat,
    val compressQuality: Int,
    val scanRequest: ScanRequest?
) {
    class Builder {
        private var width = 1280
        private var height = 720
        private var filter = true
        private var format = Bitmap.CompressFormat.JPEG
        private var quality = 100
        private var scan: ScanRequest? = null

        /** Resize and compress, the only mode there is, is what MediaResizer.process does. */
        @Suppress("UNUSED_PARAMETER")
        fun setImageProcessMode(mode: ImageMode) = this

        fun setImageResolution(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setBitmapFilter(filter: Boolean) = apply { this.filter = filter }

        fun setCompressFormat(format: Bitmap.CompressFormat) = apply { this.format = format }

        fun setCompressQuality(quality: Int) = apply { this.quality = quality }

        fun setScanRequest(scan: ScanRequest) = apply { this.scan = scan }

        fun build() = ImageResizeOption(width, height, filter, format, quality, scan)
    }
}
