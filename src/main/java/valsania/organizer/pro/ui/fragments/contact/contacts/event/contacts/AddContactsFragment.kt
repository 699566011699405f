/*
 * Shows a checkable list of contacts to add as participants to an event or a group, driven by
 * listContactsVM. Contacts arrive from watchContacts, are sorted, deduplicated and filtered by
 * group, cached in contacts, then rendered; the search box only re-filters that cache. Each row's
 * checked state comes from the latest participant snapshot, and ticking a row adds or removes that
 * participant in the view model. Saving asks the view models to persist, and the screen closes
 * when watchAddContactState reports AddContactFinished.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ContactsAddElement
import valsania.organizer.pro.data.adapters.ContactsAddItemDelegate
import valsania.organizer.pro.data.models.contacts.ParticipantModel
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentCommonListBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment

class AddContactsFragment : BaseFragment(R.layout.fragment_common_list) {

    /**
     * Latest filtered list that search works on; while it is null, before the first emission,
     * queries render nothing.
     */
    private var contacts: List<Contacts>? = null
    /**
     * Null only when the fragment has no arguments; getInt returns 0 for a missing key, so a
     * bundle without the key gives 0.
     */
    private var groupId: Int? = null
    private var eventId: Int? = null

    internal val listContactsVM: ListContactsVM by lazy {
        ViewModelProvider(this, factory)[ListContactsVM::class.java]
    }

    internal val stateListContactsVM: StateListContactsVM by lazy {
        // Scoped to the activity, so nav and drop state are shared with other fragments of the
        // same activity.
        ViewModelProvider(requireActivity(), factory)[StateListContactsVM::class.java]
    }

    /**
     * Decides in onSaveButtonListener whether the group is also updated; stays neutral until
     * watchNavStateEvent emits.
     */
    private var navState: LCNavState = LCNavState.NeutralState


    private val participantsAdapter: DelegateAdapter<ContactsAddElement> =
        DelegateAdapter<ContactsAddElement>(
            ContactsAddItemDelegate(
                { },
                { participant ->
                    when (participant.isChecked) {
                        // The delegate's second callback runs on a checkbox change; checked adds
                        // the participant, unchecked removes it. The first callback does nothing.
                        true -> listContactsVM.onAddParticipant(participant)
                        else -> listContactsVM.onRemoveParticipant(participant)
                    }
                },
            )
        )

    /**
     * Read only while rows are built, so a new participant snapshot shows only on the next render.
     */
    private var listParticipants: List<ParticipantModel> = emptyList()

    companion object {
        private val TAG = AddContactsFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            groupId = bundle.getInt("group_id")
            eventId = bundle.getInt("event_id")
        }
    }

    override fun setupUI(v: View) {
        val bindSearch = SearchViewBarBinding.bind(v)
        val bind = FragmentCommonListBinding.bind(v)
        val containerHeaderBinding = ContainerHeaderBlockBinding.bind(v)

        containerHeaderBinding.backButtonV.setOnClickListener { navigateUp() }
        containerHeaderBinding.saveButtonV.setOnClickListener { onSaveButtonListener() }

        setRecyclerView(bind.listRV, bind.root, participantsAdapter)

        bindSearch.searchView.queryHint = getString(R.string.search_hint_contacts)
        bindSearch.searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                requireActivity().lifecycle,
            ) { query ->
                query?.let { newText ->
                    val result = contacts?.filter {
                        // A contact with a null name never matches, so even an empty query hides
                        // nameless contacts.
                        it.contactName?.contains(newText, ignoreCase = true) ?: false
                    }
                    result?.let { renderContactsList(bind, it) }
                    // Clearing the query also drops focus from the search field.
                    if (newText.isEmpty()) {
                        bindSearch.searchView.clearFocus()
                    }
                }
            }
        )

        listContactsVM.progress.observe(viewLifecycleOwner) {
            showProgressBar(bind.progressBar, it)
        }

        listContactsVM.errors.observe(viewLifecycleOwner) {
            processingServerError(it, requireActivity())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Every emission rebuilds the whole list and replaces the search cache.
                listContactsVM.watchContacts.collect { contacts ->
                    val sortedContacts = contacts.sortedWith(compareBy { li -> li.contactFirstName })
                    // distinctBy keeps the first occurrence, so sorting first means the duplicate
                    // with the earliest first name survives for each rawContactId. Contacts made in
                    // the app have none and are each kept.
                    val withoutDuplicates = sortedContacts.distinctBy { element ->
                        element.rawContactId ?: element
                    }
                    setContactsList(bind, withoutDuplicates)
                }
            }
        }
    }

    override fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                listContactsVM.watchParticipants.collect {
                    listParticipants = emptyList()
                    listParticipants = it
                }
            }

            launch {
                listContactsVM.watchAddContactState.collect {
                    addContactsStateListener(it)
                }
            }

            launch {
                stateListContactsVM.watchNavStateEvent.collect { navState = it }
            }
        }

        // Ids are forwarded only when non-null; with arguments present they can be 0 if the key
        // was absent.
        groupId?.let { listContactsVM.onSetGroupId(it) }
        eventId?.let { listContactsVM.onSetEventId(it) }
    }

    /**
     * Only AddContactFinished closes the screen; any other state is ignored.
     */
    internal fun addContactsStateListener(addContactState: AddContactState) {
        if (addContactState == AddContactState.AddContactFinished) {
            navigateUp()
        }
    }

    private fun onSaveButtonListener() {
        // The group is updated only in the add-to-group flow, and before the participant update.
        if (navState == LCNavState.LCAddGroupContacts) {
            listContactsVM.updateContactsGroup()
        }
        // Publishing the drop state on the activity-scoped model lets other screens react to it;
        // the screen closes later, through watchAddContactState.
        stateListContactsVM.onSetDropState(DBState.DropState)
        listContactsVM.updateParticipantsT()
    }

    private fun renderContactsList(
        binding: FragmentCommonListBinding,
        contactsList: List<Contacts>,
    ) {
        // The cache holds as many views as there are rows, e.g. 200 contacts keep 200 row views.
        binding.listRV.setItemViewCacheSize(contactsList.size)
        // The list is replaced wholesale, then refreshed with notifyDataSetChanged.
        participantsAdapter.items.clear()
        participantsAdapter.items.addAll(
            contactsList.map { element ->
                ContactsAddElement.ContactsAddItem(element, checkChosenContact(element))
            }
        )
        participantsAdapter.notifyDataSetChanged()
    }

    /**
     * For example, with groupId 3 any contact whose contactGroupId is 3 is left out, both from the
     * render and from what search sees.
     */
    internal fun setContactsList(binding: FragmentCommonListBinding, contactsList: List<Contacts>) {
        var newContacts = contactsList
        // Contacts already in the group are not offered again
        groupId?.let { id -> newContacts = newContacts.filter { element -> element.contactGroupId != id } }
        this.contacts = newContacts
        renderContactsList(binding, contactsList = newContacts)
    }

    /**
     * A contact is checked when the first participant whose userId equals its contactId is
     * checked; no match or an empty snapshot gives false.
     */
    private fun checkChosenContact(contacts: Contacts): Boolean {
        return if (listParticipants.isNotEmpty()) {
            listParticipants.find { participant ->
                contacts.contactId == participant.userId
            }?.isChecked ?: false
        } else false
    }
}
