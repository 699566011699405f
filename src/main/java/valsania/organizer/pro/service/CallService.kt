/*
 * Runs an unbound, sticky service that listens for phone-state broadcasts. On API 24–25 it goes
 * foreground with an ongoing notification. On API 26–28 it first creates the notification channel
 * that notification needs. In both ranges it then registers the injected IncomingCallReceiver for
 * PHONE_STATE. Below API 24 and from API 29 on, onCreate does neither, and onDestroy unregisters
 * only within the range where registration happened.
 */
package valsania.organizer.pro.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import dagger.android.AndroidInjection
import javax.inject.Inject
import valsania.organizer.pro.BuildConfig
import valsania.organizer.pro.R
import valsania.organizer.pro.providers.Const.SERVICE_FOREGROUND_ID

class CallService : Service() {

    /**
     * The same injected instance goes to registerReceiver and later to unregisterReceiver, so it
     * must not be swapped while the service lives.
     */
    @Inject
    lateinit var callReceiver: IncomingCallReceiver

    override fun onCreate() {
        super.onCreate()
        // Injection has to come before the foreground setup, because createNotification registers
        // callReceiver and reading an unset lateinit throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            createNotificationAndForegroundApi24()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            createNotificationAndForegroundApi26()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and so registers the receiver again.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        if (BuildConfig.DEBUG) {
            Log.d("==== Acme.OrganizerPro ====", "CallService onDestroy")
        }
        // This range is the union of onCreate's two branches, so unregistering happens only after
        // a registration; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            unregisterReceiver(callReceiver)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createNotificationAndForegroundApi24() {
        createNotification()
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationAndForegroundApi26() {
        // The channel id must match the one passed to the builder in createNotification, because
        // from API 26 a notification on a channel that does not exist is not shown.
        val channel: NotificationChannel =
            NotificationChannel(
                "channelCallInterceptor",
                getString(R.string.call_intercept_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        createNotification()
    }

    private fun createNotification() {
        val builder = NotificationCompat.Builder(this, "channelCallInterceptor")
        val notification: Notification = builder
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.service_title_description))
            .setSmallIcon(R.drawable.app_logo)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.app_logo))
            .setOngoing(true).build()
        // The service goes foreground before the receiver is registered, so broadcasts are only
        // handled once the ongoing notification is up.
        startForeground(SERVICE_FOREGROUND_ID, notification)
        registeredReceiver()
    }

    private fun registeredReceiver() {
        val filter: IntentFilter = IntentFilter()
        // PHONE_STATE broadcasts carry EXTRA_STATE, and EXTRA_INCOMING_NUMBER when it is
        // available, which IncomingCallReceiver reads.
        filter.addAction(ACTION)
        registerReceiver(callReceiver, filter)
    }

    companion object {

        private const val ACTION = "android.intent.action.PHONE_STATE"
    }
}
