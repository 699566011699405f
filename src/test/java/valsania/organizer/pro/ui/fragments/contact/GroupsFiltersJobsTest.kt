/*
 * Robolectric tests that sign a user in, seed contacts and filters on the server over HTTP, open
 * RootActivity and then drive the group, filter and anti-spam screens with clicks. Each test then
 * checks the server's JSON and the Room tables. Every test calls start first, because it stores
 * the session token and sets root, and every view helper reads both. Screens are found in two
 * ways: shown() returns the fragment inside the nav host, and page() returns the last fragment of
 * a type among supportFragmentManager.all(). Lists are read through rows(), which lays a
 * RecyclerView out at a fixed size so that its view holders exist.
 */
package valsania.organizer.pro.ui.fragments.contact

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.AppDatabase
import valsania.organizer.pro.di.modules.DataModule
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.providers.extensions.permissionApi28
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.AddContactsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersContainerFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersEventsFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersGroupsFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel
import valsania.organizer.pro.ui.fragments.contact.filters.filter.FilterDetailedFragment
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsFragment
import valsania.organizer.pro.ui.fragments.contact.groups.detailed.GroupDetailedFragment
import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditFragment
import valsania.organizer.pro.ui.fragments.contact.groups.edit.GroupEditViewModel
import valsania.organizer.pro.ui.fragments.settings.antispam.AntiSpamFragment

/** Groups, their members and call rules, the call filters and the anti-spam filter. */
class GroupsFiltersJobsTest : AppTest() {
    /**
     * Set by start, and read by every view helper, so calling any of them before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: RootActivity
    /**
     * A getter, so each use reads the stored token again; the !! throws if no token has been
     * stored, as before signIn.
     */
    private val token get() = UserRepository(SharedPreferencesProvider(app)).token!!
    /**
     * Lazy, so the Room database is built from app only in the tests that read local tables, on
     * their first read.
     */
    private val db: AppDatabase by lazy { DataModule().provideRoomDatabase(app) }

    /** A user signed in under [phone], with [contacts] (first name, phone, group type) on the server. */
    private fun start(phone: String, vararg contacts: Triple<String, String, Int>) {
        // Sign-in comes before the posts, because each post needs its token.
        signIn(phone)
        for ((name, number, type) in contacts)
            // Each contact is sent as a one-element array; groupId looks up the server's group of
            // that type, so the groups must exist right after sign-in, and a missing type makes
            // first throw NoSuchElementException.
            post("contacts", JSONArray().put(JSONObject().put("first_name", name).put("phone_number", number).put("group_id", groupId(type))), token)
        // The app is opened only after the server holds the contacts, so its first load can
        // already see them.
        root = openApp()
    }

    /**
     * Shadows the inherited two-argument get and passes this user's token.
     */
    private fun get(path: String): JSONObject = get(path, token)

    /**
     * Unwraps the data array of a reply into a list of objects; an empty array gives an empty
     * list.
     */
    private fun list(path: String): List<JSONObject> = get(path).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
    /**
     * Fetched again on every call, so later reads see changes on the server, such as a renamed
     * group or a new filter_id; it throws if no group has the type.
     */
    private fun group(type: Int) = list("contact-groups").first { it.getInt("type") == type }
    private fun groupId(type: Int) = group(type).getInt("id")

    /** A filter of the group of [type], as the app makes it on another device: named after its group. */
    private fun filter(type: Int, rule: Int, canCall: Boolean, period: JSONObject?) = post("user-filters", JSONObject()
        .put("contact_group_id", groupId(type)).put("type", rule).put("can_call", canCall).put("name", group(type).getString("group_name"))
        .put("period", period ?: JSONObject.NULL), token).getJSONObject("data").getInt("id")

    /**
     * Builds the daily form of a period, the same shape that the assertions later read back from
     * the server.
     */
    private fun daily(from: String, to: String) = JSONObject().put("daily", JSONObject().put("from_time", from).put("to_time", to))


    /**
     * The fragment inside the nav host, found as the primary navigation fragment of the root's
     * primary navigation fragment; it is null while navigation is not set up.
     */
    private fun shown(): Fragment? = root.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment
    /**
     * Throws if no screen is shown or if the screen's view is gone.
     */
    private fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)
    /**
     * Takes the last match, so when several instances exist, the one listed last is used; throws
     * if there is none.
     */
    private inline fun <reified T : Fragment> page(): T = root.supportFragmentManager.all().filterIsInstance<T>().last()

    /**
     * A RecyclerView binds holders only after a layout pass, so the list is measured and laid out
     * at exactly 1080 by 4000 pixels before its holders are read.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Positions without a bound holder, such as rows below the 4000-pixel height, are dropped
        // by mapNotNull rather than making the call fail.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }
    /**
     * The trimmed text of one TextView in each bound row, in adapter order.
     */
    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString().trim() }

    private fun tab(position: Int) {
        // The pager is looked up only once settle sees it, because it lives in a fragment that may
        // not be attached yet.
        settle("the contacts tabs") { root.findViewById<ViewPager2>(R.id.contactsVP) != null }
        root.findViewById<ViewPager2>(R.id.contactsVP).currentItem = position
    }

    private fun groupsList(): RecyclerView = page<GroupsFragment>().requireView().findViewById(R.id.listGroupsRV)
    /**
     * Matches the title exactly, without trimming; first throws if no row carries it.
     */
    private fun groupRow(title: String): View = rows(groupsList()).first { it.findViewById<TextView>(R.id.groupTitleTV).text == title }

    /** Opens the edit screen of the group titled [title], which holds one contact, from its row's edit icon. */
    private fun openGroupEdit(title: String) {
        tab(1)
        // Waiting for all five groups makes sure the list is filled from the server before a row
        // is searched for.
        settle("the groups") { groupsList().adapter?.itemCount == 5 }
        groupRow(title).findViewById<View>(R.id.groupEditV).performClick()
        // Waiting on the participant count shows that the group's contents have loaded, not just
        // the screen itself.
        settle("the group edit screen") { shown() is GroupEditFragment && view<TextView>(R.id.participantsTitleTV).text.toString() == "1 participant" }
    }

    /** Picks [time] in the time dialog that a tap on [field] opens. */
    private fun pickTime(field: View, hour: Int, minute: Int) {
        field.performClick()
        // The dialog's view must exist, not only its tag, before its TimePicker can be set.
        settle("the time dialog") { root.supportFragmentManager.findFragmentByTag("dialog_menu")?.view != null }
        val dialog = root.supportFragmentManager.findFragmentByTag("dialog_menu") as DialogFragment
        // Hour and minute are set directly, with no touch input; the set button then confirms
        // them.
        dialog.requireView().findViewById<TimePicker>(R.id.timePickerTP).apply { this.hour = hour; this.minute = minute }
        dialog.requireView().findViewById<View>(R.id.setTV).performClick()
        // Waiting for the tag to go away stops a second pickTime from finding this same dialog
        // under the same tag.
        settle("the dialog closed") { root.supportFragmentManager.findFragmentByTag("dialog_menu") == null }
    }

    @Test
    fun groupsAreListedWithTheirMemberCountsAndSearched() {
        // Both contacts join type 0, which the checks below read as the group titled Семья, of
        // size 2.
        start("+79005551014", Triple("Anna", "79001110001", 0), Triple("Boris", "79001110002", 0))
        tab(1)
        settle("the groups from the server") { groupsList().adapter?.itemCount == 5 }
        // Exactly five groups are shown, in this order.
        assertEquals(listOf("Семья", "Друзья", "Коллеги", "Остальные", "Неизвестные"), texts(groupsList(), R.id.groupTitleTV))
        // Only the digits of the size label are kept, so any words around the count do not affect
        // the check.
        assertEquals("2", groupRow("Семья").findViewById<TextView>(R.id.groupSizeTV).text.filter { it.isDigit() }.toString())
        // With submit false, setQuery only changes the text; the list is expected to filter as the
        // text changes, and the lowercase query must match the capitalised title.
        page<GroupsFragment>().requireView().findViewById<SearchView>(R.id.searchView).setQuery("друз", false)
        settle("the search result") { texts(groupsList(), R.id.groupTitleTV) == listOf("Друзья") }
    }

    @Test
    fun aGroupShowsItsMembersAndItsRule() {
        start("+79005551015", Triple("Anna", "79001110001", 0), Triple("Boris", "79001110002", 1))
        // Gives the group of type 0 a rule of type 1 with can_call false, daily from 10:00 to
        // 18:00.
        filter(0, 1, false, daily("10:00", "18:00"))
        tab(1)
        settle("the groups") { groupsList().adapter?.itemCount == 5 }
        groupRow("Семья").performClick()
        settle("the group screen") { shown() is GroupDetailedFragment }
        assertEquals("Семья", view<TextView>(R.id.groupNameTV).text)
        // Only Anna is in type 0; Boris, in type 1, must not be listed.
        settle("the members") { texts(view(R.id.groupContactsRV), R.id.contact_name) == listOf("Anna") }
        // The status text must end with the rule's two times, separated by a space.
        settle("the rule") { view<TextView>(R.id.groupStatusTV).text.endsWith("10:00 18:00") }
    }

    @Test
    fun aGroupsRuleAvatarAndNameAreSavedToTheServerAndToTheFilterThatScreeningReads() {
        // The main screen's permissions were allowed at an earlier start; the photo's are not yet.
        shadowOf(app).grantPermissions(*permissionApi28())
        // Anna goes into group type 4, which the test opens by its title Неизвестные, so the edit
        // screen shows one participant.
        start("+79005551016", Triple("Anna", "79001110001", 4))
        // The last group comes after "others", so its name can be changed.
        openGroupEdit("Неизвестные")
        view<EditText>(R.id.groupNameET).setText("Соседи")
        // The daily form is chosen first, so that the daily start and end fields are picked within
        // it.
        view<View>(R.id.fDailyView).performClick()
        pickTime(view(R.id.dailyStartTimeV), 9, 30)
        pickTime(view(R.id.dailyEndTimeV), 17, 45)
        // The rule is then expected to be saved with type 1 and can_call false.
        view<View>(R.id.filterCallsView).performClick()
        view<View>(R.id.addPhotoIV).performClick()
        // Grants the permissions that the photo tap asked for before the menu is awaited.
        allowRequestedPermissions(root)
        settle("the photo menu") { root.supportFragmentManager.findFragmentByTag("dialog_menu")?.view != null }
        (root.supportFragmentManager.findFragmentByTag("dialog_menu") as DialogFragment).requireView().findViewById<View>(R.id.tv_gallery).performClick()
        // The file holds 64 bytes, 0 through 63; its content is never checked, only that an
        // avatar_url appears.
        val photo = File(app.cacheDir, "group.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers the intent the app started from the gallery item with RESULT_OK and the file's
        // URI as data.
        shadowOf(root).receiveResult(shadowOf(root).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The avatar is on the server before save is tapped.
        settle("the avatar uploaded") { group(4).optString("avatar_url").isNotEmpty() }
        view<View>(R.id.saveButtonIV).performClick()
        settle("the screen closed") { shown() !is GroupEditFragment }
        // A positive filter_id means the server's group is now linked to a filter.
        settle("the group's filter on the server") { group(4).getInt("filter_id") > 0 }
        // The typed name is saved, and the group keeps its member.
        assertEquals("Соседи", group(4).getString("group_name"))
        // Every contact still carries this group's id; here that contact is Anna alone.
        assertEquals(listOf(groupId(4)), list("contacts").map { it.getInt("group_id") })
        val filterId = group(4).getInt("filter_id")
        val sent = get("user-filters/$filterId").getJSONObject("data")
        assertEquals(1, sent.getInt("type"))
        assertEquals(false, sent.getBoolean("can_call"))
        // The picked 9:30 and 17:45 come back zero-padded as 09:30 17:45.
        assertEquals("09:30 17:45", sent.getJSONObject("period").getJSONObject("daily").let { it.getString("from_time") + " " + it.getString("to_time") })
        // Polled rather than asserted once, because the Room row may lag the server; a null row
        // fails the condition instead of throwing.
        settle("the local filter") {
            val local = runBlocking { db.filtersDao().getFilterById(filterId) }
            local?.type == 1 && local.isCanCall == false && local.data?.daily?.fromTime == "09:30"
        }
        // The local group row must point at the same filter id as the server's group.
        assertEquals(filterId, runBlocking { db.groupsDao().getGroupByID(groupId(4)) }?.filterId)
    }

    @Test
    fun contactsAreAddedToAGroupAndRemovedFromIt() {
        // Anna is in type 3 and Boris in type 2, which openGroupEdit finds as Коллеги, holding one
        // participant.
        start("+79005551017", Triple("Anna", "79001110001", 3), Triple("Boris", "79001110002", 2))
        openGroupEdit("Коллеги")
        view<View>(R.id.addParticipantsView).performClick()
        // The first list shows the group's own members, and the add screen offers only the
        // contacts outside the group.
        settle("the group's contacts") { shown() is ListContactsFragment && texts(view(R.id.listRV), R.id.contact_name) == listOf("Boris") }
        view<View>(R.id.addButtonV).performClick()
        settle("the contacts not in the group") { shown() is AddContactsFragment && texts(view(R.id.listRV), R.id.contact_name) == listOf("Anna") }
        // Ticking the only offered row selects Anna.
        rows(view(R.id.listRV))[0].findViewById<CheckBox>(R.id.selectCB).performClick()
        view<View>(R.id.saveButtonV).performClick()
        // Sorted, because the order of the two members is not checked.
        settle("back on the group's contacts") { shown() is ListContactsFragment && texts(view(R.id.listRV), R.id.contact_name).sorted() == listOf("Anna", "Boris") }
        // Read while Коллеги still has its id, so the expected map below uses the group under
        // edit.
        val colleagues = groupId(2)
        // The delete icon removes Boris from the edited member list, and the save then sends the
        // change.
        rows(view(R.id.listRV)).first { it.findViewById<TextView>(R.id.contact_name).text.trim() == "Boris" }
            .findViewById<View>(R.id.deleteButtonV).performClick()
        settle("the member removed") { texts(view(R.id.listRV), R.id.contact_name) == listOf("Anna") }
        view<View>(R.id.saveButtonV).performClick()
        // The member taken off Коллеги ends up in the group of type 3, Anna's former group, rather
        // than in no group.
        settle("the group on the server") {
            list("contacts").associate { it.getString("first_name") to it.getInt("group_id") } == mapOf("Anna" to colleagues, "Boris" to groupId(3))
        }
        // The screen fetches the group anew, then its filter (a 404 for a group without one): both
        // replies are taken before the test ends.
        settle("the group and its filter fetched") {
            // Both view models come from the screen's own ViewModelProvider, so they are the
            // instances the screen uses; progress reading 0 on both counts as both replies
            // handled.
            val screen = shown() as? GroupEditFragment
            screen != null && ViewModelProvider(screen)[GroupEditViewModel::class.java].let { vm ->
                vm.watchGroup.value?.groupMembers?.map { it.phone } == listOf("79001110001") && vm.progress.value == 0
            } && ViewModelProvider(screen)[FiltersViewModel::class.java].progress.value == 0
        }
    }

    @Test
    fun filtersAreListedAndSearchedAndOpenForEditing() {
        // With no contacts, the filter list comes only from the two filters posted below.
        start("+79005551018")
        filter(0, 1, false, daily("10:00", "18:00"))
        // Its id is kept so the test can check that the editor opens this exact filter.
        val friends = filter(1, 0, true, null)
        tab(2)
        // A lambda, so each call looks the list up again after page switches recreate views.
        val filters = { page<FiltersGroupsFragment>().requireView().findViewById<RecyclerView>(R.id.filterListRV) }
        settle("the filters") { texts(filters(), R.id.group_name).sorted() == listOf("Друзья", "Семья") }
        // The search bar serves the page on screen, also after a visit to the events page.
        val pages = root.findViewById<ViewPager2>(R.id.filtersVP)
        // With smooth scroll false, the page changes at once, without an animation that would have
        // to finish.
        pages.setCurrentItem(1, false)
        settle("the events page") { root.supportFragmentManager.all().any { it is FiltersEventsFragment && it.isResumed } }
        pages.setCurrentItem(0, false)
        settle("the groups page") { page<FiltersGroupsFragment>().isResumed }
        // The query goes to the container's search bar, not to the page.
        page<FiltersContainerFragment>().requireView().findViewById<SearchView>(R.id.searchView).setQuery("всегда", false)
        // The query всегда must match only the filter of Друзья, which has rule 0, can_call true
        // and no period.
        settle("the search result") { texts(filters(), R.id.group_name) == listOf("Друзья") }
        rows(filters())[0].findViewById<View>(R.id.edit_button).performClick()
        // The editor is identified by its filter_id argument, which must equal the id the server
        // returned.
        settle("the filter screen") { (shown() as? FilterDetailedFragment)?.arguments?.getInt("filter_id") == friends }
    }

    @Test
    fun aFiltersRuleIsChangedOnTheServerAndInRoom() {
        start("+79005551019")
        filter(0, 1, false, daily("10:00", "18:00"))
        tab(2)
        val filters = { page<FiltersGroupsFragment>().requireView().findViewById<RecyclerView>(R.id.filterListRV) }
        settle("the filters") { texts(filters(), R.id.group_name) == listOf("Семья") }
        rows(filters())[0].findViewById<View>(R.id.edit_button).performClick()
        // Waiting for the start time shows the stored filter has filled the form before anything
        // is changed.
        settle("the filter loaded") { shown() is FilterDetailedFragment && view<TextView>(R.id.dailyStartTimeTV).text == "10:00" }
        // Switches to the table form, then ticks Monday's header.
        view<View>(R.id.fTableView).performClick()
        view<View>(R.id.mondayHeader).findViewById<View>(R.id.dayView).performClick()
        view<View>(R.id.filterCallsView).performClick()
        view<View>(R.id.saveButtonIV).performClick()
        settle("the screen closed") { shown() !is FilterDetailedFragment }
        val id = group(0).getInt("filter_id")
        val sent = get("user-filters/$id").getJSONObject("data")
        assertEquals(2, sent.getInt("type"))
        assertEquals(true, sent.getBoolean("can_call"))
        // The single table entry must carry day 1.
        assertEquals(1, sent.getJSONObject("period").getJSONArray("table").getJSONObject(0).getInt("day"))
        val local = runBlocking { db.filtersDao().getFilterById(id) }!!
        // Type, can_call and the single table day are compared in one list, so one assertion
        // covers all three.
        assertEquals(listOf(2, true, 1), listOf(local.type, local.isCanCall, local.data?.table?.single()?.day))
    }

    @Test
    fun theAntiSpamFilterIsLoadedAndSaved() {
        start("+79005551035")
        // The fourth argument makes this a PUT, which sets the user's anti-spam filter before the
        // app opens, so the screen loads it.
        post("user-filter-antispam", JSONObject().put("can_call", false).put("period", daily("08:00", "20:00")), token, "PUT")
        root.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu).selectedItemId = R.id.menuSettings
        // The first settings row is the one that opens AntiSpamFragment, as the next wait checks;
        // it is clicked once its holder is bound.
        settle("settings list") { root.findViewById<RecyclerView>(R.id.settingsRV)?.findViewHolderForAdapterPosition(0) != null }
        root.findViewById<RecyclerView>(R.id.settingsRV).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle("the anti-spam filter loaded") { shown() is AntiSpamFragment && view<TextView>(R.id.dailyStartTimeTV).text == "08:00" }
        // All day clears the period, so the server's period reads back as null.
        view<View>(R.id.fAllDayView).performClick()
        view<View>(R.id.filterCallsView).performClick()
        view<View>(R.id.saveButtonV).performClick()
        settle("the screen closed") { shown() !is AntiSpamFragment }
        val sent = get("user-filter-antispam").getJSONObject("data")
        assertEquals(true, sent.getBoolean("can_call"))
        assertTrue(sent.isNull("period"))
        // watchAntiSpam is a Flow; first() takes its current list, and singleOrNull requires
        // exactly one row.
        settle("the local row") { runBlocking { db.antiSpamDao().watchAntiSpam().first() }.singleOrNull()?.let { it.isCanCall == true && it.period == null } == true }
    }
}
