/*
 * Supplies a Coil ImageLoaderFactory by getting an Android Context from its provider and passing
 * it to ImageLoaderModule's providesImageLoaderModule. The context is only requested when get()
 * runs, not when the factory is built.
 */
package valsania.organizer.pro.di.modules;

import android.content.Context;

import coil.ImageLoaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvidesImageLoaderModuleFactory implements Factory<ImageLoaderFactory> {
  private final ImageLoaderModule module;

  private final Provider<Context> contextProvider;

  public ImageLoaderModule_ProvidesImageLoaderModuleFactory(ImageLoaderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderFactory get() {
    // There is no caching, so each call fetches the context again and asks the module for a new
    // result.
    return providesImageLoaderModule(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvidesImageLoaderModuleFactory create(ImageLoaderModule module,
      Provider<Context> contextProvider) {
    return new ImageLoaderModule_ProvidesImageLoaderModuleFactory(module, contextProvider);
  }

  public static ImageLoaderFactory providesImageLoaderModule(ImageLoaderModule instance,
      Context context) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the graph.
    return Preconditions.checkNotNull(instance.providesImageLoaderModule(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
