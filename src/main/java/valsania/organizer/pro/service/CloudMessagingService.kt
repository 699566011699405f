/*
 * Receives Firebase Cloud Messaging pushes and turns those with a notification payload into a
 * local notification that opens RootActivity. If the data payload has a "data" entry, it is parsed
 * as JSON and its "type" string is passed to the activity as the push_action_type extra. The
 * builder, manager and channel fields are reassigned on every sendNotification call and read only
 * there. A refreshed token is only logged.
 */
package valsania.organizer.pro.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import valsania.organizer.pro.R
import valsania.organizer.pro.ui.activity.root.RootActivity

class CloudMessagingService : FirebaseMessagingService() {

    /**
     * These lateinit fields are first set inside sendNotification, so reading them before the
     * first notification message throws.
     */
    lateinit var builder: NotificationCompat.Builder
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel

    companion object {

        private val TAG = CloudMessagingService::class.java.simpleName
    }

    override fun onNewToken(token: String) {
        Log.d("New_Token", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d(TAG, "Message From: ${remoteMessage.from}")
        // Data-only messages have no notification block, so they are only logged and produce no
        // local notification.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Body: ${remoteMessage.notification?.body}")
            sendNotification(remoteMessage)
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = remoteMessage.notification
        val pushData: Map<String, String> = remoteMessage.data
        val intent = Intent(this, RootActivity::class.java)
        if (pushData.isNotEmpty()) {
            pushData["data"]?.let {
                // JSONObject throws JSONException on text that is not valid JSON, and getString
                // throws if "type" is missing; nothing here catches it, so the exception leaves
                // onMessageReceived.
                val jsonData = JSONObject(it)
                intent.putExtra("push_action_type", jsonData.getString("type"))
                // With SINGLE_TOP, a RootActivity already at the top of its task receives the
                // intent in onNewIntent instead of a new instance being started.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every push reuses one PendingIntent and
        // overwrites its extras, so an older notification still showing opens with the newest
        // push_action_type.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The channel id is the package name, and the display name comes from a string resource.
        // Creating a channel again with an existing id updates its name but keeps the importance
        // the user last saw.
        val channelId = this.packageName
        val channelName: CharSequence = this.resources.getString(R.string.default_notification_channel_id)
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Notification channels exist only from API 26. Older versions use the channel-less
        // builder constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
            builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(notification?.title)
                .setContentText(notification?.body)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification?.body))
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.app_logo))
                .setContentIntent(pendingIntent)
        } else {
            builder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.app_logo))
                .setContentTitle(notification?.title)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notification?.body))
                .setContentText(notification?.body)
                .setContentIntent(pendingIntent)
        }
        // A fixed id makes each push replace the previous notification instead of adding another
        // one.
        notificationManager.notify(777, builder.build())
    }
}
