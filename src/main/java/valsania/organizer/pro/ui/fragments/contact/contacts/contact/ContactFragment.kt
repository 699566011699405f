/*
 * Shows one contact's details and the events whose members include that contact's phone number.
 * onCreate reads the ids and name from the arguments. setupObserver then asks the contact view
 * model for the detail by contactID, and each result is copied into the fragment's fields by
 * renderContactInfo. The header is then redrawn through initialize. The event list is rebuilt from
 * the latest events flow value, filtered by contactPhone. The phone number is shared state: it
 * drives both dialing and the event filter, so the list only matches members once the contact has
 * loaded.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.contact

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ContactEventsElement
import valsania.organizer.pro.data.adapters.ContactEventsItemDelegate
import valsania.organizer.pro.data.models.contacts.AdditionalNumberModel
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.dialNumber
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showAvatar
import valsania.organizer.pro.providers.extensions.showImage
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel

class ContactFragment : BaseFragment(R.layout.fragment_contact) {

    /**
     * Both view models come from the fragment's own ViewModelProvider with the base class factory,
     * and are built lazily on first use in setupObserver or a click handler.
     */
    private val eventsViewModel: EventsViewModel by lazy {
        ViewModelProvider(
            this,
            factory,
        )[EventsViewModel::class.java]
    }

    private val contactsViewModel: ContactDetailViewModel by lazy {
        ViewModelProvider(
            this,
            factory,
        )[ContactDetailViewModel::class.java]
    }

    private var contactFullName: String? = null
    private var contactFirstName: String? = null
    private var contactMiddleName: String? = null
    private var contactLastName: String? = null
    private var contactPhotoUri: String? = null
    /**
     * The -1 defaults stand for "not set". onCreate overwrites ID, contactID and contactRawID from
     * the arguments, and a missing key there reads as 0 through getInt and getLong.
     */
    private var contactGroupId: Int? = -1
    private var contactPhone: String? = null
    private var contactID: Long? = -1
    private var ID: Int? = -1
    private var contactPhoneExtra: ArrayList<AdditionalNumberModel>? = null
    /**
     * renderContactInfo copies a new contact into the fields only while this is true.
     */
    private var needUpdate: Boolean = true
    private var contactRawID: Long? = -1


    /**
     * A tapped event opens its screen with its id under "event_id". Delete hands the event id to
     * the events view model.
     */
    private val eventsAdapter = DelegateAdapter(
        ContactEventsItemDelegate(
            onClick = { event ->
                val bundle = bundleOf("event_id" to event.eventId)
                navigateTo(R.id.action_contactFragment_to_eventFragment, bundle)
            },
            onClickDelete = { eventId ->
                deleteEventClickListener(
                    eventId
                )
            }
        )

    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            it.getString("contact_full_name")?.let { name -> contactFullName = name }
            ID = it.getInt("id")
            contactID = it.getLong("contact_id")
            contactRawID = it.getLong("contact_raw_id")
        }
    }

    /**
     * initialize runs before any contact has arrived, so the avatar falls back to the default
     * drawable and the name comes only from the arguments.
     */
    override fun setupUI(v: View) {
        initialize()
        view!!.findViewById<ImageView>(R.id.backButtonIV).setOnClickListener {
            navigateUp()
        }
        view!!.findViewById<ImageView>(R.id.editButtonIV).setOnClickListener {
            editButtonListener()
        }

        view!!.findViewById<View>(R.id.callMeView).setOnClickListener {

        }

        view!!.findViewById<View>(R.id.eventView).setOnClickListener {
            createEventClickListener()
        }

        view!!.findViewById<View>(R.id.smsMeView).setOnClickListener {

        }
        // This replaces the empty listener set on callMeView above, so tapping it dials the
        // contact.
        view!!.findViewById<View>(R.id.callMeView).setOnClickListener {
            callMeListener()
        }

        val eventsRecyclerView = view!!.findViewById<RecyclerView>(R.id.eventsRV)
        eventsRecyclerView.setRecyclerView(v, eventsAdapter)
    }

    override fun setupObserver() {
        eventsViewModel.progress.observe(this.viewLifecycleOwner) { isLoading ->
            view!!.findViewById<ProgressBar>(R.id.progressBar).showProgressBar(isLoading)
        }

        eventsViewModel.errors.observe(this.viewLifecycleOwner) { error ->
            requireView().showToast(error.toString())
        }

        // The fetch starts before the observer is attached. LiveData hands its latest value to a
        // newly active observer, so a quick result is not lost.
        contactID?.let { contactsViewModel.fetchContactDetailData(it) }
        contactsViewModel.contactDetail.observe(this.viewLifecycleOwner) { contact ->
            renderContactInfo(contact)
        }

        // Collection stops when the view's lifecycle scope ends. Every emission rebuilds the list
        // with the current phone filter.
        viewLifecycleOwner.lifecycleScope.launch {
            eventsViewModel.watchEvents.collect { events ->
                renderEventsList(
                    events
                )
            }
        }

    }

    /**
     * A null contact sets every copied field to null or to the null-safe value. That empties the
     * phone, so the event filter falls back to " ".
     */
    private fun renderContactInfo(contact: Contacts?) {
        if (needUpdate) {
            contactFullName = contact?.contactName ?: null
            contactFirstName = contact?.contactFirstName ?: null
            contactMiddleName = contact?.contactMiddleName ?: null
            contactLastName = contact?.contactLastName ?: null
            contactPhotoUri = contact?.contactPhoto ?: null
            contactGroupId = contact?.contactGroupId
            contactPhone = contact?.contactPhone ?: null
            contactPhoneExtra = contact?.contactPhoneExtra
            contactRawID = contact?.rawContactId ?: null

            initialize()
            val contactName = view!!.findViewById<TextView>(R.id.contactNameTV)
            contactName.text = contactFullName
            // The phone may have just changed, so the latest events are filtered again rather than
            // waiting for the next emission.
            renderEventsList(eventsViewModel.watchEvents.value)
        }
    }


    /**
     * Edit passes the same three ids as the edit button. True is returned for every item,
     * including ones not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuEdit -> {
                val bundle = bundleOf(
                    "id" to ID,
                    "contact_id" to contactID,
                    "contact_raw_id" to contactRawID,
                )
                navigateTo(R.id.action_contactFragment_to_contactEditFragment, bundle)
            }
        }

        return true
    }


    private fun callMeListener() {
        // Without a phone number nothing is dialed.
        contactPhone?.let { requireContext().dialNumber(it) }
    }

    private fun deleteEventClickListener(id: Int) {
        eventsViewModel.onDeleteEventById(id)
    }

    private fun createEventClickListener() {

        val bundle = bundleOf(

        )
        navigateTo(R.id.action_contactFragment_to_newEventFragment)
    }


    /**
     * For example, with contactPhone "555", only events whose eventMembers contains "555" are
     * kept. The whole list is replaced and fully redrawn.
     */
    fun renderEventsList(events: List<Events>) {
        eventsAdapter.items.clear()
        eventsAdapter.items.addAll(events.asSequence().filter {
            it.eventMembers?.contains(
                contactPhone ?: " "
            ) == true
        }.map { event ->
            ContactEventsElement.ContactEventsItem(
                event
            )
        }.toList())
        eventsAdapter.notifyDataSetChanged()
    }

    private fun editButtonListener() {
        val bundle = bundleOf(
            "id" to ID,
            "contact_id" to contactID,
            "contact_raw_id" to contactRawID,
        )
        navigateTo(R.id.menuEdit, bundle)
    }


    private fun initialize() {

        // A null or empty photo URI shows the default contact drawable. Any other value is loaded
        // as an avatar with 100f.
        if (contactPhotoUri != null) {
            view!!.findViewById<ImageView>(R.id.avatarIV).showAvatar(
                if (contactPhotoUri!!.isEmpty()) R.drawable.ic_contact_max else contactPhotoUri!!,
                100f
            )
        } else view!!.findViewById<ImageView>(R.id.avatarIV)
            .showImage(R.drawable.ic_contact_max)

        view!!.findViewById<TextView>(R.id.contactNameTV).text = contactFullName
        // When the formatter returns null, the raw number is shown instead.
        contactPhone?.let {
            view!!.findViewById<TextView>(R.id.contactPhoneTV).text =
                (it.formatPhoneNumber(requireContext(), false) ?: it)

        }
    }


}
