package valsania.organizer.pro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.Const
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.ui.activity.splash.SplashActivity

/**
 * Base of the job tests: the app as the manifest starts it (App, then SplashActivity), pointed at the
 * stub backend, which runs on a free port of 127.0.0.1 for each test class.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            BuildConfig.API_URL = server.baseUrl()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper until [done] holds; background work (coroutines, OkHttp) goes on meanwhile. */
    fun waitUntil(what: String = "condition", seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** [waitUntil], letting the main looper's clock run on meanwhile (debounced searches, delayed posts). */
    fun settle(what: String, done: () -> Boolean) = waitUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done()
    }

    /** The controller of the activity that [launch] started last, which can rebuild it as a rotation does. */
    lateinit var launched: ActivityController<out Activity>

    /** Starts the activity that [intent] names, as the system would, and brings it to the resumed state. */
    fun <T : Activity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(cls, intent).setup().also { launched = it }.get() as T
    }

    /** The launcher activity of the manifest, started as the home screen would start it. */
    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * A signed-in user, as the login screens leave it: the stub backend issues the code and the session,
     * and the token, user id and intro flag are stored where the app reads them. Returns the user id.
     */
    fun signIn(phone: String = "+79001234567", name: String? = "Test User"): Int {
        val verification = post("otp", JSONObject().put("phone", phone).put("device_id", "test"), null)
            .getJSONObject("data").getString("verification_code")
        val login = post("login", JSONObject().put("phone", phone).put("otp", server.lastCode(phone))
            .put("verification_code", verification), null)
        val token = login.getString("token")
        if (name != null) post("user", JSONObject().put("profile", JSONObject().put("name", name)), token, "PUT")
        val userId = login.getJSONObject("data").getInt("id")
        app.getSharedPreferences(Const.SP_SETTINGS, 0).edit().putBoolean(Const.KEY_INTRO_IS_CHECKED, true).commit()
        UserRepository(SharedPreferencesProvider(app)).apply { this.token = token; this.userId = userId }
        return userId
    }

    /** A call to the stub backend as the app makes it, with a JSON object or array; returns the reply's JSON. */
    fun post(path: String, body: Any, token: String?, method: String = "POST"): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .method(method, body.toString().toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        OkHttpClient().newCall(request).execute().use { reply ->
            val text = reply.body!!.string()
            check(reply.isSuccessful) { "$method $path: ${reply.code} $text" }
            return JSONObject(text.ifEmpty { "{}" })
        }
    }

    /** A GET to the stub backend with [token]; returns the reply's JSON. */
    fun get(path: String, token: String): JSONObject = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token").build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** The program's start: the launcher activity, then the screen it routes to, which is returned. */
    fun <T : Activity> openApp(): T = launch(nextStarted(launch<SplashActivity>(launcherIntent())))

    /** Answers the permission request that [activity] made last as a user who allows them all. */
    fun allowRequestedPermissions(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    /** The fragments that this manager holds, and theirs in turn, such as the pages of a pager. */
    fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The activity that [from] started last. */
    fun nextStarted(from: Activity): Intent = shadowOf(from).nextStartedActivity
}
