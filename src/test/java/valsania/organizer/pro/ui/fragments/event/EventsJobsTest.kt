/*
 * Robolectric tests that sign in a new user per test, seed events and contacts on the server and
 * open the Calendar tab. From there they drive the calendar pages, the event form, the details and
 * the participant, group, repeat and notification screens. Each test then checks the server's JSON
 * and, through the screens' view models, that no request is pending. startOnCalendar must run
 * first, because it sets token and root, which every lookup uses. screen() returns the fragment
 * inside the nav host, page() returns an attached fragment of a type that still has a view, and
 * opened() waits until screen() is of a given type. The RecyclerView helpers measure and lay out a
 * list before reading its view holders, because holders exist only after layout.
 */
package valsania.organizer.pro.ui.fragments.event

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kizitonwose.calendarview.CalendarView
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
import valsania.organizer.pro.ui.fragments.calendar.CalendarContainerFragment
import valsania.organizer.pro.ui.fragments.calendar.day.CalendarDayFragment
import valsania.organizer.pro.ui.fragments.calendar.month.CalendarMonthFragment
import valsania.organizer.pro.ui.fragments.calendar.week.CalendarWeekFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventDetailedFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.event.NewEventFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.AddContactsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.AddGroupsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.ListGroupsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.notification.NotificationFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat.RepeatSettingsFragment
import valsania.organizer.pro.ui.dialogFragmetns.ChangeRoleMessageDialog

/** Events and the calendar, from the start of the app against the stub backend. */
class EventsJobsTest : AppTest() {

    /**
     * Shared across the tests of the class and incremented on each startOnCalendar; %04d pads it
     * to four digits, so the first user signs in as +79001000001.
     */
    companion object { private var users = 0 }

    /**
     * The dd.MM.yyyy form that event times are posted in and that the form shows as its start
     * date; it is computed once, when the test instance is built.
     */
    private val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    private lateinit var token: String
    private lateinit var root: RootActivity

    /** Signs in, optionally puts an event of today on the server, and opens the Calendar tab. */
    private fun startOnCalendar(event: JSONObject? = null, setup: () -> Unit = {}): Int {
        // Each test is its own user, as the stub backend lives for the whole class.
        signIn("+7900100%04d".format(++users))
        token = UserRepository(SharedPreferencesProvider(app)).token
        // setup runs after sign-in, so it can post with the token, and before the event is posted,
        // so it can still add fields to event, such as filter_id.
        setup()
        // The event starts today at 10:00; with no event, 0 is returned.
        val id = event?.let { post("events", it.put("time_start", "$today 10:00"), token).getJSONObject("data").getInt("id") } ?: 0
        // The app opens only after the server holds the seeded data.
        root = openApp()
        root.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu).selectedItemId = R.id.menuCalendar
        return id
    }

    private fun screen(): Fragment? =
        root.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /**
     * The first instance that still has a view, or null, so waits can poll without throwing.
     */
    private inline fun <reified T : Fragment> page(): T? =
        root.supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.view != null }

    private inline fun <reified T : Fragment> opened(): T {
        // A screen of the wrong type fails the wait rather than the cast below.
        waitUntil("${T::class.java.simpleName} opened") { (screen() as? T)?.view != null }
        return screen() as T
    }

    /**
     * Throws if the fragment has no view or if the id is not found in it.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)
    private fun Fragment.click(id: Int) = view(id).performClick()
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * The day, week and month pages all list their events under this id.
     */
    private fun Fragment.list() = view(R.id.eventsListRV) as RecyclerView

    private fun get(path: String): JSONObject = get(path, token)

    /**
     * The data array of the user's events, fetched again on every call.
     */
    private fun serverEvents(): JSONArray = get("events").getJSONArray("data")

    private fun RecyclerView.clickItem(position: Int) {
        // measure(0, 0) passes UNSPECIFIED specs; the layout at 1080 by 1920 then binds holders,
        // and the !! below throws if the position has no holder.
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Opens the details of the one event that the day page lists. */
    private fun openTheDaysEvent(): EventDetailedFragment {
        // Exactly one event is needed, because row 0 is clicked.
        waitUntil("day list") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 1 }
        page<CalendarDayFragment>()!!.list().clickItem(0)
        return opened()
    }

    @Test
    fun calendarListsTheEventsOfDayWeekAndMonthAndOpensOne() {
        // Standup is today's only event; setup adds one a year ahead and one five weeks ahead,
        // which the day page must not list.
        startOnCalendar(JSONObject().put("name", "Standup")) {
            val nextYear = LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            post("events", JSONObject().put("name", "Next year").put("time_start", "$nextYear 10:00"), token)
            val laterMonth = LocalDate.now().plusWeeks(5).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            post("events", JSONObject().put("name", "Later").put("time_start", "$laterMonth 10:00"), token)
        }
        waitUntil("day list") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 1 }
        val pager = screen()!!.view(R.id.calendarVP) as ViewPager2
        // Pager index 1 is the week page and 2 the month page.
        pager.currentItem = 1
        waitUntil("week list") { page<CalendarWeekFragment>()?.list()?.adapter?.itemCount == 1 }
        // Once the calendar is moved on four weeks, next shows the fifth week from the one on screen.
        val week = page<CalendarWeekFragment>()!!
        (week.view(R.id.calendarWeekView) as CalendarView).scrollToDate(java.time.LocalDate.now().plusWeeks(4))
        // scrollToDate takes java.time's LocalDate, while the other dates here use threetenbp; the
        // week four weeks ahead holds no event, so an empty list shows the view has moved.
        waitUntil("four weeks on") { week.list().adapter?.itemCount == 0 }
        week.click(R.id.nextButtonV)
        // The week five weeks ahead holds the Later event.
        waitUntil("five weeks on") { week.list().adapter?.itemCount == 1 }
        pager.currentItem = 2
        // The month page lists only Standup: Later is 35 days ahead, which always falls in a later
        // month, and Next year is a year ahead.
        waitUntil("month list") { page<CalendarMonthFragment>()?.list()?.adapter?.itemCount == 1 }
        page<CalendarMonthFragment>()!!.list().clickItem(0)
        waitUntil("details") { (screen() as? EventDetailedFragment)?.view?.let { screen()!!.text(R.id.eventNameTV) } == "Standup" }
        // Away from the calendar its pages keep no views; back on it, they list the events again.
        assertTrue(root.supportFragmentManager.all().none { it is CalendarDayFragment && it.view != null })
        // Back from the details returns to the calendar container, where the month page builds its
        // view and list again.
        root.onBackPressedDispatcher.onBackPressed()
        waitUntil("month list again") { screen() is CalendarContainerFragment && page<CalendarMonthFragment>()?.list()?.adapter?.itemCount == 1 }
    }

    @Test
    fun createAndEditAnEvent() {
        startOnCalendar()
        val form = newEventForm()
        // Saving with no name shows the empty-name toast, and the form stays usable for the steps
        // below.
        form.click(R.id.saveButtonIV)
        waitUntil("empty name") { ShadowToast.getTextOfLatestToast()?.toString() == app.getString(R.string.error_empty_event_name) }
        (form.view(R.id.eventNameET) as EditText).setText("Planning")
        (form.view(R.id.eventDescriptionET) as EditText).setText("Next quarter")
        form.pickStartToday()
        waitUntil("start date shown") { form.text(R.id.startDateTV) == today } // not the layout's "Start date"
        (form.view(R.id.withoutEndCB) as CheckBox).isChecked = true
        // Without an end ticked, the form needs only a name and a start.
        form.click(R.id.saveButtonIV)
        waitUntil("event created") { serverEvents().length() == 1 }
        val created = serverEvents().getJSONObject(0)
        assertEquals("Next quarter", created.getString("description"))
        assertTrue(created.getString("time_start").startsWith(today))
        // The created event carries a filter_id above 0, although the form set no filter.
        assertTrue(created.getInt("filter_id") > 0)

        // Edit: from the calendar, through the details, the form comes filled from the event.
        openTheDaysEvent().click(R.id.saveButtonV)
        val edit = opened<NewEventFragment>()
        waitUntil("form filled") { (edit.view(R.id.eventNameET) as EditText).text.toString() == "Planning" && edit.text(R.id.startDateTV) == today }
        (edit.view(R.id.eventNameET) as EditText).setText("Planning, moved")
        edit.click(R.id.saveButtonIV)
        waitUntil("event updated") { serverEvents().getJSONObject(0).getString("name") == "Planning, moved" }
        // The edit changes the event in place: there is still one event, not a second.
        assertEquals(1, serverEvents().length())
        // Details and calendar read Room, which the edit has updated.
        val details = opened<EventDetailedFragment>()
        // The details screen shows the new name without the event being opened again.
        waitUntil("details updated") { details.text(R.id.eventNameTV) == "Planning, moved" }
        // Waits for the details' pending requests, so their replies do not land after the back
        // press.
        details.answered()
        details.click(R.id.backButtonV)
        waitUntil("calendar updated") { page<CalendarDayFragment>()?.list()?.let { it.adapter?.itemCount == 1 && it.rowText(0, R.id.eventTitleTV) == "Planning, moved" } == true }
    }

    /** Waits for the replies to the screen's event requests. */
    private fun Fragment.answered() = waitUntil("replies read") { ViewModelProvider(this)[EventsViewModel::class.java].progress.value == 0 }

    /**
     * Lays the list out as clickItem does, then reads one TextView of the row; throws if the
     * position has no holder.
     */
    private fun RecyclerView.rowText(position: Int, id: Int): String {
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun detailsShowTheEventItsMembersAndFilter() {
        val event = JSONObject().put("name", "Review").put("description", "Sprint review")
            .put("members_list", JSONArray().put("+79005550001"))
        // The filter is created in setup, and its id is put into event before startOnCalendar
        // posts it.
        startOnCalendar(event) {
            val filter = post("user-filters", JSONObject().put("type", 0).put("name", "Quiet").put("can_call", false), token)
            event.put("filter_id", filter.getJSONObject("data").getInt("id"))
        }
        val details = openTheDaysEvent()
        // The participant title must contain 2, with one phone in members_list.
        waitUntil("details shown") { details.text(R.id.descriptionTextTV) == "Sprint review" && details.text(R.id.participantsTitleTV).contains("2") }
        assertEquals("Review", details.text(R.id.eventNameTV))
        // A filter of type 0 with can_call false shows the alwaysCant string as the status.
        waitUntil("filter status") { details.text(R.id.eventStatusTitleTV) == app.getString(R.string.alwaysCant) }
    }

    @Test
    fun cancelAnEventAfterConfirmation() {
        startOnCalendar(JSONObject().put("name", "Lunch"))
        // The cancel tap opens a confirmation tagged dialog_message; its ok button is what deletes
        // the event.
        openTheDaysEvent().click(R.id.cancelView)
        waitUntil("dialog") { root.supportFragmentManager.findFragmentByTag("dialog_message")?.view != null }
        root.supportFragmentManager.findFragmentByTag("dialog_message")!!.click(R.id.ok)
        waitUntil("deleted on the server") { serverEvents().length() == 0 }
        // The day page must drop the event as well as the server.
        waitUntil("gone from the calendar") { page<CalendarDayFragment>()?.list()?.adapter?.itemCount == 0 }
    }

    /** Opens a new-event form from the Calendar FAB. */
    private fun newEventForm(): NewEventFragment {
        waitUntil("day page") { page<CalendarDayFragment>() != null }
        // The form is opened from the day page's floating action button.
        page<CalendarDayFragment>()!!.click(R.id.floatActionButton)
        return opened()
    }

    /** Picks today as the start in the date and time dialog. */
    private fun NewEventFragment.pickStartToday() {
        click(R.id.eventStartDateView)
        waitUntil("date dialog") { root.supportFragmentManager.findFragmentByTag("dialog_menu")?.view != null }
        val dialog = root.supportFragmentManager.findFragmentByTag("dialog_menu")!!
        // Calendar.get(1), get(2) and get(5) are YEAR, MONTH and DAY_OF_MONTH; MONTH is
        // zero-based, as DatePicker.updateDate also takes it.
        val now = java.util.Calendar.getInstance()
        (dialog.view(R.id.datePicker) as DatePicker).updateDate(now.get(1), now.get(2), now.get(5))
        dialog.click(R.id.setTV)
    }

    /** Names the event, picks its start in the date dialog, ticks "without end" and saves it. */
    private fun NewEventFragment.fillAndSave(name: String) {
        (view(R.id.eventNameET) as EditText).setText(name)
        pickStartToday()
        (view(R.id.withoutEndCB) as CheckBox).isChecked = true
        click(R.id.saveButtonIV)
        // Waits for exactly one event on the server, so this helper suits only tests that start
        // with none.
        waitUntil("event created") { serverEvents().length() == 1 }
        waitUntil("back on the calendar") { screen() is CalendarContainerFragment }
    }

    /** A tap on the wheel's row just below the selected one. */
    private fun View.tapRowBelow() {
        // A view not yet laid out is measured and laid out at its own size, so that height is
        // known.
        if (height == 0) { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
        // Half the height plus a fifth of it; for a 500-pixel wheel, 250 + 100 = 350.
        val y = height / 2f + height / 5f
        // A DOWN and an UP at the same point make a tap; both carry time 0 and x 10.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    private fun Fragment.listRV() = view(R.id.listRV) as RecyclerView

    private fun RecyclerView.check(position: Int) {
        // Sets isChecked directly rather than clicking, after a layout so that the holder exists.
        measure(0, 0); layout(0, 0, 1080, 1920)
        (findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.selectCB)).isChecked = true
    }

    @Test
    fun participantsAndGroupsChosenForANewEventAreSentWithIt() {
        startOnCalendar {
            // Two contacts made in the app (no phone-book id), and one phone-book contact stored twice.
            for ((name, phone) in listOf("Anna" to "+79005550002", "Boris" to "+79005550005", "Vera" to "+79005550006", "Vera" to "+79005550006"))
                // raw_id is 7 only for Vera, so both Vera posts share it, and the other two carry
                // null.
                post("contacts", JSONArray().put(JSONObject().put("phone_number", phone).put("first_name", name).put("raw_id", if (name == "Vera") 7 else null)), token)
        }
        val form = newEventForm()
        form.click(R.id.addParticipantsView)
        opened<ListContactsFragment>().click(R.id.addButtonV)
        val add = opened<AddContactsFragment>()
        // Three rows come from four posted contacts: Vera, stored twice, is offered once.
        waitUntil("each contact offered once") { add.listRV().adapter?.itemCount == 3 }
        // Row 0 is expected to be Anna, whose phone the final assertion looks for.
        add.listRV().check(0)
        add.click(R.id.saveButtonV)
        val list = opened<ListContactsFragment>()
        waitUntil("participant listed") { list.listRV().adapter?.itemCount == 1 }
        list.click(R.id.saveButtonV)
        // Back on the form, the participant count shows 1.
        waitUntil("participants counted") { (screen() as? NewEventFragment)?.view?.let { screen()!!.text(R.id.participantsTitleTV).contains("1") } == true }

        opened<NewEventFragment>().click(R.id.addGroupsView)
        opened<ListGroupsFragment>().click(R.id.addButtonV)
        val addGroups = opened<AddGroupsFragment>()
        // More than one group must be offered, so that picking all but the last still leaves a
        // real pick.
        waitUntil("groups offered") { (addGroups.listRV().adapter?.itemCount ?: 0) > 1 }
        // All groups but the last are picked. A search for the last shows it, in a recycled row, as
        // not picked; cleared, the list shows the picks again, and all but the first are dropped.
        fun rows() = addGroups.listRV().run { measure(0, 0); layout(0, 0, 1080, 1920); (0 until childCount).map { getChildAt(it) } }
        fun View.title() = findViewById<TextView>(R.id.groupTitleTV).text.toString()
        fun View.box() = findViewById<CheckBox>(R.id.selectCB)
        // rows() reads childCount, so it sees only attached rows, unlike adapter positions; titles
        // holds them in on-screen order.
        val titles = rows().map { it.title() }
        rows().dropLast(1).forEach { it.box().isChecked = true }
        val search = addGroups.view(R.id.searchView) as SearchView
        search.setQuery(titles.last(), false)
        settle("the search result") { rows().map { it.title() } == listOf(titles.last()) }
        // The one row shown for the search is a recycled view, and it must not keep a tick from
        // another group.
        assertTrue(!rows()[0].box().isChecked)
        search.setQuery("", false)
        settle("the whole list") { rows().map { it.title() } == titles }
        // Each title except the last is ticked again once the search is cleared.
        assertEquals(titles.map { it != titles.last() }, rows().map { it.box().isChecked })
        // Only the first group stays picked, so one group is listed next.
        rows().drop(1).forEach { it.box().isChecked = false }
        addGroups.click(R.id.saveButtonV)
        val groups = opened<ListGroupsFragment>()
        waitUntil("group listed") { groups.listRV().adapter?.itemCount == 1 }
        groups.click(R.id.saveButtonV)
        val back = opened<NewEventFragment>()
        waitUntil("groups counted") { back.text(R.id.groupsTitleTV).contains("1") }
        back.fillAndSave("Party")
        val members = serverEvents().getJSONObject(0).getJSONArray("members_list")
        // Anna's phone must be among the members sent with the event.
        assertTrue((0 until members.length()).any { members.getJSONObject(it).getString("participant_phone_number") == "+79005550002" })
    }

    @Test
    fun changeAMembersRoleAfterConfirmation() {
        // The event starts with one member, +79005550003, and Boris is a contact outside it.
        val eventId = startOnCalendar(JSONObject().put("name", "Retro").put("members_list", JSONArray().put("+79005550003"))) {
            post("contacts", JSONArray().put(JSONObject().put("phone_number", "+79005550004").put("first_name", "Boris")), token)
        }
        fun members() = get("events/$eventId/members").getJSONArray("data").let { m -> (0 until m.length()).map { m.getJSONObject(it) } }
        openTheDaysEvent().click(R.id.participantsView)
        val list = opened<ListContactsFragment>()
        // Two rows are listed, although one phone was posted.
        waitUntil("members listed") { list.listRV().adapter?.itemCount == 2 }
        // Finds a row by the phone it shows, going through adapter positions and rowText; first
        // throws if no row has that phone.
        fun ListContactsFragment.row(phone: String) = listRV().let { rv ->
            rv.findViewHolderForAdapterPosition((0 until rv.adapter!!.itemCount).first { rv.rowText(it, R.id.contact_phone) == phone })!!.itemView }
        list.row("+79005550003").findViewById<View>(R.id.addRoleButtonV).performClick()
        waitUntil("role dialog") { root.supportFragmentManager.findFragmentByTag("dialog_message")?.view != null }
        val roles = root.supportFragmentManager.findFragmentByTag("dialog_message")!!
        // Choosing admin and ok opens a second dialog, a ChangeRoleMessageDialog, which is found
        // by type, not by tag.
        roles.view(R.id.adminRB).performClick()
        roles.click(R.id.ok)
        waitUntil("confirmation") { root.supportFragmentManager.fragments.any { it is ChangeRoleMessageDialog && it.view != null } }
        root.supportFragmentManager.fragments.first { it is ChangeRoleMessageDialog }.click(R.id.ok)
        waitUntil("role changed on the server") {
            // role_id 1 is expected once admin has been chosen and confirmed.
            members().any { it.getString("participant_phone_number") == "+79005550003" && it.getInt("role_id") == 1 }
        }

        // "+": a contact is added to the event's members; the delete icon takes one off them.
        list.click(R.id.addButtonV)
        val add = opened<AddContactsFragment>()
        // Only Boris is offered, since the other phones are already members.
        waitUntil("contacts offered") { add.listRV().adapter?.itemCount == 1 }
        add.listRV().check(0)
        add.click(R.id.saveButtonV)
        val again = opened<ListContactsFragment>()
        waitUntil("member listed") { again.listRV().adapter?.itemCount == 3 }
        // A search hides the other members only until it is cleared.
        val search = again.view(R.id.searchView) as SearchView
        // The query Boris leaves one row visible.
        search.setQuery("Boris", false)
        settle("searched") { again.listRV().adapter?.itemCount == 1 }
        search.setQuery("", false)
        settle("search cleared") { again.listRV().adapter?.itemCount == 3 }
        again.row("+79005550003").findViewById<View>(R.id.delete).performClick()
        waitUntil("member taken off the list") { again.listRV().adapter?.itemCount == 2 }
        // One save sends both changes, the added Boris and the removed +79005550003.
        again.click(R.id.saveButtonV)
        waitUntil("member added on the server") { members().any { it.getString("participant_phone_number") == "+79005550004" } }
        waitUntil("member removed on the server") { members().none { it.getString("participant_phone_number") == "+79005550003" } }
        // Waits for the details' replies, then checks again that the removed member stays removed.
        opened<EventDetailedFragment>().answered()
        assertTrue(members().none { it.getString("participant_phone_number") == "+79005550003" })
    }

    @Test
    fun repeatChosenOnTheNewEventFormIsSavedWithTheEvent() {
        startOnCalendar()
        val form = newEventForm()
        form.click(R.id.repeatView)
        val repeat = opened<RepeatSettingsFragment>()
        // Each tapRowBelow moves its wheel down one row.
        repeat.view(R.id.periodPicker).tapRowBelow()   // days -> weeks
        repeat.view(R.id.periodDPicker).tapRowBelow()  // every 1 -> every 2
        repeat.click(R.id.saveButtonV)
        opened<NewEventFragment>().fillAndSave("Gym")
        // A lambda, so each call fetches the event's frequency again.
        val frequency = { serverEvents().getJSONObject(0).getJSONObject("frequency") }
        assertEquals(2, frequency().getInt("weeks"))

        // From the details of the saved event: on a day of the month, saved on the server.
        openTheDaysEvent().click(R.id.repeatView)
        val again = opened<RepeatSettingsFragment>()
        again.click(R.id.dayView)
        again.view(R.id.dayOfMonthPicker).tapRowBelow()  // day 1 -> day 2
        again.click(R.id.saveButtonV)
        opened<EventDetailedFragment>()
        // optInt returns 0 while the key is missing, so the poll does not throw.
        waitUntil("repeat updated") { frequency().optInt("days_of_month") == 2 }

        // Saved as the wheel shows it, without a scroll: every day.
        opened<EventDetailedFragment>().click(R.id.repeatView)
        opened<RepeatSettingsFragment>().click(R.id.saveButtonV)
        // The wheel's displayed value is saved even though it was never scrolled.
        waitUntil("repeat every day") { frequency().optInt("days") == 1 }
    }

    @Test
    fun notificationOptionsOfANewEventAndOfAnExistingOne() {
        startOnCalendar()
        newEventForm().click(R.id.notificationsView)
        val options = opened<NotificationFragment>()
        (options.view(R.id.removeParticipantCB) as CheckBox).isChecked = true
        // The options are kept on the form until the event is saved.
        options.click(R.id.saveButtonV)
        opened<NewEventFragment>().fillAndSave("Trip")
        // A lambda, so each call fetches the event's notification settings again.
        val settings = { serverEvents().getJSONObject(0).getJSONObject("setting_notifications") }
        assertTrue(settings().getBoolean("notifications_member_deleting"))

        // From the details of the saved event, the options are changed on the server.
        openTheDaysEvent().click(R.id.notificationView)
        val again = opened<NotificationFragment>()
        // The reopened screen shows the saved option before another one is changed.
        waitUntil("the saved options shown") { (again.view(R.id.removeParticipantCB) as CheckBox).isChecked }
        (again.view(R.id.withoutEndCB) as CheckBox).isChecked = true
        again.click(R.id.saveButtonV)
        waitUntil("options updated") { settings().getBoolean("notifications_without_ending") }
        val details = opened<EventDetailedFragment>()
        // The LiveData that the details' view model fills from the server's reply.
        val accepted = ViewModelProvider(details)[EventsViewModel::class.java].notificationSettings
        waitUntil("reply read") { accepted.value?.withoutEnding == true }
        details.click(R.id.notificationView)
        val reopened = opened<NotificationFragment>()
        // Opened again, the options screen shows what the server accepted.
        waitUntil("the accepted options shown") { (reopened.view(R.id.withoutEndCB) as CheckBox).isChecked }
    }
}
