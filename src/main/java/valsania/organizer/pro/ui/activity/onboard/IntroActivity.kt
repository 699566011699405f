/*
 * Shows a four-slide onboarding carousel. When the user skips or finishes, it records that the
 * intro was seen and opens login in a fresh task. Skip and Done both end in navigate(), so the
 * flag is written the same way on either exit.
 */
package valsania.organizer.pro.ui.activity.onboard

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntroBase
import com.github.appintro.AppIntroCustomLayoutFragment
import valsania.organizer.pro.R
import valsania.organizer.pro.providers.utility.MyDodIndicator
import valsania.organizer.pro.ui.activity.login.LoginActivity

class IntroActivity : AppIntroBase() {

    /**
     * AppIntroBase inflates this custom layout instead of its default one.
     */
    override val layoutId = R.layout.layout_intro

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the library's page indicator with a custom one before any slide is added.
        indicatorController = MyDodIndicator(this)
        showStatusBar(true)

        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.layout_intro_first))
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.layout_intro_second))
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.layout_intro_third))
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.layout_intro_fourth))
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Wizard mode is off only on the first slide (position 0) and on for every later slide.
        // The library's controls change as the user pages.
        isWizardMode = position != 0
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        navigate()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        navigate()
    }

    private fun navigate() {
        // The flag lives in the private "app_settings" preferences under "intro_is_checked".
        // apply() writes it asynchronously, so the login screen may start before the write reaches
        // disk.
        val pref = getSharedPreferences("app_settings", MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("intro_is_checked", true)
        editor.apply()

        Intent(this, LoginActivity::class.java).apply {
            // Clearing the task removes this activity from the back stack, so Back on the login
            // screen does not return to the intro.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }
}
