/*
 * Exercises the settings tab of RootActivity and its screens against the test server: profile edit
 * with photo upload and removal, account deletion, logout, notification flags, two-step sign-in
 * and the phone code screen. openSettings must run first in each test, since it sets the lateinit
 * root and token, signs in, opens the app and waits for the header. shown finds the fragment
 * inside the nav host, view looks up ids in it, and loaded also requires that screen's
 * SettingsViewModel to have finished loading with a profile. Each check compares what the app
 * shows with what the server returns through get, which uses the saved token, and settle waits for
 * both sides.
 */
package valsania.organizer.pro.ui.fragments.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.providers.extensions.permissionApi28
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.fragments.settings.security.SecurityFirebaseOtpFragment
import valsania.organizer.pro.ui.fragments.settings.security.SecuritySettingsFragment

/** Profile, account deletion, logout, notification preferences and two-step sign-in. */
class SettingsJobsTest : AppTest() {

    /**
     * Set by openSettings and set again after the activity is recreated, so helpers always reach
     * the current instance.
     */
    private lateinit var root: RootActivity
    private lateinit var token: String
    private val users get() = UserRepository(SharedPreferencesProvider(app))


    /**
     * A getter, so after recreate it finds the controller of the new activity, not the destroyed
     * one.
     */
    private val nav get() = Navigation.findNavController(root, R.id.nav_host_fragment)
    /**
     * Two levels: the activity's primary navigation fragment is the nav host, and its child
     * manager's primary fragment is the screen on show.
     */
    private fun shown(): Fragment? = root.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment
    /**
     * requireView throws if the screen has no view yet, so calls belong after a settle that saw
     * the screen.
     */
    private fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)

    /** The screen's own view model, once its profile has come from the server through Room. */
    private fun loaded(screen: Class<*>) = screen.isInstance(shown()) &&
        ViewModelProvider(shown()!!)[SettingsViewModel::class.java].let { it.progress.value == 0 && it.watchProfile.value != null }

    /**
     * Null while no dialog with that tag is added or while its view has not been made.
     */
    private fun dialog(tag: String = "dialog_message"): View? =
        (root.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view

    /** Signed in as [phone], started from the launcher and on the Settings tab with the header filled. */
    private fun openSettings(phone: String): Int {
        val id = signIn(phone)
        token = users.token
        root = openApp()
        root.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu).selectedItemId = R.id.menuSettings
        // "Test User" is the name AppTest's signIn gives, so the header shows the server's
        // profile.
        settle("the profile header") { shown() is SettingsFragment && view<TextView>(R.id.profileName).text == "Test User" }
        return id
    }

    private fun openItem(position: Int) {
        // Measures and lays out the list at a fixed 1080 by 1920 so holders exist for the lower
        // items; without a layout pass findViewHolderForAdapterPosition returns null.
        val list = view<RecyclerView>(R.id.settingsRV)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The header's tap: the header views take no clicks, so it lands on the screen's root. */
    private fun openProfile() {
        // Clicks the root view the header's tap falls through to.
        shown()!!.requireView().performClick()
        settle("the profile form") { loaded(ProfileEditFragment::class.java) }
    }

    /**
     * Returns the open Response; callers close it through use.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .header("Authorization", "Bearer $token").build()).execute()

    private fun serverUser(): JSONObject = get("user").use { JSONObject(it.body!!.string()).getJSONObject("data") }
    private fun serverProfile() = serverUser().getJSONObject("profile")

    private fun confirmAndWaitForLogin() {
        // Waits for the confirmation dialog, confirms, then waits for the login screen to start.
        settle("the confirmation") { dialog()?.isShown == true }
        dialog()!!.findViewById<View>(R.id.ok).performClick()
        settle("the login screen") {
            // Drains every started activity until the queue is empty, since others may have
            // started before the login activity.
            generateSequence { shadowOf(root).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        }
        // After logout or deletion the repository holds the literal "not_authorized" as its token.
        assertEquals("not_authorized", users.token)
    }

    @Test
    fun editsNamePhotoAndEmailOfTheProfile() {
        // The main screen's permissions were allowed at an earlier start; the photo's are not yet.
        shadowOf(app).grantPermissions(*permissionApi28())
        openSettings("+79005550030")
        openProfile()
        assertEquals("Test User", view<EditText>(R.id.editName).text.toString())

        // The photo first: each profile the screen reads from Room refills the fields, and its own
        // refresh reaches Room a little after the screen has loaded.
        val picture = File(app.cacheDir, "me.png").apply { writeBytes(ByteArray(16)) }
        // Opens the gallery item, answers the started pick with the file, then waits first for the
        // server's avatar_url and then for the view model's profile to carry that same address, so
        // a later refill from Room cannot bring back an older photo.
        fun pickPhoto(): String {
            settle("the photo menu") { dialog("dialog_menu") != null }
            dialog("dialog_menu")!!.findViewById<View>(R.id.tv_gallery).performClick()
            val pick = shadowOf(root).nextStartedActivityForResult
            shadowOf(root).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            settle("the photo uploaded") { !serverProfile().isNull("avatar_url") }
            val address = serverProfile().getString("avatar_url")
            settle("the app has the photo's address") { ViewModelProvider(shown()!!)[SettingsViewModel::class.java].watchProfile.value?.avatar == address }
            return address
        }
        // The first tap asks for the permissions; all allowed, the photo menu opens.
        view<View>(R.id.add_photo_container).performClick()
        // AppTest grants whatever the tap asked for, after which the photo menu opens.
        allowRequestedPermissions(root)
        pickPhoto()
        // Removal must clear the address both on the server and in the view model before the photo
        // is added again.
        view<View>(R.id.delete_photo_container).performClick()
        settle("the photo deleted") { serverProfile().isNull("avatar_url") }
        settle("the app has no photo") { ViewModelProvider(shown()!!)[SettingsViewModel::class.java].watchProfile.value?.avatar == null }
        view<View>(R.id.add_photo_container).performClick()
        // The second upload's address, checked after saving to show the save left the photo alone.
        val address = pickPhoto()

        val save = view<View>(R.id.saveButtonIV)
        // "Al" is refused with the name error and save disabled; "Alice" passes.
        view<EditText>(R.id.editName).setText("Al")
        assertEquals(View.VISIBLE, view<View>(R.id.nameImageFail).visibility)
        assertEquals(app.getString(R.string.name_fail), view<TextView>(R.id.nameTVContainer).text.toString())
        assertFalse(save.isEnabled)
        view<EditText>(R.id.editName).setText("Alice")
        assertTrue(save.isEnabled)
        view<EditText>(R.id.editEmail).setText("alice@")
        assertFalse(save.isEnabled)
        view<EditText>(R.id.editEmail).setText("alice@mail.co.uk")
        assertTrue(save.isEnabled)
        view<EditText>(R.id.editEmail).setText("alice@mail.ru")
        save.performClick()
        // The header name comes from Room, so seeing "Alice" there shows the saved profile came
        // back from the server.
        settle("back on settings, from Room") { shown() is SettingsFragment && view<TextView>(R.id.profileName).text == "Alice" }
        assertEquals("alice@mail.ru", serverProfile().getString("email"))
        assertEquals("Alice", serverProfile().getString("name"))
        assertEquals(address, serverProfile().getString("avatar_url"))
    }

    @Test
    fun deletesTheAccountAfterConfirming() {
        val id = openSettings("+79005550031")
        openProfile()
        view<View>(R.id.deleteProfile).performClick()
        confirmAndWaitForLogin()
        // The old token no longer works on the server.
        assertEquals(401, get("user").use { it.code })
        // The account is gone: the same phone signs up anew.
        assertNotEquals(id, signIn("+79005550031", null))
    }

    @Test
    fun logsOutOnTheServerAndLocally() {
        val id = openSettings("+79005550032")
        val settings = shown()!!
        // Item 7 is the logout entry; the same confirmation flow as account deletion follows.
        openItem(7)
        confirmAndWaitForLogin()
        assertEquals(401, get("user").use { it.code })
        // The settings screen kept from before logout sees its profile vanish once local data is
        // cleared.
        settle("Room cleared") { ViewModelProvider(settings)[SettingsViewModel::class.java].watchProfile.value == null }
        // Signing in again gives the same id: logout keeps the account, unlike deletion.
        assertEquals(id, signIn("+79005550032", null))
    }

    @Test
    fun savesNotificationAndCallPreferences() {
        openSettings("+79005550033")
        openItem(3)
        // Waits for the screen to load with every notification on, the state a new account starts
        // in.
        settle("the preferences") { loaded(NotificationsSettingsFragment::class.java) && view<CheckBox>(R.id.allNotificationsCheckbox).isChecked }
        view<CheckBox>(R.id.discountNotificationsCheckbox).performClick()
        // Unchecking any single kind also unchecks "all".
        assertFalse(view<CheckBox>(R.id.allNotificationsCheckbox).isChecked)
        view<CheckBox>(R.id.silentModeCallsCheckbox).performClick()
        view<View>(R.id.saveButtonIV).performClick()
        settle("back on settings") { shown() is SettingsFragment }
        val flags = serverUser().getJSONObject("setting_notifications")
        assertFalse(flags.getBoolean("notifications_discount"))
        assertTrue(flags.getBoolean("calls_silent_mode"))
        // Flags the test never touched stay on after the save.
        assertTrue(flags.getBoolean("notifications_new_event"))

        // Reopened, the screen must show the saved flags, not its defaults.
        openItem(3)
        settle("the saved preferences") { loaded(NotificationsSettingsFragment::class.java) }
        assertTrue(view<CheckBox>(R.id.silentModeCallsCheckbox).isChecked)
        assertFalse(view<CheckBox>(R.id.discountNotificationsCheckbox).isChecked)
    }

    @Test
    fun setsPinOrEmailSignInTurnsItOffAndVerifiesAPhoneCode() {
        openSettings("+79005550034")
        // Item 2 opens the security screen.
        openItem(2)
        settle("the security screen") { loaded(SecuritySettingsFragment::class.java) }
        view<View>(R.id.enableU2FCheckbox).performClick()
        view<View>(R.id.pin_auth).performClick()
        settle("the PIN dialog") { dialog()?.isShown == true }
        // Turned with the dialog open, the screen comes back without it, as its callbacks are gone.
        launched.recreate()
        root = launched.get() as RootActivity
        settle("the screen rebuilt") { loaded(SecuritySettingsFragment::class.java) && dialog() == null }
        view<View>(R.id.pin_auth).performClick()
        settle("the PIN dialog") { dialog()?.isShown == true }
        val pin = dialog()!!
        val code = pin.findViewById<EditText>(R.id.ed_code)
        // The first entry moves the dialog on to confirming the PIN; a different second entry
        // shows the mismatch error, and a matching third one sets the PIN.
        code.setText("1234")
        assertEquals(app.getString(R.string.new_pin_code_confirm_label), pin.findViewById<TextView>(R.id.title_dialog).text)
        code.setText("4321")
        assertEquals(View.VISIBLE, pin.findViewById<View>(R.id.fail_iv).visibility)
        assertEquals(app.getString(R.string.pin_code_input_label_error), pin.findViewById<TextView>(R.id.tv_container).text.toString())
        code.setText("1234")
        settle("the PIN set") { serverProfile().optString("auth_type") == "pin" }

        view<View>(R.id.email_auth).performClick()
        settle("the e-mail dialog") { dialog()?.findViewById<View>(R.id.ed_code) != null }
        dialog()!!.findViewById<EditText>(R.id.ed_code).setText("me@mail.ru")
        dialog()!!.findViewById<View>(R.id.ok).performClick()
        settle("e-mail sign-in pending") { serverProfile().optString("auth_type") == "email" }
        // Asking for e-mail sign-in also stores that address as the profile's e-mail.
        assertEquals("me@mail.ru", serverProfile().getString("email"))

        // Opened again, the screen shows the server's state; unchecking turns two-step sign-in off.
        nav.navigateUp()
        settle("back on settings") { shown() is SettingsFragment }
        openItem(2)
        settle("two-step sign-in shown") { loaded(SecuritySettingsFragment::class.java) && view<CheckBox>(R.id.enableU2FCheckbox).isChecked }
        view<View>(R.id.enableU2FCheckbox).performClick()
        // Unchecking clears the server's auth_type altogether.
        settle("turned off") { serverProfile().isNull("auth_type") }

        // The phone code screen: the code sent through the sign-in stand-in, then typed in.
        nav.navigate(R.id.securityFirebaseOtp)
        settle("the code screen") { loaded(SecurityFirebaseOtpFragment::class.java) }
        // A code typed before one was sent is refused; the next dialog tells the next result.
        view<EditText>(R.id.edCode).setText("1111")
        settle("the code refused") { dialog()?.findViewById<TextView>(R.id.title_dialog)?.text == app.getString(R.string.error) }
        // Kept so the wait below can see this very dialog removed, not a later one under the same
        // tag.
        val refused = root.supportFragmentManager.findFragmentByTag("dialog_message")!!
        refused.requireView().findViewById<View>(R.id.cancel).performClick()
        settle("the dialog closed") { !refused.isAdded }
        view<View>(R.id.sendCode).performClick()
        // Once the code is sent the view model hides the resend text.
        settle("the code sent") { ViewModelProvider(shown()!!)[SettingsViewModel::class.java].showResendCodeText.value == false }
        view<EditText>(R.id.edCode).setText("5678")
        // The correct code yields a dialog titled with the success string.
        settle("signed in") { dialog()?.findViewById<TextView>(R.id.title_dialog)?.text == app.getString(R.string.success) }
    }
}
