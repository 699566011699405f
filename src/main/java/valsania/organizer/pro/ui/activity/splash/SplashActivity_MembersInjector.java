/*
 * Fills the viewModelFactory field of a SplashActivity for Dagger: injectMembers asks the stored
 * provider for a ViewModelFactory and hands it to the static injectViewModelFactory, which writes
 * the field directly.
 */
package valsania.organizer.pro.ui.activity.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;

@SuppressWarnings("ALL")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Not resolved when stored; the provider is asked again on every injectMembers call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SplashActivity instance, ViewModelFactory viewModelFactory) {
    // A plain field write with no check, so a repeated call overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
