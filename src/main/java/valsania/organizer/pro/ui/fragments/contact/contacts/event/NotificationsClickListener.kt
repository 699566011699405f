/*
 * Click handler that opens the notification settings and sends their result back into the event
 * view model.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View

import androidx.fragment.app.setFragmentResultListener

/** Setup UI callbacks. */
@Suppress("FunctionName")
class NotificationsClickListener(
  val fragment: NewEventFragment
) : View.OnClickListener {
  override fun onClick(it: View) {
    // This is registered before onNotificationListener runs, so a result posted under this key is
    // caught. Registering again on every click replaces the earlier listener for the same key.
    fragment.setFragmentResultListener(
      "notification_event_result",
      NotificationsResultListener(this)
    )
    fragment.onNotificationListener()
  }
}
