/*
 * Shows and edits a list of people for either a contact group or an event, depending on the
 * navigation state received from an activity-scoped state view model. Arguments read in onCreate
 * supply the group, event and caller role. Flows collected in setupUI and setupObserver drive the
 * list, the save button and role changes. Removals made through the row delegates are kept in
 * ListContactsVM and in removedPhones until Save. Save then sends group or event updates through
 * the view models and navigates back to the screen that matches the current state.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ContactsListElement
import valsania.organizer.pro.data.adapters.ContactsListItemDelegate
import valsania.organizer.pro.data.adapters.ContactsListRoleElement
import valsania.organizer.pro.data.adapters.ContactsListRoleItemDelegate
import valsania.organizer.pro.data.enums.Role
import valsania.organizer.pro.data.models.contacts.ContactsGroupBodyM
import valsania.organizer.pro.data.models.contacts.GroupIdModel
import valsania.organizer.pro.data.models.dialog.DialogContactModel
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentCommonListBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.setImageState
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.ChangeRoleDialog
import valsania.organizer.pro.ui.dialogFragmetns.ChangeRoleMessageDialog
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel

class ListContactsFragment
    : BaseFragment(R.layout.fragment_common_list) {

    //Vars
    internal var groupId: Int? = null
    private var eventId: Int? = null
    private var userRoleId: Int? = null

    //ViewModels
    internal val listContactsVM: ListContactsVM by lazy {
        // Scoped to this fragment, so its pending participant edits last only as long as this
        // fragment does.
        ViewModelProvider(this, factory).get(ListContactsVM::class.java)
    }

    private val eventsVM: EventsViewModel by lazy {
        ViewModelProvider(this, factory).get(EventsViewModel::class.java)
    }

    internal val stateListContactsVM: StateListContactsVM by lazy {
        // Scoped to the activity rather than the fragment, so every fragment using the same
        // factory shares the navigation and drop states.
        ViewModelProvider(requireActivity(), factory).get(StateListContactsVM::class.java)
    }

    //Dialogs
    private val changeRoleMD: ChangeRoleMessageDialog by lazy {
        ChangeRoleMdProvider(this).invoke()
    }

    //Vars
    private var state: LCNavState = LCNavState.NeutralState

    // Holds the full current list; the search filter temporarily replaces it and restores it, and
    // Save reads it to build group ids and phone lists.
    private var listParticipants: List<Participants> = listOf()
    // Phones of members removed in the role view; sent to eventsVM.deleteMembers on Save.
    private val removedPhones = mutableListOf<String>()

    // Stays -1 until a member id is assigned; onChangeRoleId opens the confirmation dialog only
    // when it is above -1.
    internal var memberId: Int = -1

    // Mirrors the last save button state so that setupUI can restore it when the view is recreated
    // and Save ignores taps while it is false.
    private var isEnabled: Boolean = false
    private lateinit var participant: Participants
    private lateinit var changeRoleDialog: ChangeRoleDialog

    // Stays 0 until set from outside this class; removeFromGroup does nothing while it is not
    // positive.
    internal var othersGroupId: Int = 0

    internal lateinit var changeRole: DialogContactModel

    //Adapters
    private val participantsAdapter = DelegateAdapter<ContactsListElement>(

        ContactsListItemDelegate(
            { },
            {
                // Removes the row from the view model's working list, records the user id for
                // later group removal, then reloads the list so the row disappears.
                listContactsVM.onRemoveParticipantT(it)
                it.userId?.let { listContactsVM.addRemovedId(it) }
                listContactsVM.getParticipantsT()
            }
        )

    )

    private val eventRoleAdapter = DelegateAdapter<ContactsListRoleElement>(

        ContactsListRoleItemDelegate(
            { },
            { changeRoleListener(it) },
            {
                // Same removal sequence as the participants adapter, for the role view; the
                // member leaves the event on the server at Save.
                it.phoneNumber?.let { phone -> removedPhones.add(phone) }
                listContactsVM.onRemoveParticipantT(it)
                it.userId?.let { listContactsVM.addRemovedId(it) }
                listContactsVM.getParticipantsT()
            }
        )

    )


    // Without arguments all three ids stay null; with arguments a missing key gives 0 for group
    // and event and -1 for the role.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            groupId = it.getInt("group_id", 0)
            eventId = it.getInt("event_id", 0)
            userRoleId = it.getInt("user_role_id", -1)
        }

    }

    override fun setupUI(v: View) {

        val containerHeader = ContainerHeaderBlockBinding.bind(v)
        val searchView = SearchViewBarBinding.bind(v)
        val binding = FragmentCommonListBinding.bind(v)

        containerHeader.backButtonV.setOnClickListener { onBackButtonListener() }
        containerHeader.addButtonIV.visibility = setVisibility(true)
        containerHeader.addButtonV.setOnClickListener { addContactsListener() }
        containerHeader.saveButtonV.setOnClickListener { onSaveButtonListener() }

        searchView.searchView.apply {
            queryHint = getString(R.string.search_hint_contacts)
            setOnQueryTextListener(
                DebouncingQueryTextListener(
                    this@ListContactsFragment.requireActivity().lifecycle,
                    { newText: String? ->

                        newText?.let {


                            // Case-insensitive match on full name; participants without a name
                            // never match. An empty query matches everyone, so clearing the search
                            // shows the whole list again.
                            val participants = listParticipants.filter { contact ->
                                contact.fullName?.contains(it, true) ?: false
                            }

                            // renderContactsList overwrites listParticipants with whatever it
                            // renders, so the full list is kept here and put back afterwards.
                            // Example: 5 participants and query "an" matching 2 show 2 rows while
                            // listParticipants still holds 5.
                            val allParticipants = listParticipants
                            renderContactsList(participants)
                            listParticipants = allParticipants

                            if (it.isEmpty()) {
                                searchView.searchView.clearFocus()
                            }

                        }
                    }
                )
            )
        }


        listContactsVM.apply {

            progress.observe(viewLifecycleOwner, Observer { isProgress ->
                binding.progressBar.visibility = setVisibility(isProgress > 0)
            })

            errors.observe(viewLifecycleOwner, Observer { error ->
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            })

            // Pushes the remembered save state back into the view model so a recreated view shows
            // the same button state.
            onSetSaveButtonState(isEnabled)

        }

        // The two child launches run alongside the last collect, which keeps this coroutine
        // suspended; all three stop when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                stateListContactsVM.watchNavStateEvent.collect { onNavStateListener(binding, it) }
            }
            launch {
                stateListContactsVM.watchDBState.collect { onDropStateListener(it) }
            }
            listContactsVM.watchSaveButtonState.collect { saveButtonState(containerHeader, it) }
        }

    }

    // Each collector runs in its own child coroutine of the view lifecycle scope, except
    // watchRoleId, which suspends the parent. The event id is then passed to both view models,
    // including 0 when the argument was missing.
    override fun setupObserver() {

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                listContactsVM.watchParticipantsT.collect { renderContactsList(it) }
            }
            launch {
                listContactsVM.watchContactsByGroup.collect { participantsFromContacts(it) }
            }
            launch { MemberIdCollector(SetupObserverScope(this@ListContactsFragment))() }
            launch { OthersGroupIdCollector(SetupObserverScope(this@ListContactsFragment))() }
            launch {
                listContactsVM.listContactsState.collect { onListContactState(it) }
            }
            launch {
                listContactsVM.watchRemovedIds.collect { removeFromGroup(it) }
            }
            listContactsVM.watchRoleId.collect { onChangeRoleId(it) }
        }

        eventId?.let {

            eventsVM.onSetEventId(it)

            listContactsVM.onSetEventId(it)
        }

    }

    //Save button state listener
    fun saveButtonState(containerHeader: ContainerHeaderBlockBinding, isEnabled: Boolean) {

        // Stored so that onSaveButtonListener and a later setupUI see the latest state.
        this.isEnabled = isEnabled

        containerHeader.saveButtonV.visibility = setVisibility(isEnabled)

        containerHeader.root.context.setImageState(containerHeader.saveButtonIV, isEnabled)

    }

    //Drop button state listener
    fun onDropStateListener(state: DBState) {
        // Save becomes enabled only in DropState; NeutralState also discards the pending
        // participant and event-participant lists.
        listContactsVM.apply {

            onSetSaveButtonState((state == DBState.DropState))

            //Drop all update lists
            if (state == DBState.NeutralState) {
                onDropParticipants()
                onDropEventParticipants()
            }

        }
    }

    //Nav state listener
    fun onNavStateListener(binding: FragmentCommonListBinding, state: LCNavState) {

        this.state = state

        // The role view uses the role adapter, which offers role changes; every other state uses
        // the plain participants adapter.
        binding.listRV.setRecyclerView(
            binding.root,
            if (state == LCNavState.LCRoleEventContacts) eventRoleAdapter else participantsAdapter
        )

        when (state) {
            LCNavState.LCAddGroupContacts -> {
                groupId?.let {
                    // Loads the group's contacts; the result arrives through watchContactsByGroup
                    // and is converted in participantsFromContacts.
                    listContactsVM.getParticipantsFromContacts(it)
                }
            }
            LCNavState.LCRoleEventContacts -> listContactsVM.getParticipantsT()
            else -> {

            }
        }

    }

    fun onListContactState(listContactsState: ListContactsState) {

        // Finishing a group update refreshes group info instead of leaving; the plain and event
        // finishes navigate back to their editors.
        when (listContactsState) {
            ListContactsState.ListContactsFinished -> navigateBackTo(
                R.id.groupEditFragment, false
            )
            ListContactsState.ListContactsGroupFinished -> {
                listContactsVM.updateGroupInfo()
            }
            ListContactsState.ListContactsEventFinished -> {
                navigateBackTo(
                    R.id.newEventFragment, false
                )
            }
            else -> {

            }
        }

    }

    //Save button listener
    private fun onSaveButtonListener() {
        // Taps while the button is disabled are ignored.
        if (isEnabled) updateContactsGroup()
    }

    //Add button listener
    private fun addContactsListener() {

        // Passes the same group and event ids on, so the add screen works on the same target; null
        // ids go into the bundle as null.
        navigateTo(
            R.id.action_listContactsFragment_to_addContactsFragment,
            bundleOf("group_id" to groupId, "event_id" to eventId)
        )

    }

    //Navigation back
    private fun onBackButtonListener() = navigateUp()

    //Format list of contacts to list of participants
    fun participantsFromContacts(contacts: List<Contacts>) {

        // Converts contacts into participants and hands them to the view model's participant list.
        val participants = listContactsVM.toParticipantsFromContacts(contacts)

        listContactsVM.onUpdateParticipants(participants)

    }

    //Contact list render
    fun renderContactsList(contacts: List<Participants>) {

        // The incoming list becomes the current list even when it is a search result; the search
        // listener restores the full list itself.
        listParticipants = emptyList()

        listParticipants = contacts

        when (state) {

            LCNavState.LCRoleEventContacts -> {


                eventRoleAdapter.items.clear()
                eventRoleAdapter.items.addAll(listParticipants.map {

                    // Role changes are offered when no caller role is known or it differs from
                    // PARTICIPANT. The default -1 from the arguments also differs, so it grants
                    // permission.
                    ContactsListRoleElement.ContactsListRoleItem(
                        contact = it, isSetRolePermission = userRoleId == null || userRoleId != Role.PARTICIPANT.ordinal
                    )

                })

                eventRoleAdapter.notifyDataSetChanged()

            }
            LCNavState.LCAddGroupContacts -> {

                // Используем фильтрацию при помощи groupId
                participantsAdapter.items.clear()
                // Only participants of this fragment's group are shown, although listParticipants
                // keeps every participant it was given.
                participantsAdapter.items.addAll(listParticipants.filter {
                    it.groupId == groupId
                }
                    .map {
                        ContactsListElement.ContactsListItem(
                            contact = it
                        )
                    })

                participantsAdapter.notifyDataSetChanged()

            }
            else -> {

                participantsAdapter.items.clear()
                participantsAdapter.items.addAll(listParticipants.map {
                    ContactsListElement.ContactsListItem(
                        it
                    )
                })

                participantsAdapter.notifyDataSetChanged()


            }
        }

    }

    /* Save group listener */

    //Save contact group
    private fun updateContactsGroup() {

        // Phones are taken from every participant; participants without a phone are skipped.
        val phones = listParticipants.mapNotNull { it.phoneNumber }

        when (state) {
            LCNavState.LCAddGroupContacts -> {

                listContactsVM.apply {

                    // Participants without a user id are dropped; when none remain, the finished
                    // state is set directly instead of sending an empty update.
                    val ids = listParticipants.mapNotNull { it.userId?.let { id -> GroupIdModel(id) } }

                    if (ids.isNotEmpty()) {
                        updateContactsGroupInfo(true, ContactsGroupBodyM(groupId, ids))
                    } else {
                        onSetListContactState(ListContactsState.ListContactsFinished)
                    }
                }

            }

            LCNavState.LCAddEventContacts -> {

                listContactsVM.apply {

                    if (listParticipants.isNotEmpty()) {
                        updateEventParticipantsT(phones)
                    } else {
                        onSetListContactState(ListContactsState.ListContactsEventFinished)
                    }
                }

            }

            LCNavState.LCRoleEventContacts -> {

                // A copy is sent so later changes to removedPhones do not alter the request.
                if (removedPhones.isNotEmpty()) eventsVM.deleteMembers(removedPhones.toList())
                listContactsVM.apply {

                    if (listParticipants.isNotEmpty()) {

                        // The same phone list goes to both view models: the temporary list in
                        // ListContactsVM and the event's member list in eventsVM.
                        updateEventParticipantsT(phones)
                        eventsVM.apply {
                            onSetPhones(phones)
                            updateEventParticipants()
                        }

                    } else {
                        onSetListContactState(ListContactsState.ListContactsEventFinished)
                    }
                }

            }
            else -> {}
        }

        // Navigation happens right after the requests are started, not after they complete; each
        // state returns to its own source screen.
        when (state) {

            LCNavState.LCAddGroupContacts -> {
                navigateBackTo(R.id.groupEditFragment, false)
            }
            LCNavState.LCAddEventContacts -> {
                navigateBackTo(R.id.newEventFragment, false)

            }
            LCNavState.LCRoleEventContacts -> {
                navigateBackTo(R.id.eventDetailedFragment, false)
            }
            else -> {

            }


        }

    }

    //Funcion to remove contact from group
    fun removeFromGroup(ids: List<Long>) {

        // Each removed id becomes one group entry, e.g. ids [3, 7] give two GroupIdModel items
        // sent with the false flag for the others group.
        val idsList = ids.map { GroupIdModel(it) }

        listContactsVM.apply {
            if (this@ListContactsFragment.othersGroupId > 0)
                updateContactsGroupInfo(false, ContactsGroupBodyM(this@ListContactsFragment.othersGroupId, idsList))
        }

    }

    /* Change roles */

    //Change role ID change listener
    fun onChangeRoleId(roleId: Int) {
        // The role and member ids are always stored in eventsVM; the confirmation dialog opens
        // only when both are above -1 and the caller is CREATOR or ADMIN. Role -1 or any other
        // caller role leaves it closed.
        eventsVM.apply {
            onSetRoleId(roleId)
            onSetMemberId(memberId)
            if (roleId > -1) {
                if (memberId > -1) {
                    when (userRoleId) {
                        -1 -> {}
                        Role.CREATOR.ordinal -> onChangeRoleListener()
                        Role.ADMIN.ordinal -> onChangeRoleListener()
                    }
                }
            }
        }
    }

    //Show change role dialog
    private fun changeRoleListener(participant: Participants) {

        // Kept so the confirmation dialog built in onChangeRoleListener can show this person's
        // name, phone and avatar.
        this.participant = participant

        // The dialog starts on the participant's current role, or PARTICIPANT when none is set.
        // The chosen role goes to listContactsVM with the participant's user id, or -1 when it has
        // none.
        changeRoleDialog = ChangeRoleDialog(
            { roleId ->
                listContactsVM.onSetRoleId(roleId, participant.userId?.toInt() ?: -1)
            },
            participant.eventRole ?: Role.PARTICIPANT.roleName
        )

        changeRoleDialog.show(this@ListContactsFragment.requireActivity().supportFragmentManager, "dialog_message")

    }

    private fun onChangeRoleListener() {
        // Missing name or phone falls back to the companion constants; the subtitle template is
        // filled with an empty argument.
        changeRole = DialogContactModel(
            getString(R.string.dialog_change_role_contact_title_creator),
            String.format(
                getString(R.string.dialog_change_role_contact_sub_title_creator),
                ""
            ),
            participant.fullName ?: NO_NAME,
            participant.phoneNumber ?: NO_PHONE,
            participant.avatar
        )
        changeRoleMD.show(
            this@ListContactsFragment.requireActivity().supportFragmentManager.beginTransaction(),
            "dialog_message"
        )
    }

    // Applies the role change using the role and member ids stored in eventsVM by onChangeRoleId.
    fun onPositiveButtonClick() {
        eventsVM.changeRole()
    }

    companion object {
        private val TAG: String = ListContactsFragment::class.java.simpleName

        private const val NO_NAME = "Без имени"
        private const val NO_PHONE = "Без телефона"
    }

}
