/*
 * Lets the user edit two notification flags for an event and hands them back to the previous
 * screen as a fragment result. The flags arrive in the arguments as an EventNotifications
 * parcelable under "notification_json". onCreate copies them into two fields, setupUI shows them
 * on the checkboxes, and the checkbox listeners update the fields. Saving wraps the fields in a
 * new EventNotifications under the same key, posts it under "notification_event_result", and
 * navigates up. The back button navigates up without posting anything, so any edits are dropped.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.notification

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.event.EventNotifications
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentNotificationBinding
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel

class NotificationFragment :
    BaseFragment(R.layout.fragment_notification) {

    private val eventsVM by lazy { ViewModelProvider(this, this.factory)[EventsViewModel::class.java] }

    /**
     * Both flags stay false when there are no arguments or no parcelable under the key.
     */
    private var withoutEnding = false
    private var removeParticipant = false

    companion object {
        private val TAG = NotificationFragment::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelable<EventNotifications>("notification_json")?.let { data ->
                withoutEnding = data.withoutEnding
                removeParticipant = data.memberDeleting
            }
        }
    }

    override fun setupUI(v: View) {
        val binding = FragmentNotificationBinding.bind(v)
        ContainerHeaderBlockBinding.bind(v).apply {
            headerTitleTV.text = getString(R.string.fragment_notification_settings_title)
            backButtonV.setOnClickListener { navigateUp() }
            saveButtonV.setOnClickListener {
                onSaveButtonListener()
            }
        }
        binding.apply {
            withoutEndCB.setOnCheckedChangeListener { _, isChecked ->
                withoutEnding = isChecked
            }
            removeParticipantCB.setOnCheckedChangeListener { _, isChecked ->
                removeParticipant = isChecked
            }
        }
        // The listeners are already set, so any listener call that setting isChecked triggers
        // writes back the same value.
        renderNotificationInfo(binding)
    }

    private fun renderNotificationInfo(binding: FragmentNotificationBinding) {
        binding.apply {
            withoutEndCB.isChecked = withoutEnding
            removeParticipantCB.isChecked = removeParticipant
        }
    }

    override fun setupObserver() {
        eventsVM.apply {
            // Shows each error as a toast; observing with viewLifecycleOwner stops delivery once
            // the view is destroyed.
            errors.observe(viewLifecycleOwner) {
                requireView().showToast(it.toString())
            }
        }
    }

    private fun onSaveButtonListener() {
        val tempObject = EventNotifications(
            withoutEnding = withoutEnding,
            memberDeleting = removeParticipant,
        )
        val bundle = bundleOf("notification_json" to tempObject)
        // The previous screen must listen for this request key and read "notification_json" from
        // the bundle. The result is set before leaving, so it is waiting when that listener runs.
        setFragmentResult("notification_event_result", bundle)
        navigateUp()
    }

}
