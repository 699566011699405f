package valsania.organizer.pro.ui.fragments.journal

import android.os.Looper
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.Socket
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel

/** Invitations another user sent are listed, searched, accepted or declined, and open the event. */
class JournalJobsTest : AppTest() {

    private fun token() = UserRepository(SharedPreferencesProvider(app)).token!!

    /** The invitation statuses the server holds for the signed-in user, by event name. */
    private fun serverStatuses(): Map<String, Int> {
        val request = Request.Builder().url(server.baseUrl() + "event-invitations").header("Authorization", "Bearer ${token()}").build()
        val list = JSONObject(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).getJSONArray("data")
        return (0 until list.length()).map { list.getJSONObject(it) }.associate { it.getString("event_name") to it.getInt("status") }
    }

    @Test
    fun invitationsAreListedSearchedAnsweredAndOpenTheEvent() {
        signIn("+79005550001", "Host")
        for (name in listOf("Team meeting", "Birthday party"))
            post("events", JSONObject().put("name", name).put("time_start", "05.03.2026 09:00")
                .put("time_end", "05.03.2026 10:00").put("members_list", JSONArray().put("79001234567")), token())
        signIn()

        val root = openApp<RootActivity>()
        root.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu).selectedItemId = R.id.menuJournal
        lateinit var list: RecyclerView
        waitUntil("two invitations listed") {
            root.findViewById<RecyclerView>(R.id.listInvitationsRV)?.also { list = it }?.adapter?.itemCount == 2
        }

        // Search by event name (the search waits for typing to pause).
        root.findViewById<SearchView>(R.id.searchView).setQuery("birth", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cancel).performClick()
        waitUntil("declined on the server") { serverStatuses()["Birthday party"] == 2 }

        root.findViewById<SearchView>(R.id.searchView).setQuery("", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        fun row(name: String) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.invitationTitleTV).text == name }
        row("Team meeting").findViewById<View>(R.id.accept).performClick()
        waitUntil("accepted on the server") { serverStatuses()["Team meeting"] == 1 }

        // A slow network: the stub answers one request at a time, so a request whose body comes late
        // holds the event screen's fetches back until it has read Room, where the event isn't yet.
        Socket("127.0.0.1", server.port()).use { held ->
            held.getOutputStream().write("GET /api/v1/ HTTP/1.1\r\nHost: stub\r\nContent-Length: 1\r\n\r\n".toByteArray())
            Thread.sleep(300)
            // Once Room holds the confirmed status, the row opens the event.
            waitUntil("the event opened") {
                row("Team meeting").findViewById<View>(R.id.invitationItem).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                Navigation.findNavController(root, R.id.nav_host_fragment).currentDestination?.id == R.id.eventDetailedFragment
            }
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            held.getOutputStream().write('x'.code)
            held.getInputStream().read()
        }
        // The first open shows the event, once the events fetch has stored it.
        val details = root.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        waitUntil("the event's name shown") {
            details.view?.findViewById<TextView>(R.id.eventNameTV)?.text == "Team meeting" &&
                ViewModelProvider(details)[EventsViewModel::class.java].progress.value == 0
        }
    }
}
