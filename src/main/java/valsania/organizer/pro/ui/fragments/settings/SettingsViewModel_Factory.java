/*
 * Builds SettingsViewModel for Dagger in two steps. get() resolves seven providers for the
 * constructor via newInstance, then resolves the UIUtility provider and writes it with
 * SettingsViewModel_MembersInjector.injectUiUtils before returning, so uiUtilsProvider is held
 * here but never passed to the constructor. create builds the factory from all eight providers,
 * whereas newInstance takes only the seven constructor values, so a view model made through
 * newInstance alone has no UIUtility set.
 */
package valsania.organizer.pro.ui.fragments.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import valsania.organizer.pro.data.repository.AvatarRepository;
import valsania.organizer.pro.data.repository.DatabaseRepository;
import valsania.organizer.pro.data.repository.LoginRepository;
import valsania.organizer.pro.data.repository.ProfileRepository;
import valsania.organizer.pro.data.repository.UserRepository;
import valsania.organizer.pro.providers.FireBaseAuthProvider;
import valsania.organizer.pro.providers.utility.UIUtility;
import valsania.organizer.pro.providers.utility.Utility;

@SuppressWarnings("ALL")
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DatabaseRepository> dbRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<Utility> utilityProvider;

  private final Provider<FireBaseAuthProvider> fireBaseAuthProviderProvider;

  /**
   * Used only after construction, by get(), to fill the view model's injected field.
   */
  private final Provider<UIUtility> uiUtilsProvider;

  /**
   * All eight providers are stored without being called.
   */
  public SettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AvatarRepository> avatarRepositoryProvider, Provider<Utility> utilityProvider, Provider<FireBaseAuthProvider> fireBaseAuthProviderProvider, Provider<UIUtility> uiUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.utilityProvider = utilityProvider;
    this.fireBaseAuthProviderProvider = fireBaseAuthProviderProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Constructor arguments first; the @Inject field of the view model is set after construction.
    SettingsViewModel instance = newInstance(userRepositoryProvider.get(), dbRepositoryProvider.get(), profileRepositoryProvider.get(), loginRepositoryProvider.get(), avatarRepositoryProvider.get(), utilityProvider.get(), fireBaseAuthProviderProvider.get());
    // The constructor has already run before uiUtils is assigned, so it cannot rely on that field;
    // if this provider throws, the instance is never returned.
    SettingsViewModel_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
    // Returned only after both the constructor and the field write have completed; every call
    // yields a new instance.
    return instance;
  }

  /**
   * Returns a new factory over the eight providers; none is resolved yet.
   */
  public static SettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DatabaseRepository> dbRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AvatarRepository> avatarRepositoryProvider, Provider<Utility> utilityProvider, Provider<FireBaseAuthProvider> fireBaseAuthProviderProvider, Provider<UIUtility> uiUtilsProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, dbRepositoryProvider, profileRepositoryProvider, loginRepositoryProvider, avatarRepositoryProvider, utilityProvider, fireBaseAuthProviderProvider, uiUtilsProvider);
  }

  /**
   * Callers of this method must set uiUtils themselves, for example with
   * SettingsViewModel_MembersInjector.injectUiUtils, as get() does.
   */
  public static SettingsViewModel newInstance(UserRepository userRepository, DatabaseRepository dbRepository, ProfileRepository profileRepository, LoginRepository loginRepository, AvatarRepository avatarRepository, Utility utility, FireBaseAuthProvider fireBaseAuthProvider) {
    return new SettingsViewModel(userRepository, dbRepository, profileRepository, loginRepository, avatarRepository, utility, fireBaseAuthProvider);
  }
}
