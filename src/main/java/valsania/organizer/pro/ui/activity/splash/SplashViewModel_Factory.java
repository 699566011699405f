/*
 * Builds SplashViewModel instances for Dagger: get pulls a SharedPreferencesProvider and a
 * UserRepository from the two stored providers and passes them, in that order, to newInstance,
 * which calls the SplashViewModel constructor.
 */
package valsania.organizer.pro.ui.activity.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.providers.SharedPreferencesProvider;

@SuppressWarnings("ALL")
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SharedPreferencesProvider> shPrProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public SplashViewModel_Factory(Provider<SharedPreferencesProvider> shPrProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shPrProvider = shPrProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks both providers again, so whether two SplashViewModels share dependencies
    // depends on how those providers are bound.
    return newInstance(shPrProvider.get(), userRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SharedPreferencesProvider> shPrProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(shPrProvider, userRepositoryProvider);
  }

  public static SplashViewModel newInstance(SharedPreferencesProvider shPr,
      UserRepository userRepository) {
    return new SplashViewModel(shPr, userRepository);
  }
}
