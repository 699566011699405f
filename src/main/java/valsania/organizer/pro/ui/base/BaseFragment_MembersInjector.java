/*
 * Fills the factory field of a BaseFragment for Dagger, taking the ViewModelFactory from the
 * stored provider at injection time and writing it through the static injectFactory.
 */
package valsania.organizer.pro.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import valsania.organizer.pro.providers.ViewModelFactory;

@SuppressWarnings("ALL")
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new BaseFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field with no check, so a null argument leaves the fragment's factory null; it can
   * be called directly with any ViewModelFactory, bypassing the provider.
   */
  public static void injectFactory(BaseFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
