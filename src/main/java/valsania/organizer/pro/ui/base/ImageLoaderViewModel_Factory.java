/*
 * Builds ImageLoaderViewModel instances for Dagger from three dependencies: an AvatarRepository, a
 * DatabaseRepository and an Android Context. get resolves each stored provider and forwards the
 * results to newInstance, which calls the ImageLoaderViewModel constructor, while create and the
 * constructor only capture the providers.
 */
package valsania.organizer.pro.ui.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.AvatarRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;

@SuppressWarnings("ALL")
public final class ImageLoaderViewModel_Factory implements Factory<ImageLoaderViewModel> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  /**
   * The kind of Context delivered is decided by whatever binding backs this provider, not by this
   * class.
   */
  private final Provider<Context> contextProvider;

  public ImageLoaderViewModel_Factory(Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<DatabaseRepository> dbRepositoryProvider, Provider<Context> contextProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderViewModel get() {
    // Providers are called in constructor-argument order, avatar, database, then context, on every
    // get, and a new view model is built each time.
    return newInstance(avatarRepositoryProvider.get(), dbRepositoryProvider.get(), contextProvider.get());
  }

  public static ImageLoaderViewModel_Factory create(
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<DatabaseRepository> dbRepositoryProvider, Provider<Context> contextProvider) {
    return new ImageLoaderViewModel_Factory(avatarRepositoryProvider, dbRepositoryProvider, contextProvider);
  }

  public static ImageLoaderViewModel newInstance(AvatarRepository avatarRepository,
      DatabaseRepository dbRepository, Context context) {
    return new ImageLoaderViewModel(avatarRepository, dbRepository, context);
  }
}
