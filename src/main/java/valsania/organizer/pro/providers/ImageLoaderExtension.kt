package valsania.organizer.pro.providers

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * Builds the app's Coil image loader; images cross-fade in as they load.
 */
class ImageLoaderExtension(private val context: Context) : ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(context)
        .crossfade(true)
        .build()
}
