/*
 * Shows one event's details, with the status from its filter and its participant count, and lets
 * the user edit it, cancel it, set its repeat and notifications, or open its participant list.
 * onCreate reads the event id from the arguments. setupUI wires the click handlers and collects
 * view-model flows that render into the bindings. setupObserver starts the fetches and reacts to
 * deletion and to navigation state. roleId, filterId and notificationSettings are filled in by
 * those collectors and read later by the navigation handlers. Rendering an event passes its filter
 * id to FiltersViewModel and fetches that filter, which then reaches renderFilterInfo.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.Role
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.data.models.event.EventFrequencyModel
import valsania.organizer.pro.data.models.event.EventMember
import valsania.organizer.pro.data.models.event.EventNotifications
import valsania.organizer.pro.data.models.event.EventUpdateModel
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentEventDetailedBinding
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.providers.extensions.drawable
import valsania.organizer.pro.providers.extensions.getNameRule
import valsania.organizer.pro.providers.extensions.setTintSrc
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showAvatar
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.DBState
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.LCNavState
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel

class EventDetailedFragment : BaseFragment(R.layout.fragment_event_detailed) {
    private val eventsVM: EventsViewModel by lazy {
        ViewModelProvider(this, factory).get(EventsViewModel::class.java)
    }
    private val filtersVM: FiltersViewModel by lazy {
        ViewModelProvider(this, factory).get(FiltersViewModel::class.java)
    }
    /**
     * Taken from the activity, not this fragment, so the navigation and drop state set here
     * outlives this fragment's trips to other destinations and is shared with any screen that asks
     * the same activity for it.
     */
    private val stateListContactsVM: StateListContactsVM by lazy {
        ViewModelProvider(requireActivity(), factory).get(StateListContactsVM::class.java)
    }

    /**
     * Stays null only when there are no arguments; then nothing is fetched and confirming the
     * cancel does nothing.
     */
    private var eventId: Int? = null
    /**
     * Set from each rendered event; while it is null the edit button stays visible.
     */
    private var roleId: Int? = null
    /**
     * Must be assigned before messageDialog is first read, because the lazy dialog takes this
     * model when it is built on the first cancel click.
     */
    private lateinit var cancelEvent: DialogModel
    /**
     * Holds 0 until watchFilterId emits; it is the id handed to the filter detail screen.
     */
    private var filterId = 0
    /**
     * Fed both by the server-accepted settings flow and by each rendered event, and passed to the
     * notification screen.
     */
    private var notificationSettings: EventNotifications? = null

    private val messageDialog: MessageDialog by lazy {
        // A positive answer deletes the event, and the negative action is empty, so the dialog
        // just closes.
        MessageDialog(
            { onPositiveClickListener() },
            {},
            cancelEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so an arguments bundle without
            // event_id gives id 0, not null.
            eventId = it.getInt("event_id")
        }
    }

    override fun setupUI(v: View) {
        val binding = FragmentEventDetailedBinding.bind(v)
        val headerBinding = ContainerHeaderBlockBinding.bind(v)
        with(headerBinding) {
            backButtonV.setOnClickListener {
                navigateUp()
            }
            saveButtonV.setOnClickListener {
                onEditEventListener()
            }
            // The header's save button serves as the edit entry here, so its icon is swapped for
            // the edit drawable.
            saveButtonIV.setImageDrawable(drawable(root, R.drawable.ic_edit))
        }
        with(binding) {
            // Lets a long description scroll inside its own TextView.
            descriptionTextTV.movementMethod = ScrollingMovementMethod()
            avatarIV.showAvatar(R.drawable.ic_event_b_w)
            commentsView.setOnClickListener {
            }
            cancelView.setOnClickListener {
                deleteEventListener()
            }
            filterView.setOnClickListener {
                onFilterListener()
            }
            participantsView.setOnClickListener {
                onParticipantsListener()
            }
            repeatView.setOnClickListener {
                // Registered on each click, before navigating, so the repeat screen's result is
                // caught when this fragment resumes; registering the same key again replaces the
                // earlier listener.
                setFragmentResultListener("fragment_result") { _, bundle ->
                    val result = bundle.getParcelable<EventFrequencyModel>("repeat_json")
                    eventsVM.onSetFrequency(result)
                    // The chosen repeat is saved with the event's other fields as they stand.
                    eventsVM.watchEvent.value?.let {
                        // A null name or start date is sent as an empty string.
                        eventsVM.onUpdateEventById(EventUpdateModel(it.eventName.orEmpty(), it.eventDescription,
                            it.eventStartDate.orEmpty(), it.eventEndDate, result, it.eventFilterId, notificationSettings))
                    }
                }
                navigateTo(R.id.action_eventDetailedFragment_to_repeatSettingsFragment)
            }
            reminderView.setOnClickListener {
            }
            notificationView.setOnClickListener {
                // The chosen settings only go to the view model here; nothing is sent to the
                // server from this handler.
                setFragmentResultListener("notification_event_result") { _, bundle ->
                    val result = bundle.getParcelable<EventNotifications>("notification_json")
                    eventsVM.onSetNotificationSettings(result)
                }
                onNotificationListener()
            }

            // Both view models drive the same progress bar, so whichever emitted last decides
            // whether it shows.
            eventsVM.progress.observe(viewLifecycleOwner, { progress ->
                progressBar.showProgressBar(progress)
            })
            eventsVM.errors.observe(viewLifecycleOwner, { errors ->
                root.rootView.showToast(errors.toString())
            })
            filtersVM.progress.observe(viewLifecycleOwner, { progress ->
                progressBar.showProgressBar(progress)
            })
            filtersVM.errors.observe(viewLifecycleOwner, { errors ->
                root.rootView.showToast(errors.toString())
            })

            // Each flow gets its own child coroutine because collect suspends for as long as the
            // flow runs; all of them are cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                launch {
                    eventsVM.watchEvent.collect {
                        renderEventInfo(binding, headerBinding, it)
                    }
                }
                launch {
                    filtersVM.watchFilter.collect {
                        renderFilterInfo(binding, it)
                    }
                }
                launch {
                    eventsVM.watchEventMembers.collect {
                        renderEventMembersInfo(binding, it)
                    }
                }
                // Settings the server accepted are the ones the notification screen opens with.
                launch {
                    eventsVM.notificationSettings.filterNotNull().collect { notificationSettings = it }
                }
            }
        }
    }

    override fun setupObserver() {
        // The id is set in the view model before the fetches, which take no id of their own except
        // fetchEventByID.
        eventId?.let {
            eventsVM.onSetEventId(it)
            eventsVM.fetchEventByID(it)
            eventsVM.fetchEventDetailedInfo()
            eventsVM.fetchEventMembers()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                stateListContactsVM.watchNavStateEvent.collect {
                    onStateChanged(it)
                }
            }
            launch {
                eventsVM.watchEventState.collect {
                    onEditEventState(it)
                }
            }
            launch {
                filtersVM.watchFilterId.collect {
                    filterId = it
                }
            }
        }
    }

    private fun onStateChanged(lcNavState: LCNavState) {
        // States other than these two are ignored.
        if (lcNavState == LCNavState.LCStartState) {
            onStartEventDetailed()
        } else if (lcNavState == LCNavState.LCRoleEventContacts) {
            updateParticipants()
        }
    }

    private fun onStartEventDetailed() {
        // Clears the participant selections kept in the view model when the contacts list starts
        // fresh.
        eventsVM.onDropParticipants()
        eventsVM.onDropEventParticipants()
    }

    private fun updateParticipants() {
        // Reads the members again; sending this screen's phones would re-add those removed on the list.
        eventsVM.fetchEventDetailedInfo()
    }

    /**
     * A null list leaves the previous text; otherwise both labels take the list size, for example
     * 3 members puts "3" into both format strings and overwrites the counts renderEventInfo took
     * from eventMembers.
     */
    private fun renderEventMembersInfo(binding: FragmentEventDetailedBinding, members: List<EventMember>?) {
        with(binding) {
            members?.let {
                eventSizeTV.text = String.format(
                    getString(R.string.fragment_event_event_status_title),
                    it.size.toString()
                )
                participantsTitleTV.text = String.format(
                    getString(R.string.fragment_event_detailed_participants_count),
                    it.size.toString()
                )
            }
        }
    }

    /**
     * Fills the event's text fields and role, and starts the filter fetch when the event has a
     * filter id. The edit button is checked even when the event is null: it shows when roleId is
     * null or differs from Role.PARTICIPANT.ordinal, so before any event arrives it is visible.
     */
    private fun renderEventInfo(
        binding: FragmentEventDetailedBinding, headerBinding: ContainerHeaderBlockBinding, event: Events?
    ) {
        with(binding) {
            with(headerBinding) {
                event?.let {
                    it.eventFilterId?.let { eventFilterId ->
                        filtersVM.onSetFilterId(eventFilterId)
                        // The reply is stored and shown, so the status needs no earlier sync of all filters.
                        filtersVM.fetchFilter()
                    }
                    eventNameTV.text = it.eventName
                    // When eventMembers is null, the safe call gives null, and toString puts the
                    // text "null" into the label.
                    eventSizeTV.text = String.format(
                        getString(R.string.fragment_event_event_status_title),
                        it.eventMembers?.size.toString()
                    )
                    descriptionTextTV.text = it.eventDescription
                    participantsTitleTV.text = String.format(
                        getString(R.string.fragment_event_detailed_participants_count),
                        it.eventMembers?.size.toString()
                    )
                    roleId = it.eventRoleId
                    // Settings the server already accepted take priority over the copy stored on
                    // the event.
                    notificationSettings = eventsVM.notificationSettings.value ?: it.notificationSettings
                }
                // Participants cannot edit the event
                saveButtonIV.visibility = setVisibility(
                    roleId == null
                            || roleId != Role.PARTICIPANT.ordinal
                )
            }
        }
    }

    private fun renderFilterInfo(binding: FragmentEventDetailedBinding, filter: Filters?) {
        with(binding) {
            filter?.let {
                // A null isCanCall counts as false and a null type as 0 for both the tint and the
                // rule text.
                eventStatusIV.setTintSrc(it.isCanCall ?: false)
                eventStatusTitleTV.text = getNameRule(root.rootView, it.isCanCall ?: false, it.type ?: 0, it.data)
            }
        }
    }

    private fun onEditEventListener() {
        // Passes eventId as it stands, which may be null.
        navigateTo(
            R.id.action_eventDetailedFragment_to_newEventFragment,
            bundleOf("event_id" to eventId)
        )
    }

    private fun onFilterListener() {
        navigateTo(
            R.id.action_eventDetailedFragment_to_filterDetailedFragment,
            bundleOf("filter_id" to filterId)
        )
    }

    private fun onNotificationListener() {
        // notificationSettings may still be null if neither the event nor the settings flow has
        // provided it yet.
        val bundle = bundleOf(
            "notification_json" to notificationSettings
        )
        navigateTo(R.id.action_eventDetailedFragment_to_notificationFragment, bundle)
    }

    private fun onParticipantsListener() {
        // The same state comes back through watchNavStateEvent to onStateChanged, which re-reads
        // the members; NotDropState is set before navigating, and the role goes along so the list
        // screen gets it.
        stateListContactsVM.onSetNavEventState(LCNavState.LCRoleEventContacts)
        stateListContactsVM.onSetDropState(DBState.NotDropState)
        navigateTo(
            R.id.action_eventDetailedFragment_to_listContactsFragment,
            bundleOf("event_id" to eventId, "user_role_id" to roleId)
        )
    }

    /**
     * Builds the dialog model on every click before show, since the lazy dialog reads cancelEvent
     * when it is first created.
     */
    private fun deleteEventListener() {
        val title = getString(R.string.fragment_event_detailed_dialog_event_cancel_title)
        val message = getString(R.string.fragment_event_detailed_dialog_event_cancel_message)
        val okButton = getString(R.string.fragment_event_detailed_dialog_event_cancel_ok_button)
        val cancelButton = getString(R.string.message_dialog_cancel_button)
        cancelEvent = DialogModel(
            title,
            message,
            okButton,
            cancelButton,
            true,
            true
        )
        messageDialog.show(
            requireActivity().supportFragmentManager,
            "dialog_message"
        )
    }

    private fun onPositiveClickListener() {
        // Only the deletion request is sent here; leaving the screen waits for
        // EventState.EventDeleted.
        eventId?.let {
            eventsVM.onDeleteEventById(it)
        }
    }

    private fun onEditEventState(eventState: EventState) {
        // Any other state keeps this screen open.
        if (eventState == EventState.EventDeleted)
            navigateUp()
    }
}
