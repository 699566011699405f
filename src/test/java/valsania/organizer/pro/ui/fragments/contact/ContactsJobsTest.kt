/*
 * Runs the contacts workflows end to end under Robolectric. Each test registers PhoneBook under
 * the contacts authority, signs in with a phone of its own and seeds the stub backend's contacts.
 * It then opens the app through the start routing into RootActivity. Helpers find the screen on
 * show through the nested primary navigation fragments, lay out the contact list so its rows
 * exist, and type into the edit form's phone rows. Assertions read three places: the views, the
 * stub backend through GET calls, and the Room database that DataModule opens.
 */
package valsania.organizer.pro.ui.fragments.contact

import android.app.Activity
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.AppDatabase
import valsania.organizer.pro.di.modules.DataModule
import valsania.organizer.pro.providers.SharedPreferencesProvider
import valsania.organizer.pro.providers.extensions.permissionApi28
import valsania.organizer.pro.providers.extensions.permissionPhoto
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactDetailViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactEditFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.contact.ContactFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel

/** The main screen, and browsing, viewing, creating, editing and deleting contacts. */
class ContactsJobsTest : AppTest() {

    /** The device phone book as ContactsContract serves it: (contact id, given, family, number). */
    class PhoneBook : ContentProvider() {
        /**
         * Returning true tells the system the provider is ready to serve queries.
         */
        override fun onCreate() = true
        /**
         * Answers every query the same way, with one row per entry, ignoring selection, args and
         * sort.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            for ((id, given, family, number) in entries) {
                // Each row maps ContactsContract column names to values. On a Phone.CONTENT_URI
                // query DATA1 is the number; on any other uri it is the display name.
                val row = mapOf(Data.CONTACT_ID to id, Data.RAW_CONTACT_ID to id, StructuredName.GIVEN_NAME to given,
                    StructuredName.FAMILY_NAME to family, ContactsContract.Contacts.DISPLAY_NAME to "$given $family",
                    Data.DATA1 to if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) number else "$given $family")
                // Needs a projection: the row's values follow its column order, and a requested
                // column the map lacks comes out as null.
                cursor.addRow(projection!!.map { row[it] })
            }
            return cursor
        }
        /**
         * Type, insert, delete and update change nothing, so the phone book can only be read.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * Kept in the companion so that the provider instance Robolectric builds sees what start()
         * put there.
         */
        companion object { val entries = mutableListOf<List<Any>>() }
    }

    /**
     * Set by start() through openApp, so every helper below needs start() to have run first.
     */
    private lateinit var root: RootActivity
    /**
     * Read from preferences on each access, so it returns the token that signIn stored for this
     * test's user.
     */
    private val token get() = UserRepository(SharedPreferencesProvider(app)).token!!
    /**
     * Opened on first use and then kept for the rest of the test.
     */
    private val db: AppDatabase by lazy { DataModule().provideRoomDatabase(app) }

    /** A user signed in under [phone] (each test has its own), with [serverContacts] on the server. */
    private fun start(phone: String, vararg serverContacts: JSONObject, phoneBook: List<List<Any>> = emptyList()) {
        // Cleared first because entries is shared by all tests in the process; otherwise an
        // earlier test's phone book would carry over.
        PhoneBook.entries.clear(); PhoneBook.entries.addAll(phoneBook)
        // Registers PhoneBook under the contacts authority, so the app's ContactsContract queries
        // reach it.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        signIn(phone)
        // Seeded after signIn, since the call needs the token, and before the app opens, so the
        // first list load already finds them.
        post("contacts", JSONArray(serverContacts), token)
        // openApp's type is inferred as RootActivity from root; if the start routed elsewhere,
        // this assignment fails with a ClassCastException.
        root = openApp()
    }

    /**
     * The JSON shape the stub backend takes for a contact, with the number in digits only as the
     * app stores it.
     */
    private fun contact(first: String, last: String, phone: String) =
        JSONObject().put("first_name", first).put("last_name", last).put("phone_number", phone)


    /**
     * Each list the backend returns sits under "data".
     */
    private fun serverList(path: String): JSONArray = get(path, token).getJSONArray("data")
    private fun serverContacts() = serverList("contacts")

    /**
     * Looked up again on each use, so it always comes from the current root.
     */
    private val nav get() = Navigation.findNavController(root, R.id.nav_host_fragment)
    /**
     * The nav host is the activity's primary navigation fragment, and the screen on show is the
     * nav host's own primary one. The result is null until navigation has settled.
     */
    private fun shown(): Fragment? = root.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment
    /**
     * Searches only the shown fragment's view, so a same id on a screen underneath is never found.
     */
    private fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)
    /**
     * The manager may hold more than one contacts screen; the last resumed one is the list on
     * show.
     */
    private fun contactsList(): RecyclerView = root.supportFragmentManager.fragments
        .filterIsInstance<ContactsFragment>().last { it.isResumed }.requireView().findViewById(R.id.contactListRV)

    /**
     * Measures and lays out the list at 1080 by 1920 so that the RecyclerView binds its rows.
     * Without this pass, findViewHolderForAdapterPosition has no holder to return, and the row
     * asked for must fall within that height.
     */
    private fun row(position: Int): View {
        val list = contactsList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
    /**
     * Callers trim this text or compare its start rather than match it whole.
     */
    private fun rowName(position: Int) = row(position).findViewById<TextView>(R.id.contact_name).text.toString()

    /** Types into a phone row of the edit form as the user does: focus, then text through the mask. */
    private fun typePhone(position: Int, text: String) {
        val rows = view<RecyclerView>(R.id.phoneNumbersRV)
        // A newly added phone row is bound only after the looper runs, so it is awaited before the
        // lookup.
        settle("phone row $position") { rows.findViewHolderForAdapterPosition(position) != null }
        val edit = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<EditText>(R.id.phone_edit)
        edit.requestFocus()
        edit.setText(text)
    }

    /** Opens the card of the first contact in the list, then its edit screen. */
    private fun openEditOfFirstContact() {
        // Expects exactly one contact, as each test that calls this seeds one.
        settle("the contact list") { contactsList().adapter!!.itemCount == 1 }
        row(0).performClick()
        settle("the contact card") { shown() is ContactFragment }
        view<View>(R.id.editButtonIV).performClick()
        // The form counts as ready only once its name field shows Anna, the seeded first name.
        settle("the edit form filled") { shown() is ContactEditFragment && view<EditText>(R.id.edit_name).text.toString() == "Anna" }
    }

    @Test
    fun mainScreenNavigatesAndAsksForPermissionsAndTheRole() {
        // Signs in with no server contacts and an empty phone book.
        start("+79005550008")
        val menu = root.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu)
        // The four tabs, in menu order.
        assertEquals(listOf("Contacts", "Calendar", "Journal", "Settings"),
            (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
        // Visits every tab and ends back on Contacts, waiting each time for the navigation
        // controller to arrive.
        for (id in listOf(R.id.menuCalendar, R.id.menuJournal, R.id.menuSettings, R.id.menuContacts)) {
            menu.selectedItemId = id
            settle("destination $id") { nav.currentDestination?.id == id }
        }
        // The shared button reaches the fragment that is on screen: it opens its mini buttons.
        settle("an active fragment") { root.activeFragment != null }
        val addContact = root.findViewById<View>(R.id.fab_add_contact)
        // The mini button stays hidden until the shared round button is pressed.
        assertEquals(View.GONE, addContact.visibility)
        root.findViewById<View>(R.id.floatButton).performClick()
        assertEquals(View.VISIBLE, addContact.visibility)

        // Opening the main screen asks for permissionApi28() under request code 28, checked next.
        val asked = shadowOf(root).lastRequestedPermission
        assertEquals(28, asked.requestCode)
        assertEquals(permissionApi28().toList(), asked.requestedPermissions.toList())
        // generateSequence drains the queue of activities started for result until it returns
        // null. single fails unless exactly one of them has request code 29.
        val role = generateSequence { shadowOf(root).nextStartedActivityForResult }.single { it.requestCode == 29 }
        assertEquals(RoleManager.ROLE_CALL_SCREENING, role.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))
        // Answers with eight results: the first denied (-1 is PERMISSION_DENIED) and the rest
        // granted (0). That denial brings the toast checked next.
        root.onRequestPermissionsResult(28, asked.requestedPermissions, IntArray(8) { if (it == 0) -1 else 0 })
        assertEquals(root.getString(R.string.needed_permission_not_granted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun syncsThePhoneBookSearchesAndDials() {
        // Anna is on the server only; Boris is in the phone book only, under contact id 41.
        start("+79005550009", contact("Anna", "Ivanova", "79001112233"),
            phoneBook = listOf(listOf(41L, "Boris", "Orlov", "+7 900 444-55-66")))
        // Two rows once the phone book is merged with the server list.
        settle("server and phone-book contacts listed") { contactsList().adapter!!.itemCount == 2 }
        assertEquals(listOf("Anna Ivanova", "Boris Orlov"), listOf(rowName(0), rowName(1)).map { it.trim() })
        // The phone-book entry the server lacked was created there, with its phone-book id.
        val onServer = serverContacts()
        assertEquals(2, onServer.length())
        // Index 1 is Boris, which relies on the backend listing contacts in creation order, with
        // Anna seeded first.
        assertEquals(41, onServer.getJSONObject(1).getInt("raw_id"))
        // "+7 900 444-55-66" was reduced to its digits, 79004445566, before it was uploaded.
        assertEquals("79004445566", onServer.getJSONObject(1).getString("phone_number"))

        val search = root.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().last { it.isResumed }
            .requireView().findViewById<SearchView>(R.id.searchView)
        // setQuery with submit false only changes the text, and settle then lets the filter run.
        // "bor" matches Boris in lower case, and "1122" matches the middle of Anna's digits
        // 79001112233.
        search.setQuery("bor", false)
        settle("found by name") { contactsList().adapter!!.itemCount == 1 && rowName(0).startsWith("Boris") }
        search.setQuery("1122", false)
        settle("found by number") { contactsList().adapter!!.itemCount == 1 && rowName(0).startsWith("Anna") }

        // The row's call button starts a dial intent with the stored digits; it does not place the
        // call.
        row(0).findViewById<View>(R.id.call_button).performClick()
        val dial = shadowOf(root).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:79001112233", dial.dataString)
    }

    @Test
    fun theCardShowsTheContactFromTheList() {
        // One contact and one event that lists her number among its members.
        start("+79005550010", contact("Anna", "Ivanova", "79001112233"))
        post("events", JSONObject().put("name", "Lunch").put("time_start", "05.03.2026 09:00")
            .put("members_list", JSONArray().put("79001112233")), token)
        // The second time, the events are in Room already and may come before the contact.
        for (open in 1..2) {
            if (open == 2) view<View>(R.id.backButtonIV).performClick()
            settle("the contact list") { contactsList().adapter!!.itemCount == 1 }
            row(0).performClick()
            // The card's phone stays empty until the contact is read.
            settle("the card filled") { shown() is ContactFragment && view<TextView>(R.id.contactPhoneTV).text.toString() == "+7 (900) 111-22-33" }
            assertEquals("Anna Ivanova", view<TextView>(R.id.contactNameTV).text.toString().trim())
            // The card lists the event whose members include her number.
            settle("the contact's event listed") { view<RecyclerView>(R.id.eventsRV).adapter!!.itemCount == 1 }
        }
        // Built on the card fragment, the provider returns the view models the card already holds
        // rather than new ones.
        val card = ViewModelProvider(shown()!!)
        // Waiting for both progress values to reach 0 keeps the test from ending while the card
        // still expects replies.
        settle("the card's replies read") { card[EventsViewModel::class.java].progress.value == 0 && card[ContactDetailViewModel::class.java].progress.value == 0 }
    }

    @Test
    fun createsAContactWithNumbersGroupAndPhoto() {
        start("+79005550011")
        // Photo permissions are granted up front, as for a user who had already allowed photo
        // access.
        shadowOf(app).grantPermissions(*permissionPhoto())
        settle("the contacts screen") { runCatching { contactsList() }.isSuccess }
        // The list screen's own add button opens an empty form.
        root.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().last { it.isResumed }
            .requireView().findViewById<View>(R.id.floatActionButton).performClick()
        settle("the new contact form") { shown() is ContactEditFragment }
        val save = view<View>(R.id.saveButtonIV)

        // A single letter shows the error mark and keeps Save off; "Vera" then clears the mark.
        view<EditText>(R.id.edit_name).setText("V")
        assertEquals(View.VISIBLE, view<View>(R.id.nameFailIV).visibility)
        assertFalse(save.isEnabled)
        view<EditText>(R.id.edit_name).setText("Vera")
        assertEquals(View.INVISIBLE, view<View>(R.id.nameFailIV).visibility)
        // "900" is an incomplete number, which marks the row and keeps Save off. The ten digits
        // 9001234567 turn Save on.
        typePhone(0, "900")
        val phoneRow = view<RecyclerView>(R.id.phoneNumbersRV).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, phoneRow.findViewById<View>(R.id.imageFail).visibility)
        assertFalse(save.isEnabled)
        typePhone(0, "9001234567")
        settle("Save enabled by a full number") { save.isEnabled }
        view<EditText>(R.id.edit_last_name).setText("Sokolova")
        // Adds a second phone row, at index 1.
        view<View>(R.id.addPhoneNumberView).performClick()
        typePhone(1, "9007654321")

        settle("the groups") { view<Spinner>(R.id.spinner).adapter != null }
        // Picks the second group, whose id is checked against the server's group list below;
        // idling lets the selection take effect.
        view<Spinner>(R.id.spinner).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()

        // The photo container opens the "dialog_menu" sheet, whose gallery entry starts a
        // GET_CONTENT pick for result.
        view<View>(R.id.add_photo_container).performClick()
        settle("the photo menu") { root.supportFragmentManager.findFragmentByTag("dialog_menu") != null }
        (root.supportFragmentManager.findFragmentByTag("dialog_menu") as DialogFragment).requireView()
            .findViewById<View>(R.id.tv_gallery).performClick()
        val pick = shadowOf(root).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Writes a 16-byte file to the cache and returns its file: uri as the result of the pick.
        val picture = File(app.cacheDir, "picked.png").apply { writeBytes(ByteArray(16)) }
        shadowOf(root).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // Save uploads the contact, then returns to the list.
        save.performClick()
        settle("back on the list") { nav.currentDestination?.id == R.id.menuContacts }
        val created = serverContacts().getJSONObject(0)
        assertEquals("Vera", created.getString("first_name"))
        assertEquals("79001234567", created.getString("phone_number"))
        // The extra number sits in additional_numbers and is compared by its digits alone;
        // phone_number holds the main number.
        assertEquals("79007654321", created.getJSONArray("additional_numbers").getJSONObject(0).getString("number").filter { it.isDigit() })
        // The avatar is recorded as the picked file's uri.
        assertTrue(created.getString("avatar_url").startsWith("file:"))
        val groups = serverList("contact-groups")
        // group_id is the id of the second server group, the one chosen in the spinner.
        assertEquals(groups.getJSONObject(1).getInt("id"), created.getInt("group_id"))
        // One row, the server's copy.
        settle("stored in Room") { runBlocking { db.contactsDao().loadAll() }.any { it.contactId == created.getLong("id") } }
        assertEquals(1, runBlocking { db.contactsDao().loadAll() }.size)
        settle("listed from Room") { contactsList().adapter!!.itemCount == 1 && rowName(0).startsWith("Vera") }
        // Back on the list, the round button's "add contact" opens the form again.
        root.findViewById<View>(R.id.floatButton).performClick()
        root.findViewById<View>(R.id.fab_add_contact).performClick()
        settle("the new contact form again") { shown() is ContactEditFragment }
        // The second form loads its groups again.
        settle("the groups again") { view<Spinner>(R.id.spinner).adapter != null }
    }

    @Test
    fun editsAContactFromAPrefilledForm() {
        start("+79005550012", contact("Anna", "Ivanova", "79001112233"))
        openEditOfFirstContact()
        assertEquals("Ivanova", view<EditText>(R.id.edit_last_name).text.toString())
        // Only the last name changes; the number is checked below to stay as seeded.
        view<EditText>(R.id.edit_last_name).setText("Petrova")
        view<View>(R.id.saveButtonIV).performClick()
        // Polls the server copy until the new last name arrives.
        settle("the server copy changed") { serverContacts().getJSONObject(0).getString("last_name") == "Petrova" }
        assertEquals("79001112233", serverContacts().getJSONObject(0).getString("phone_number"))
    }

    @Test
    fun deletesAContactAfterConfirmation() {
        start("+79005550013", contact("Anna", "Ivanova", "79001112233"))
        openEditOfFirstContact()
        // Delete asks first: until the dialog's OK is pressed, the server still holds the contact.
        view<View>(R.id.deleteContact).performClick()
        settle("the confirmation") { root.supportFragmentManager.findFragmentByTag("dialog_message") != null }
        assertEquals(1, serverContacts().length())
        (root.supportFragmentManager.findFragmentByTag("dialog_message") as DialogFragment).requireView()
            .findViewById<View>(R.id.ok).performClick()
        // After OK, the contact leaves the server, the form closes to the list, and the list
        // empties.
        settle("deleted on the server") { serverContacts().length() == 0 }
        settle("back on the list") { nav.currentDestination?.id == R.id.menuContacts }
        settle("gone from the list") { contactsList().adapter!!.itemCount == 0 }
    }
}
