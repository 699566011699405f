/*
 * Launch screen that reads two flags from SplashViewModel, the intro-seen flag and the logged-in
 * flag, and starts one of three activities. Field injection must set viewModelFactory before the
 * lazy view model is first read in onCreate. The flag pair arrives through LiveData and is mapped
 * to a Navigation value. That value then starts its activity with flags that clear the current
 * task.
 */
package valsania.organizer.pro.ui.activity.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.di.modules.viewmodel.Injectable
import valsania.organizer.pro.providers.ViewModelFactory
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.activity.onboard.IntroActivity
import valsania.organizer.pro.ui.activity.root.RootActivity

class SplashActivity: AppCompatActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, so this must not be touched before injection has run.
     */
    private val splashViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // A new observer receives the value already set in the view model's init, so navigation
        // fires as soon as the activity is started.
        splashViewModel.state.observe(this, Observer { pair ->
            navigate(choiceDestination(pair.first, pair.second))
        })
    }

    // intro: onboarding already seen, auth: user is logged in
    private fun choiceDestination(intro: Boolean, auth: Boolean): Navigation = when {
            intro && auth -> Navigation.Root
            !intro && !auth -> Navigation.Intro
            // This branch and the else both give Authorized; for example, intro=false and
            // auth=true also reaches LoginActivity.
            intro && !auth -> Navigation.Authorized
            else -> Navigation.Authorized
        }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            is Navigation.Intro -> {
                startActivity(Intent(this, IntroActivity::class.java).apply {
                   // NEW_TASK together with CLEAR_TASK discards the existing task, so Back from
                   // the target never returns to the splash screen.
                   addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })

            }
            is Navigation.Authorized -> {
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
            is Navigation.Root -> {
                startActivity(Intent(this, RootActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
        }
    }

}
