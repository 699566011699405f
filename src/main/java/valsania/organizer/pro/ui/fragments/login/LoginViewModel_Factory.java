/*
 * Makes LoginViewModel for Dagger from three providers, for LoginRepository, UserRepository and
 * Utility. Each get() resolves all three and passes them to newInstance, which calls the
 * constructor.
 */
package valsania.organizer.pro.ui.fragments.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.LoginRepository;
import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.providers.utility.Utility;

@SuppressWarnings("ALL")
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Utility> utilityProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Utility> utilityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolution order is login repository, user repository, utility; every call returns a new
    // view model.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), utilityProvider.get());
  }

  /**
   * Wraps the three providers in a new factory without resolving any of them.
   */
  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Utility> utilityProvider) {
    return new LoginViewModel_Factory(repositoryProvider, userRepositoryProvider, utilityProvider);
  }

  /**
   * For callers already holding the three dependencies; no providers involved.
   */
  public static LoginViewModel newInstance(LoginRepository repository, UserRepository userRepository, Utility utility) {
    return new LoginViewModel(repository, userRepository, utility);
  }
}
