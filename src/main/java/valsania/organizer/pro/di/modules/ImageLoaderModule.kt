/*
 * Supplies Coil with an ImageLoaderFactory as a singleton, backed by ImageLoaderExtension built on
 * the application Context.
 */
package valsania.organizer.pro.di.modules

import android.content.Context
import coil.ImageLoaderFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import valsania.organizer.pro.providers.ImageLoaderExtension

@Module
class ImageLoaderModule {

    @Provides
    @Singleton
    fun providesImageLoaderModule(context: Context): ImageLoaderFactory =
        ImageLoaderExtension(context)
}
