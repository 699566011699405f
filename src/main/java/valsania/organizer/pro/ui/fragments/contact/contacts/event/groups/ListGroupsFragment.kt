/*
 * Shows the groups linked to an event and lets the user search, remove and add them, or leave back
 * to the event screen. The collectors started in setupObserver feed the state: the full group list
 * is stored in groups, and the event's group links become ids. Each render keeps only the groups
 * whose groupId is in ids. An activity-scoped GroupsStateVM sends LGStarted, which loads data, and
 * LGFinished, which navigates back. Its DB state turns the save button on or off and can drop the
 * event groups.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.groups

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.GroupsListElement
import valsania.organizer.pro.data.adapters.GroupsListItemDelegate
import valsania.organizer.pro.data.models.contacts.GroupModel
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentCommonListBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.EventGroups
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setImageState
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.DBState
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsViewModel

class ListGroupsFragment : BaseFragment(R.layout.fragment_common_list) {
    companion object {
        private val TAG: String = ListGroupsFragment::class.java.simpleName
    }

    internal val groupsViewModel: GroupsViewModel by lazy {
        ViewModelProvider(this, factory)[GroupsViewModel::class.java]
    }

    /**
     * Scoped to the activity rather than this fragment, so the navigation and DB state it holds is
     * shared with other fragments of that activity.
     */
    internal val groupsStateVM: GroupsStateVM by lazy {
        ViewModelProvider(requireActivity(), factory)[GroupsStateVM::class.java]
    }

    private var listGroups: MutableList<GroupModel> = mutableListOf()
    internal var groups: List<Groups> = listOf()
    /**
     * Group ids linked to the event; both render methods show only groups whose groupId appears
     * here.
     */
    private var ids: List<Int> = listOf()

    /**
     * The first callback does nothing; the second prunes listGroups and asks the view model to
     * remove the link, while the adapter list only changes when watchEventGroups emits again.
     */
    private val groupsListAdapter = DelegateAdapter(
        GroupsListItemDelegate(
            {},
            { id -> listGroups = listGroups.filter { it.groupId != id }.toMutableList(); groupsViewModel.onRemoveEventGroup(id) })
    )

    private var isEnabled: Boolean = false


    override fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch { groupsStateVM.watchNavStateEvent.collect { onStateChanged(it) } }
            // Storing groups does not re-render, so the shown list reflects whatever groups held
            // when the event groups last arrived.
            launch { groupsViewModel.watchGroups.collect { groups = it } }
            launch { groupsViewModel.watchEventGroups.collect { getGroups(it) } }
            launch { groupsStateVM.watchDBState.collect { onDropStateListener(it) } }
        }
    }

    /**
     * LGStarted fetches both the full list and the event links; any other state than the two
     * checked is ignored.
     */
    internal fun onStateChanged(state: LGNavState) {
        if (state == LGNavState.LGStarted) {
            groupsViewModel.onFetchGroups()
            groupsViewModel.getEventGroups()
        } else if (state == LGNavState.LGFinished) {
            onBackButtonListener()
        }
    }

    /**
     * The save button is enabled only in DropState; NeutralState also drops the event groups.
     */
    internal fun onDropStateListener(state: DBState) {
        groupsViewModel.onSetSaveButtonState(state == DBState.DropState)
        if (state == DBState.NeutralState) {
            groupsViewModel.onDropEventGroups()
        }
    }

    override fun setupUI(v: View) {
        val binding = FragmentCommonListBinding.bind(v)
        val headerBinding = ContainerHeaderBlockBinding.bind(v)

        val searchBind = SearchViewBarBinding.bind(v)
        headerBinding.backButtonV.setOnClickListener { onBackButtonListener() }
        headerBinding.addButtonIV.visibility = setVisibility(true)
        headerBinding.addButtonV.setOnClickListener { addGroupsListener() }
        headerBinding.saveButtonV.setOnClickListener { onSaveButtonListener() }
        binding.listRV.setRecyclerView(binding.root, groupsListAdapter)
        binding.swipeRefresh.setOnRefreshListener { refreshListener(binding) }

        val searchView = searchBind.searchView
        searchView.queryHint = getString(R.string.search_hint_groups)
        searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                this.requireActivity().lifecycle
            )
        { newText ->
            newText?.let {
                // Matches the search text against the display name of each group type
                val filtered = groups.filter { val group = it.type?.let { type -> GroupsName.value(type) }; group?.groupName?.contains(newText, true) ?: false }
                // The filtered list still passes the ids filter, so search narrows only the
                // event's groups: with groups 1, 2, 3 matching and ids = [2], only group 2 shows.
                // Empty text matches every group with a resolved name.
                renderGroupsList(filtered)
                if (newText.isEmpty()) {
                    searchBind.searchView.clearFocus()
                }
            }
        })

        groupsViewModel.progress.observe(viewLifecycleOwner) { binding.progressBar.showProgressBar(it) }
        groupsViewModel.errors.observe(viewLifecycleOwner) { it.processingServerError(requireActivity()) }
        // Pushes the current flag, false on first creation, so the collector below starts from a
        // known button state.
        groupsViewModel.onSetSaveButtonState(isEnabled)
        viewLifecycleOwner.lifecycleScope.launch {
            launch { groupsViewModel.watchSaveButtonState.collect { saveButtonState(headerBinding, it) } }
        }
    }

    /**
     * Keeps the flag so onSaveButtonListener can refuse to finish while the button is hidden.
     */
    internal fun saveButtonState(binding: ContainerHeaderBlockBinding, isEnabled: Boolean) {
        this.isEnabled = isEnabled
        binding.saveButtonV.visibility = setVisibility(isEnabled)
        binding.root.context.setImageState(binding.saveButtonIV, isEnabled)
    }

    private fun addGroupsListener() {
        navigateTo(R.id.action_listGroupsFragment_to_addGroupsFragment)
    }

    private fun onSaveButtonListener() {
        if (isEnabled) {
            groupsStateVM.onSetNavEventState(LGNavState.LGFinished)
        }
    }

    private fun onBackButtonListener() {
        navigateBackTo(R.id.newEventFragment, false)
    }

    /**
     * Refetches only the full group list, not the event links, and stops the spinner at once
     * instead of waiting for the result.
     */
    internal fun refreshListener(bind: FragmentCommonListBinding) {
        groupsViewModel.onFetchGroups()
        bind.swipeRefresh.isRefreshing = false
    }

    /**
     * The parameter shadows the groups field; each EventGroups contributes its groupsList value as
     * one id.
     */
    internal fun getGroups(groups: List<EventGroups>) {
        ids = groups.map { it.groupsList }
        renderGroupsList()
    }

    /**
     * Renders from the stored groups field.
     */
    private fun renderGroupsList() {
        groupsListAdapter.items.clear()
        groupsListAdapter.items.addAll(groups.filter { ids.contains(it.groupId) }.map { GroupsListElement.GroupsListItem(group = it) })
        groupsListAdapter.notifyDataSetChanged()
    }

    /**
     * Same as above but on a caller-given list, used by the search listener.
     */
    private fun renderGroupsList(groups: List<Groups>) {
        groupsListAdapter.items.clear()
        groupsListAdapter.items.addAll(groups.filter { ids.contains(it.groupId) }.map { GroupsListElement.GroupsListItem(group = it) })
        groupsListAdapter.notifyDataSetChanged()
    }

}
