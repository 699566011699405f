/*
 * Receives the notification-settings fragment result and forwards its parcelable to the event view
 * model.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.os.Bundle

import valsania.organizer.pro.data.models.event.EventNotifications

/** Setup UI callbacks. */
@Suppress("FunctionName")
class NotificationsResultListener(
  private val parent: NotificationsClickListener
) : (String, Bundle) -> Unit {
  override fun invoke(key: String, response: Bundle) {
    // The result key is ignored. If the bundle has no notification_json entry, getParcelable
    // yields null, and that null is passed to onSetNotificationSettings.
    parent.fragment.createEventVM.onSetNotificationSettings(
      response.getParcelable<EventNotifications>("notification_json")
    )
  }
}
