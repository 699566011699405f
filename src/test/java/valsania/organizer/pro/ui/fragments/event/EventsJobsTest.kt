package valsania.organizer.pro.ui.fragments.event

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.activity.splash.SplashActivity
import valsania.organizer.pro.ui.fragments.calendar.day.CalendarDayFragment
import valsania.organizer.pro.ui.fragments.calendar.month.CalendarMonthFragment
import valsania.organizer.pro.ui.fragments.calendar.week.CalendarWeekFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventDetailedFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.NewEventFragment

/** Jobs 20-27: events and the calendar, from the start of the app against the stub backend. */
class EventsJobsTest : AppTest() {

    private val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    private lateinit var token: String
    private lateinit var root: RootActivity

    /** Signs in, optionally puts an event of today on the server, and opens the Calendar tab. */
    private fun startOnCalendar(event: JSONObject? = null): Int {
        signIn()
        token = UserRepository(SharedPreferencesProvider(app)).token
        val id = event?.let { post("events", it.put("time_start", "$today 10:00"), token).getJSONObject("data").getInt("id") } ?: 0
        root = launch(nextStarted(launch<SplashActivity>(launcherIntent())))
        root.findViewById<BottomNavigationView>(R.id.mainBottomNavigationMenu).selectedItemId = R.id.menuCalendar
        return id
    }

    private fun screen(): Fragment? =
        root.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> page(): T? =
        root.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    private inline fun <reified T : Fragment> opened(): T {
        waitUntil("${T::class.java.simpleName} opened") { (screen() as? T)?.view != null }
        return screen() as T
    }

    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    private fun Fragment.click(id: Int) = view(id).performClick()
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()
    private fun Fragment.list() = view(R.id.eventsListRV) as RecyclerView

    private fun get(path: String): JSONObject = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token").build()
    ).execute().use { JSONObject(it.body!!.string()) }

    private fun serverEvents(): JSONArray = get("events").getJSONArray("data")

    private fun RecyclerView.clickItem(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun job20_calendarListsTheEventsOfDayWeekAndMonthAndOpensOne() {
        startOnCalendar(JSONObject().put("name", "Standup"))
        waitUntil("day list") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 1 }
        val pager = screen()!!.view(R.id.calendarVP) as ViewPager2
        pager.currentItem = 1
        waitUntil("week list") { page<CalendarWeekFragment>()?.list()?.adapter?.itemCount == 1 }
        pager.currentItem = 2
        waitUntil("month list") { page<CalendarMonthFragment>()?.list()?.adapter?.itemCount == 1 }
        page<CalendarMonthFragment>()!!.list().clickItem(0)
        waitUntil("details") { (screen() as? EventDetailedFragment)?.view?.let { screen()!!.text(R.id.eventNameTV) } == "Standup" }
    }

    @Test
    fun job21_createAndEditAnEvent() {
        startOnCalendar()
        waitUntil("day page") { page<CalendarDayFragment>() != null }
        page<CalendarDayFragment>()!!.click(R.id.floatActionButton)
        val form = opened<NewEventFragment>()
        form.click(R.id.saveButtonIV)
        waitUntil("empty name") { ShadowToast.getTextOfLatestToast()?.toString() == app.getString(R.string.error_empty_event_name) }
        (form.view(R.id.eventNameET) as EditText).setText("Planning")
        (form.view(R.id.eventDescriptionET) as EditText).setText("Next quarter")
        form.click(R.id.eventStartDateView)
        waitUntil("date dialog") { root.supportFragmentManager.findFragmentByTag("dialog_menu")?.view != null }
        root.supportFragmentManager.findFragmentByTag("dialog_menu")!!.click(R.id.setTV)
        waitUntil("start date shown") { form.text(R.id.startDateTV) == today }
        (form.view(R.id.withoutEndCB) as CheckBox).isChecked = true
        form.click(R.id.saveButtonIV)
        waitUntil("event created") { serverEvents().length() == 1 }
        val created = serverEvents().getJSONObject(0)
        assertEquals("Next quarter", created.getString("description"))
        assertTrue(created.getString("time_start").startsWith(today))
        assertTrue(created.getInt("filter_id") > 0)

        // Edit: from the calendar, through the details, the form comes filled from the event.
        waitUntil("back on the calendar") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 1 }
        page<CalendarDayFragment>()!!.list().clickItem(0)
        opened<EventDetailedFragment>().click(R.id.saveButtonV)
        val edit = opened<NewEventFragment>()
        waitUntil("form filled") { (edit.view(R.id.eventNameET) as EditText).text.toString() == "Planning" && edit.text(R.id.startDateTV) == today }
        (edit.view(R.id.eventNameET) as EditText).setText("Planning, moved")
        edit.click(R.id.saveButtonIV)
        waitUntil("event updated") { serverEvents().getJSONObject(0).getString("name") == "Planning, moved" }
        assertEquals(1, serverEvents().length())
    }

    @Test
    fun job23_detailsShowTheEventItsMembersAndFilter() {
        startOnCalendar(JSONObject().put("name", "Review").put("description", "Sprint review")
            .put("members_list", JSONArray().put("+79005550001")))
        waitUntil("day list") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 1 }
        page<CalendarDayFragment>()!!.list().clickItem(0)
        val details = opened<EventDetailedFragment>()
        waitUntil("details shown") { details.text(R.id.descriptionTextTV) == "Sprint review" && details.text(R.id.participantsTitleTV).contains("2") }
        assertEquals("Review", details.text(R.id.eventNameTV))
    }

    @Test
    fun job24_cancelAnEventAfterConfirmation() {
        startOnCalendar(JSONObject().put("name", "Lunch"))
        waitUntil("day list") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 1 }
        page<CalendarDayFragment>()!!.list().clickItem(0)
        opened<EventDetailedFragment>().click(R.id.cancelView)
        waitUntil("dialog") { root.supportFragmentManager.findFragmentByTag("dialog_message")?.view != null }
        root.supportFragmentManager.findFragmentByTag("dialog_message")!!.click(R.id.ok)
        waitUntil("deleted on the server") { serverEvents().length() == 0 }
        waitUntil("gone from the calendar") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 0 }
    }
}
