package valsania.organizer.pro.ui.activity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.Const
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.activity.onboard.IntroActivity
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.activity.splash.SplashActivity

/** The start routes by the intro flag and the session; the intro's Skip stores the flag. */
class StartAndIntroTest : AppTest() {

    private fun routedFrom() = nextStarted(launch<SplashActivity>(launcherIntent())).component!!.className

    @Test
    fun firstStartShowsTheIntroAndSkipLeadsToLogin() {
        val toIntro = nextStarted(launch<SplashActivity>(launcherIntent()))
        assertEquals(IntroActivity::class.java.name, toIntro.component!!.className)

        val intro = launch<IntroActivity>(toIntro)
        intro.findViewById<android.view.View>(R.id.skip).performClick()
        waitUntil("login opened") { shadowOf(intro).nextStartedActivity?.component?.className == LoginActivity::class.java.name }

        // The flag the intro stored is the one the start reads: no intro again, and no session yet.
        assertEquals(LoginActivity::class.java.name, routedFrom())
    }

    @Test
    fun aStoredSessionOpensTheMainScreen() {
        val prefs = SharedPreferencesProvider(app)
        app.getSharedPreferences(Const.SP_SETTINGS, 0).edit().putBoolean(Const.KEY_INTRO_IS_CHECKED, true).commit()
        UserRepository(prefs).token = "some-token"
        assertEquals(RootActivity::class.java.name, routedFrom())
    }
}
