/*
 * Drives the app's telephony entry points under Robolectric, against Room contents and the stub
 * backend. annIsFiltered writes a contact, her group and that group's filter; screen then builds
 * CallScreeningServiceApi29 and reads the response the shadow recorded for that one call. Before
 * Android 10 the path goes through CallService's phone-state receiver instead, with
 * TelecomManager.endCall counted by a shadow. The push and SMS tests first sign in or set the
 * intro flag, then feed a RemoteMessage or an SMS_RECEIVED broadcast and follow the navigation it
 * causes. Within a test, a later annIsFiltered call is expected to take effect over the earlier
 * one.
 */
package valsania.organizer.pro.service

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.telecom.Call
import android.telecom.CallScreeningService.CallResponse
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.widget.EditText
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService
import org.robolectric.shadows.ShadowTelecomManager
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import valsania.organizer.pro.AppTest
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.models.filter.Daily
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.data.models.filter.Table
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.di.modules.DataModule
import valsania.organizer.pro.providers.Const
import valsania.organizer.pro.providers.broadcast.SmsListener
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.activity.root.RootActivity

/** Call screening and blocking from the stored filters, a push message, the login code from an SMS. */
class CallJobsTest : AppTest() {

    /** Counts the calls that the app ends through TelecomManager. */
    @Implements(TelecomManager::class)
    class EndCallCounter : ShadowTelecomManager() {
        /**
         * The count lives in the companion, so it is static and shared by every shadow instance;
         * the test resets it to 0 before ringing.
         */
        companion object { var ended = 0 }
        @Implementation
        override fun endCall(): Boolean { ended++; return true }
    }

    /** Ann (stored as the app stores numbers: digits only) is in a group whose call filter is [filter]. */
    private fun annIsFiltered(filter: Filters) = runBlocking {
        // Opens its own Room database through DataModule and closes it after the inserts.
        // runBlocking finishes the writes before the service under test reads them.
        val db = DataModule().provideRoomDatabase(app)
        // The contact's group 5 is the Groups row below, whose filter 9 is the id that filter()
        // gives. The formatted numbers the tests pass, such as "+7 900 123-45-67", must therefore
        // reach these stored digits to match.
        db.contactsDao().insertContact(Contacts(1, 1, "Ann", "Ann", null, null, "79001234567", null, null, 5, true))
        db.groupsDao().insert(Groups(5, 1, "Family", 9, 0, null, null, false))
        db.filtersDao().insert(filter)
        db.close()
    }

    /**
     * The rule is stored by its enum ordinal. As the assertions show, canCall true lets calls ring
     * only inside the rule's window, and false rejects the calls inside it.
     */
    private fun filter(rule: FilterRule, canCall: Boolean, data: FilterModelData? = null) =
        Filters(9, 1, rule.ordinal, "rule", data, canCall)

    /**
     * Drops the seconds, leaving the HH:mm form that Daily and Table hold.
     */
    private fun hm(t: LocalTime) = t.format(DateTimeFormatter.ofPattern("HH:mm"))

    /** The service's answer to an incoming call from [number] as the system hands it. */
    private fun screen(number: String?): CallResponse? {
        // A fresh service for each call, so the response read below belongs to this one screening.
        val service = Robolectric.buildService(CallScreeningServiceApi29::class.java).create().get()
        // An incoming call; a null number gives a null handle, as for a withheld caller.
        val details = CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setHandle(number?.let { Uri.fromParts("tel", it, null) }).build()
        service.onScreenCall(details)
        // The shadow keeps only the last respondToCall input. Matching its callDetails by identity
        // yields null if the service answered another call or none, and the callers' !! then
        // fails.
        return Shadow.extract<ShadowCallScreeningService>(service).lastRespondToCallInput
            .filter { it.callDetails === details }.orElse(null)?.callResponse
    }

    @Test
    fun anIncomingCallIsRejectedByTheContactsGroupFilter() {
        annIsFiltered(filter(FilterRule.ALWAYS, false))
        // The formatted number reaches Ann's stored digits. A rejected call is also kept out of
        // the call log and off the notifications.
        val response = screen("+7 900 123-45-67")!!
        assertTrue(response.disallowCall && response.rejectCall && response.skipCallLog && response.skipNotification)
        assertFalse(screen("+7 900 765-43-21")!!.disallowCall) // not a contact
        assertFalse(screen("")!!.disallowCall) // no number
        assertFalse(screen(null)!!.disallowCall) // withheld

        // The same ALWAYS rule with canCall true lets her call ring.
        annIsFiltered(filter(FilterRule.ALWAYS, true))
        assertFalse(screen("+79001234567")!!.disallowCall)
    }

    @Test
    fun dailyScheduleAndTemplateRulesDecideByTheTimeNow() {
        val now = LocalTime.now()
        // Both windows run across midnight (save between 01:00 and 02:00): one holds now, one doesn't.
        val open = Daily(hm(now.minusHours(1)), hm(now.minusHours(2)))
        // Worked example at now = 10:30. open runs 09:30 to 08:30, a wrap that covers 10:30. shut
        // runs 11:30 to 09:30, which misses only 09:31 to 11:29, so 10:30 falls outside it.
        val shut = Daily(hm(now.plusHours(1)), hm(now.minusHours(1)))
        // ISO day of week, 1 for Monday to 7 for Sunday. today % 7 + 1 is tomorrow, so Sunday's 7
        // wraps to 1.
        val today = LocalDate.now().dayOfWeek.value
        // Each check stores a new filter for Ann and screens her formatted number. canCall
        // defaults to true, a rule that allows calls.
        fun rejected(rule: FilterRule, data: FilterModelData, canCall: Boolean = true) =
            annIsFiltered(filter(rule, canCall, data)).let { screen("+7 900 123-45-67")!!.disallowCall }

        assertFalse(rejected(FilterRule.DAILY, FilterModelData(daily = open)))
        assertTrue(rejected(FilterRule.DAILY, FilterModelData(daily = shut)))
        // A schedule row for today with the open window allows the call. The same row for tomorrow
        // leaves today without a window, so the call is rejected.
        assertFalse(rejected(FilterRule.SCHEDULE, FilterModelData(table = listOf(Table(today, open.fromTime, open.toTime)))))
        assertTrue(rejected(FilterRule.SCHEDULE, FilterModelData(table = listOf(Table(today % 7 + 1, open.fromTime, open.toTime)))))
        // TEMPLATE with a daily window that now falls outside rejects the call, as DAILY does.
        assertTrue(rejected(FilterRule.TEMPLATE, FilterModelData(daily = shut)))
        // A blocking rule rejects the calls inside its window and lets the others ring.
        assertTrue(rejected(FilterRule.DAILY, FilterModelData(daily = open), false))
        assertFalse(rejected(FilterRule.DAILY, FilterModelData(daily = shut), false))
        assertTrue(rejected(FilterRule.SCHEDULE, FilterModelData(table = listOf(Table(today, open.fromTime, open.toTime))), false))
        assertFalse(rejected(FilterRule.SCHEDULE, FilterModelData(table = listOf(Table(today % 7 + 1, open.fromTime, open.toTime))), false))
    }

    @Test
    @Config(shadows = [EndCallCounter::class])
    fun beforeAndroid10ThePhoneStateBroadcastEndsABlockedCall() {
        // ANSWER_PHONE_CALLS is granted, as TelecomManager.endCall requires it.
        annIsFiltered(filter(FilterRule.ALWAYS, false))
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS)
        // Creates the service only to reach its callReceiver. Broadcasts are delivered to it
        // directly, without registering it.
        val receiver = Robolectric.buildService(CallService::class.java).create().get().callReceiver
        // A RINGING phone-state broadcast carrying the caller's number, the form the system sends
        // for an incoming call.
        fun ring(number: String) = receiver.onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        // Reset because the counter is static and survives earlier tests in the same process.
        EndCallCounter.ended = 0
        ring("+7 900 765-43-21")
        // A number that is no contact leaves the count at 0; Ann's formatted number then raises it
        // to 1.
        assertEquals(0, EndCallCounter.ended)
        ring("+7 900 123-45-67")
        assertEquals(1, EndCallCounter.ended)
    }

    @Test
    fun aPushShowsANotificationThatOpensTheTabItNames() {
        // Stores a session as the login screens leave it before any push arrives.
        signIn()
        // Each push builds a new service and hands it a RemoteMessage with a notification part
        // (the gcm.n keys) and a data JSON naming the type. It then reads the notification posted
        // under id 777.
        fun push(type: String) = Robolectric.buildService(CloudMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Invitation").addData("gcm.n.body", "Anna invites you")
                .addData("data", """{"type":"$type"}""").build()
        ).let { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(777) }
        val shown = push("invitation")
        assertEquals("Anna invites you", shadowOf(shown).contentText)
        // Starts RootActivity with the intent that the notification's PendingIntent wraps, as a
        // tap on it would.
        val root = Robolectric.buildActivity(RootActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        val nav = root.get().findNavController(R.id.nav_host_fragment)
        // An "invitation" push lands on the journal tab.
        waitUntil("the journal tab") { nav.currentDestination?.id == R.id.menuJournal }

        // With the app open on the Calendar tab, the tap on a push reaches the open activity.
        root.get().findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu).selectedItemId = R.id.menuCalendar
        waitUntil("the calendar tab") { nav.currentDestination?.id == R.id.menuCalendar }
        // As the system hands a new intent to the activity on top: paused, onNewIntent, resumed.
        root.pause().newIntent(shadowOf(push("profile_email_confirmed").contentIntent).savedIntent).resume()
        // A "profile_email_confirmed" push moves the already open activity from the calendar to
        // the settings tab.
        waitUntil("the settings tab") { nav.currentDestination?.id == R.id.menuSettings }
    }

    @Test
    fun theLoginCodeFromAnSmsIsFilledInAndSubmitted() {
        // Only the intro flag is stored, with no session, so the start routes past the intro to
        // login.
        app.getSharedPreferences(Const.SP_SETTINGS, 0).edit().putBoolean(Const.KEY_INTRO_IS_CHECKED, true).commit()
        // Both SMS permissions are granted before the app opens, as for a user who had allowed
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
        val login = openApp<LoginActivity>()
        val nav = login.findNavController(R.id.nav_host_fragment)
        "9001234567".forEach { login.findViewById<EditText>(R.id.edPhone).append(it.toString()); waitUntil { true } }
        // The digits go in one at a time with the looper idled between them, and the Login button
        // is awaited once all ten are in.
        waitUntil("button enabled") { login.findViewById<android.view.View>(R.id.butLogin).isEnabled }
        login.findViewById<android.view.View>(R.id.butLogin).performClick()
        waitUntil("code screen") { nav.currentDestination?.id == R.id.codeFragment }

        // The text carries the code that the stub backend issued last for this number.
        app.sendBroadcast(sms("Your login code: ${server.lastCode("+79001234567")}"))
        // The code is read from the SMS, filled in and submitted; a new user then lands on the
        // name screen.
        waitUntil("signed in, a new user names themselves") { nav.currentDestination?.id == R.id.nameFragment }
        // Once signed in, the app has no SmsListener left registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is SmsListener })
    }

    /** An SMS_RECEIVED broadcast with one SMS-DELIVER PDU (3GPP, UCS-2 text) from +79005550001. */
    private fun sms(text: String): Intent {
        // UTF-16BE gives two bytes per character. body.size, the byte count, goes into the
        // header's last byte.
        val body = text.toByteArray(Charsets.UTF_16BE)
        val head = byteArrayOf(0x00, 0x04, 0x0B, 0x91.toByte(), 0x97.toByte(), 0x00, 0x55, 0x50, 0x00, 0xF1.toByte(),
            0x00, 0x08, 0x62, 0x30, 0x51, 0x21, 0x00, 0x00, 0x00, body.size.toByte())
        // The PDU travels in an array under "pdus", with "format" telling the reader it is 3GPP.
        return Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(head + body)).putExtra("format", "3gpp")
    }
}
