/*
 * Drives the login activity under Robolectric against the test server from AppTest, covering the
 * phone and SMS code screens, a new user's name, the PIN and e-mail second step, the share link
 * and a 401 reply. Before each test standard output goes into a buffer and comes back afterwards,
 * so stubSaid can count lines the server prints: its request log and the codes it sends. openLogin
 * marks the intro as seen so the app opens on the login screens, and requestCode builds on it to
 * reach the code screen. knownUser signs in through AppTest, then clears the app's session while
 * the server keeps the account.
 */
package valsania.organizer.pro.ui.fragments.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.Const
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.activity.root.RootActivity

/** The login screens from the start, the share menus and a 401 reply. */
class LoginJobsTest : AppTest() {

    // The stub's console: its request log and the SMS and e-mails that it "sends".
    private val stubLog = ByteArrayOutputStream()
    /**
     * The original System.out, kept so restoreConsole can put it back; without it every later test
     * would keep printing into this buffer.
     */
    private val console = System.out

    /**
     * Autoflush is on, so each line the server prints reaches stubLog at once and a waitUntil
     * polling stubSaid sees it without delay.
     */
    @Before
    fun readStubConsole() = System.setOut(PrintStream(stubLog, true))

    @After
    fun restoreConsole() = System.setOut(console)

    /**
     * Counts occurrences by splitting: a log holding "-> 401" twice splits into 3 pieces, giving
     * 2.
     */
    private fun stubSaid(text: String) = stubLog.toString().split(text).size - 1

    /**
     * A getter, so every read builds a fresh repository over the current shared preferences rather
     * than a copy cached before the app wrote to them.
     */
    private val users get() = UserRepository(SharedPreferencesProvider(app))

    /** The start with the intro seen and no session: the login screens. */
    private fun openLogin(): LoginActivity {
        // commit() writes synchronously, so the flag is stored before the activity starting next
        // reads it and skips the intro.
        app.getSharedPreferences(Const.SP_SETTINGS, 0).edit().putBoolean(Const.KEY_INTRO_IS_CHECKED, true).commit()
        return openApp()
    }

    /**
     * Null when the nav controller has no current destination yet, so comparisons simply fail and
     * the waits go on polling.
     */
    private fun LoginActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Types key by key, as the phone field reformats after each one. */
    private fun type(field: EditText, keys: String) = keys.forEach { field.append(it.toString()); waitUntil { true } }

    /** The number "+7 (900) ..." ending in [digits] sent from the phone screen; now on the code screen. */
    private fun requestCode(digits: String): LoginActivity = openLogin().apply {
        // "900" plus seven digits makes the ten digits after +7; for example "1110001" becomes
        // +79001110001, the key the tests pass to server.lastCode.
        type(findViewById(R.id.edPhone), "900$digits")
        waitUntil("button enabled") { findViewById<View>(R.id.butLogin).isEnabled }
        findViewById<View>(R.id.butLogin).performClick()
        waitUntil("code screen") { destination() == R.id.codeFragment }
    }

    /**
     * setText replaces the whole field at once, unlike type, which appends key by key.
     */
    private fun LoginActivity.enterCode(code: String) = findViewById<EditText>(R.id.edCode).setText(code)

    /**
     * Success is read from the next activity the shadow recorded as started; each call takes that
     * intent off the queue.
     */
    private fun LoginActivity.waitForRoot() =
        waitUntil("main screen") { shadowOf(this).nextStartedActivity?.component?.className == RootActivity::class.java.name }

    /** A user that signed in before (named), with the app's session cleared again. */
    private fun knownUser(phone: String): Pair<Int, String> {
        // AppTest's signIn returns the account id, and the token must be read here before it is
        // cleared below.
        val id = signIn(phone)
        val token = users.token
        // Clearing both the token and the user id leaves the app without a session, while the
        // server still holds the named account.
        users.setToken(null)
        users.userId = null
        return id to token
    }

    @Test
    fun aFullNumberGetsAnSmsCodeAndResendAsksAgain() {
        val login = openLogin()
        val phone = login.findViewById<EditText>(R.id.edPhone)
        val button = login.findViewById<View>(R.id.butLogin)
        // Replaces only the last character: deletes it, then types the new key so the field
        // reformats as a user's edit would.
        val lastKey = { key: String -> phone.text.delete(phone.length() - 1, phone.length()); type(phone, key) }
        type(phone, "9001234567")
        waitUntil("button enabled") { button.isEnabled }
        lastKey("x") // "+7 (900) 123-45-6x": full length, 10 digits
        waitUntil("fail state") { login.findViewById<View>(R.id.imageFail).visibility == View.VISIBLE }
        assertEquals(login.getString(R.string.phone_number_fail), login.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertFalse(button.isEnabled)

        lastKey("7")
        waitUntil("button enabled") { button.isEnabled }
        assertEquals(View.INVISIBLE, login.findViewById<View>(R.id.imageFail).visibility)
        button.performClick()
        waitUntil("code screen") { login.destination() == R.id.codeFragment }
        // A non-null code shows the server issued an SMS code for the normalised number.
        assertTrue(server.lastCode("+79001234567") != null)
        assertTrue(login.findViewById<TextView>(R.id.subtitle).text.contains("+7 (900) 123-45-67"))

        // The count before the resend, so the wait below detects exactly one more code request.
        val sent = stubSaid("POST /api/v1/otp -> 200")
        val shown = mutableListOf<String>()
        // observeForever records every subtitle text, including each countdown tick, without
        // needing a lifecycle owner.
        ViewModelProvider(login)[LoginViewModel::class.java].subTitleNewText.observeForever { shown += it }
        login.findViewById<View>(R.id.send_code).performClick()
        waitUntil("a second SMS") { stubSaid("POST /api/v1/otp -> 200") == sent + 1 }
        // The countdown's first two ticks, 301000 ms and 300000 ms left (less a little drift): a full minute.
        settle("two ticks") { shown.count { ':' in it } >= 2 }
        // The list is the failure message, so a miss prints every text that was shown.
        assertTrue(shown.toString(), "04:59" in shown)
    }

    @Test
    fun theSmsCodeSignsInAndAWrongOneShowsTheServersMessage() {
        val (id, _) = knownUser("+79001110001")
        val login = requestCode("1110001")
        val code = server.lastCode("+79001110001")!!
        // A code that differs from the real one: one more, wrapped to four digits, so "0042"
        // becomes "0043" and "9999" becomes "0000".
        login.enterCode("%04d".format((code.toInt() + 1) % 10000))
        waitUntil("error dialog") {
            (login.supportFragmentManager.findFragmentByTag("dialog_message") as DialogFragment?)
                ?.view?.findViewById<TextView>(R.id.subtitle_dialog)?.text?.toString() == "The code is wrong or expired"
        }

        login.enterCode(code)
        login.waitForRoot()
        // The known user's id, so the existing account was reused rather than a new one made.
        assertEquals(id, users.userId)
        val profile = get("user", users.token).getJSONObject("data")
        assertEquals(FirebaseInstanceId.getInstance().instanceId.result!!.token, profile.getString("fcm_token"))
    }

    @Test
    fun aNewUserEntersTheNameAndGetsIn() {
        // This number never signed in, so the right code leads to the name screen instead of the
        // main screen.
        val login = requestCode("2220002")
        login.enterCode(server.lastCode("+79002220002")!!)
        waitUntil("name screen") { login.destination() == R.id.nameFragment }
        login.findViewById<EditText>(R.id.ed_name).setText("Anna")
        login.findViewById<View>(R.id.butRegister).performClick()
        login.waitForRoot()
        assertEquals("Anna", get("user", users.token).getJSONObject("data").getJSONObject("profile").getString("name"))
    }

    @Test
    fun theSecondFactorByPinAndByEmail() {
        // Takes the last seven digits because requestCode puts "900" in front of them.
        fun passSecondStep(phone: String, code: () -> String) {
            val login = requestCode(phone.takeLast(7))
            login.enterCode(server.lastCode(phone)!!)
            waitUntil("second step") { login.destination() == R.id.twoStepAuthFragment }
            login.findViewById<EditText>(R.id.ed_code).setText(code())
            login.findViewById<View>(R.id.btn_register).performClick()
            login.waitForRoot()
            get("user", users.token).getJSONObject("data") // the session is no longer pending
        }

        val pinToken = knownUser("+79003330003").second
        // Sent as PUT with matching PIN and confirmation, so the account asks for this PIN after
        // the SMS code.
        post("auth-type/pin/update", JSONObject().put("pin", "4321").put("pin_confirmation", "4321"), pinToken, "PUT")
        passSecondStep("+79003330003") { "4321" }

        val mailToken = knownUser("+79004440004").second
        post("email/confirm", JSONObject().put("email", "mail@test.example"), mailToken)
        // The server prints the confirmation e-mail; the group captures the link's path up to the
        // closing quote.
        val link = Regex("email/verify/(\\S+)\"").find(stubLog.toString())!!.groupValues[1]
        // Opening the link confirms the address, as a user's tap in the e-mail would.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "email/verify/$link").build()).execute().close()
        passSecondStep("+79004440004") {
            // The code is sent, and the app has taken the reply (it clears the session again until login).
            waitUntil("e-mail code") { server.lastEmailCode("+79004440004") != null && !users.isAuthorized }
            server.lastEmailCode("+79004440004")!!
        }
    }

    @Test
    fun settingsAndTheLoginMenuShareTheAppLinkAndTheMenuCloses() {
        // Checks that the chooser wraps an ACTION_SEND intent and returns its text; each !! fails
        // the test if an extra is missing.
        fun sharedText(chooser: Intent): String {
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            return share.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        val login = openLogin()
        login.findViewById<View>(R.id.menu).performClick()
        waitUntil("menu shown") { login.supportFragmentManager.findFragmentByTag("dialog_menu")?.isVisible == true }
        val menu = (login.supportFragmentManager.findFragmentByTag("dialog_menu") as DialogFragment).dialog!!
        menu.findViewById<View>(R.id.tvShareApp).performClick()
        val fromLogin = sharedText(shadowOf(login).nextStartedActivity)
        // Cancel must remove the dialog fragment itself, not only hide it, as the wait below looks
        // for its tag being gone.
        menu.findViewById<View>(R.id.cancelTV).performClick()
        waitUntil("menu closed") { login.supportFragmentManager.findFragmentByTag("dialog_menu") == null }

        signIn("+79005550005")
        val root = openApp<RootActivity>()
        root.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu).selectedItemId = R.id.menuSettings
        // Waits until the list has a holder at position 4, the item whose tap must start the
        // share.
        waitUntil("settings list") { root.findViewById<RecyclerView>(R.id.settingsRV)?.findViewHolderForAdapterPosition(4) != null }
        root.findViewById<RecyclerView>(R.id.settingsRV).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val fromSettings = sharedText(shadowOf(root).nextStartedActivity)
        assertTrue(fromSettings.startsWith("https://"))
        // Both menus share one and the same link.
        assertEquals(fromSettings, fromLogin)
    }

    @Test
    fun a401ReplyAsksTheAuthenticatorToRenewTheSession() {
        signIn("+79006660006")
        // An invalid token makes the first authorised request get 401, which is what triggers the
        // renewal.
        users.token = "expired-token"
        openApp<RootActivity>()
        waitUntil("a 401 reply") { stubSaid("-> 401") > 0 }
        // The renewal's login attempt is rejected with 422; seeing it in the log proves the
        // attempt was made.
        waitUntil("a renewal login") { stubSaid("POST /api/v1/login -> 422") > 0 }
    }
}
