/*
 * Shows one contact group: its avatar, name, member count, filter rule and a searchable list of
 * members. onCreate reads the group id and name from the arguments. setupUI binds the views and
 * collects the filter and group flows. setupObserver starts loading the members and group info for
 * that id and collects the member list. Each group emission that carries a filterId makes
 * FiltersViewModel fetch that filter, and the result returns through watchFilter to
 * renderFilterInfo.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.detailed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.GDContactsElement
import valsania.organizer.pro.data.adapters.GDContactsItemDelegate
import valsania.organizer.pro.databinding.FragmentGroupDetailedBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.dialNumber
import valsania.organizer.pro.providers.extensions.getNameRule
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.setTintSrc
import valsania.organizer.pro.providers.extensions.showAvatar
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsVM
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel

class GroupDetailedFragment :
    BaseFragment(R.layout.fragment_group_detailed) {

    companion object {
        private val TAG = GroupDetailedFragment::class.java.simpleName
    }

    /**
     * Stays null only when the fragment has no arguments, and then both loads in setupObserver are
     * skipped.
     */
    private var groupId: Int? = null
    private var groupName: String? = null
    private var groupPhotoUri: String? = null

    // Работа с контактами
    var contacts: List<Participants>? = null
    /**
     * The three view models are created lazily on first use, through the same factory, and are
     * scoped to this fragment.
     */
    private val listContactsVM: ListContactsVM by lazy { ViewModelProvider(this, factory)[ListContactsVM::class.java] }
    private val groupDetailedVM: GroupDetailedVM by lazy { ViewModelProvider(this, factory)[GroupDetailedVM::class.java] }
    private val filterVM: FiltersViewModel by lazy { ViewModelProvider(this, factory)[FiltersViewModel::class.java] }

    // Адаптер для списка контактов
    private val contactsAdapter: DelegateAdapter<GDContactsElement> =
        DelegateAdapter(
            GDContactsItemDelegate(
                onClick = { it ->
                    navigateTo(R.id.action_groupDetailedFragment_to_contactFragment, bundleOf(
                        "label" to it.fullName,
                        "contact_raw_id" to it.userRawId,
                        "contact_id" to it.userId,
                        "contact_full_name" to it.fullName,
                        "contact_photo_uri" to it.avatar,
                        "contact_phone_number" to it.phoneNumber
                    ))
                },
                onClickDial = {
                    callToContact(it)
                }
            )
        )

    /**
     * Both bindings wrap the same root view, so the search bar is part of this fragment's layout.
     */
    override fun setupUI(v: View) {
        val binding = FragmentGroupDetailedBinding.bind(v)
        val searchBind = SearchViewBarBinding.bind(v)

        // Установка фото и наименование группы
        binding.avatarIV.showAvatar(groupPhotoUri ?: R.drawable.ic_avatar_group, avatarSize = 100f)
        // The title is set only when a name was passed, otherwise the layout's own text stays.
        groupName?.let { binding.groupNameTV.text = it }

        binding.backButtonIV.setOnClickListener { navigateUp() }
        binding.editButtonIV.setOnClickListener { editGroupListener() }

        binding.groupContactsRV.setRecyclerView(v, contactsAdapter)

        searchBind.searchView.queryHint = getString(R.string.search_hint_contacts)
        // Each debounced query filters the full `contacts` list, not the list on screen, by a
        // case-insensitive substring of fullName, so "an" keeps both "Anna" and "Ivan". Members
        // with a null fullName never match, even an empty query. Before the first load `contacts`
        // is null and nothing is rendered.
        searchBind.searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                requireActivity().lifecycle
            ) { newText ->
                newText?.let { query ->
                    contacts?.filter { contact ->
                        contact.fullName?.contains(query, ignoreCase = true) == true
                    }?.let { filtered ->
                        renderContactsList(filtered)
                    }
                    // An empty query has already re-rendered the whole named list, and this also
                    // takes focus off the search field.
                    if (query.isEmpty()) searchBind.searchView.clearFocus()
                }
            }
        )

        // All three view models drive one progress bar, so whichever emits last decides whether it
        // shows.
        listContactsVM.progress.observe(viewLifecycleOwner) { binding.progressBar.showProgressBar(it) }
        groupDetailedVM.progress.observe(viewLifecycleOwner) { binding.progressBar.showProgressBar(it) }
        filterVM.progress.observe(viewLifecycleOwner) { binding.progressBar.showProgressBar(it) }

        // Each collect suspends for as long as its flow runs, so the two flows need separate child
        // coroutines to run at the same time. Both stop when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                filterVM.watchFilter.collect { renderFilterInfo(binding, it) }
            }

            launch {
                groupDetailedVM.getWatchGroup().collect { renderGroupInfo(binding, it) }
            }
        }
    }

    /**
     * The error observers are registered before each fetch, so a failure from the first request is
     * not missed.
     */
    override fun setupObserver() {
        listContactsVM.errors.observe(viewLifecycleOwner) { processingServerError(it, requireActivity()) }
        groupId?.let { listContactsVM.getParticipantsFromContacts(it) }

        groupDetailedVM.errors.observe(viewLifecycleOwner) { processingServerError(it, requireActivity()) }
        groupId?.let { groupDetailedVM.fetchGroupInfo(it) }

        filterVM.errors.observe(viewLifecycleOwner) { processingServerError(it, requireActivity()) }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                listContactsVM.watchContactsByGroup.collect { fromContacts(it) }
            }
        }
    }

    /**
     * onCreate runs before the view is created, so groupId and groupName are ready for setupUI and
     * setupObserver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            groupId = args.getInt("group_id")
            args.getString("group_name")?.let { groupName = it }
        }
    }

    /**
     * Maps fields by position into Participants, with the second and last arguments left null.
     */
    private fun fromContacts(contacts: List<Contacts>) {
        val partcipants = contacts.map {
            Participants(
                it.contactGroupId,
                null,
                it.contactId,
                it.rawContactId,
                it.contactPhone,
                it.contactName,
                it.contactPhoto,
                null
            )
        }
        // The view model gets the mapped list first, then it is kept for search and shown.
        listContactsVM.onUpdateParticipants_Old(partcipants)
        // Полный список сохраняется для поиска
        this.contacts = partcipants
        // Every new emission shows the full list again, even while a search query is typed.
        renderContactsList(partcipants)
    }
    // Заполняет список контактов
    private fun renderContactsList(contacts: List<Participants>) {
        // The whole list is replaced and redrawn on each call, with no per-item diff.
        contactsAdapter.items.clear()
        contactsAdapter.items.addAll(contacts.map { GDContactsElement.ContactsItem(it) })
        contactsAdapter.notifyDataSetChanged()
    }
    // Заполняет информация о группе
    private fun renderGroupInfo(binding: FragmentGroupDetailedBinding, group: Groups?) {
        // A null group leaves the screen unchanged.
        group?.let { g ->
            binding.avatarIV.showAvatar(if (g.avatarUrl.isNullOrEmpty()) R.drawable.ic_avatar_group else g.avatarUrl, avatarSize = 100f)
            // Установка текста
            binding.groupSubtitleTV.text = g.groupMembers?.let {
                val size = it.size
                // With 3 members the plural resource gets size 3 for both choosing the form and
                // the number shown. An empty or null member list uses the zero-size string.
                if (size > 0)
                    resources.getQuantityString(R.plurals.detailed_group_size, size, size) ?: resources.getString(
                        R.string.fragment_group_detailed_size_zero)
                else
                    resources.getString(R.string.fragment_group_detailed_size_zero)
            } ?: resources.getString(R.string.fragment_group_detailed_size_zero)
            // Each group emission sets the filter id again and fetches it again.
            g.filterId?.let { filterVM.onSetFilterId(it); filterVM.fetchFilter() }
        }
    }
    // Заполняет информация о фильтре
    private fun renderFilterInfo(binding: FragmentGroupDetailedBinding, filter: Filters?) {
        // A null isCanCall is treated as false and a null type as 0 for both the tint and the rule
        // text.
        filter?.let { f ->
            binding.groupStatusIV.setTintSrc(f.isCanCall ?: false)
            binding.groupStatusTV.text = binding.root.getNameRule(
                f.isCanCall ?: false,
                f.type ?: 0,
                f.data
            )
        }
    }

    private fun editGroupListener() {
        // Passes the same "group_id" and "group_name" keys that onCreate reads.
        navigateTo(R.id.action_groupDetailedFragment_to_groupEditFragment,
            bundleOf(
                "group_id" to groupId,
                "group_name" to groupName
            )
        )
    }

    /**
     * A null number does nothing.
     */
    private fun callToContact(number: String?) {
        number?.let { phone -> dialNumber(requireContext(), phone) }
    }
}
