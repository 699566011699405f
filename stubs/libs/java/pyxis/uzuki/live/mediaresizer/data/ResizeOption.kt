// Stand-in for MediaResizer's ResizeOption, which no registry here serves: which file to read,
// where to write the result, how, and whom to tell.
package pyxis.uzuki.live.mediaresizer.data

import pyxis.uzuki.live.mediaresizer.model.MediaType

class ResizeOption private constructor(
    val mediaType: MediaType,
    val imageResizeOption: ImageResizeOption?,
    val targetPath: String,
    val outputPath: String,
    /** Called with 0 (resized) or 1 (failed) and the output path. */
    val callback: ((resultCode: Int, path: String) -> Unit)?
) {
    class Builder {
        private var mediaType = MediaType.IMAGE
        private var imageOption: ImageResizeOption? = null
        private var targetPath = ""
        private var outputPath = ""
        private var callback: ((Int, String) -> Unit)? = null

        fun setMediaType(mediaType: MediaType) = apply { this.mediaType = mediaType }

        fun setImageResizeOption(option: ImageResizeOption) = apply { imageOption = option }

        fun setTargetPath(path: String) = apply { targetPath = path }

        fun setOutputPath(path: String) = apply { outputPath = path }

        fun setCallback(callback: (resultCode: Int, path: String) -> Unit) =
            apply { this.callback = callback }

        fun build() = ResizeOption(mediaType, imageOption, targetPath, outputPath, callback)
    }
}
