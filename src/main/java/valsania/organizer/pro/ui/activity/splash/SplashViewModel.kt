/*
 * Computes the splash routing inputs once, when the view model is built, and publishes them as a
 * LiveData pair.
 */
package valsania.organizer.pro.ui.activity.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.SharedPreferencesProvider

class SplashViewModel
    @Inject constructor(private val shPr: SharedPreferencesProvider,
                        private val userRepository: UserRepository)
    : ViewModel() {

    val state = MutableLiveData<Pair<Boolean, Boolean>>()

    init {
        // Order matters: first is the stored intro flag and second is the repository's login
        // check, as SplashActivity reads them.
        state.value = checkIntro() to checkUserAuthentication()
    }

    private fun checkIntro() = shPr.loadPreferencesBoolean("intro_is_checked")

    private fun checkUserAuthentication(): Boolean = userRepository.isAuthorized()
}
