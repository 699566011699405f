/*
 * Shows a searchable, checkable list of groups for an event and saves the chosen ones. Lists
 * arrive from GroupsViewModel's watchGroups flow, are kept in groups, and are rendered with a row
 * checked when its id is in watchGroupIDs. Ticking a row adds or removes that id through the same
 * view model. The search box filters the kept list by the name GroupsName gives each group type,
 * without fetching again. Save calls updateEventGroups, and once watchListGroupsState reports
 * ListGroupsFinished, the activity-scoped GroupsStateVM gets the navigation and drop states and
 * the fragment navigates up.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.groups

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.GroupsAddElement
import valsania.organizer.pro.data.adapters.GroupsAddItemDelegate
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentCommonListBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.DBState
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsViewModel

class AddGroupsFragment : BaseFragment(R.layout.fragment_common_list) {

    private val groupsViewModel by lazy { ViewModelProvider(this, factory).get(GroupsViewModel::class.java) }
    /**
     * Scoped to the activity rather than this fragment, so the states set in onStateListener stay
     * available to the screen shown after navigateUp.
     */
    private val groupsStateVM by lazy { ViewModelProvider(requireActivity(), factory).get(GroupsStateVM::class.java) }

    private var groups: List<Groups>? = null

    private val groupsListAdapter = DelegateAdapter(
            GroupsAddItemDelegate(
                    {},
                    {
                        // A null checked state counts as unchecked and removes the id, while a row
                        // whose groupId is null changes nothing.
                        val isChecked = it.isChecked ?: false
                        it.groupId?.let { id ->
                            if (isChecked) groupsViewModel.onAddGroupID(id)
                            else groupsViewModel.onRemoveGroupID(id)
                        }
                    }
            )
    )

    override fun setupUI(v: View) {
        val binding = FragmentCommonListBinding.bind(v)
        val searchBind = SearchViewBarBinding.bind(v)
        val containerBind = ContainerHeaderBlockBinding.bind(v)
        containerBind.backButtonV.setOnClickListener { navigateUp() }
        containerBind.saveButtonV.setOnClickListener { addGroupsListener() }
        binding.listRV.setRecyclerView(binding.root, groupsListAdapter)
        binding.swipeRefresh.setOnRefreshListener { refreshListener(binding) }
        with(searchBind) {
            searchView.queryHint = getString(R.string.search_hint_groups)
            searchView.setOnQueryTextListener(DebouncingQueryTextListener(requireActivity().lifecycle) { query ->
                if (query != null) {
                    // Groups whose type is null or has no name never match, and matching ignores
                    // case, so the query "ab" matches a name containing "AB".
                    val result = groups?.filter { it.type?.let { type -> GroupsName.value(type) }?.groupName?.contains(query, true) ?: false }
                    // groups stays null until watchGroups first emits, so typing before then
                    // leaves the shown list unchanged.
                    if (result != null) {
                        renderGroupsList(result)
                    }
                    // Every name contains the empty string, so clearing the query shows again each
                    // group that has a name, and focus leaves the search view.
                    if (query.isEmpty()) {
                        searchBind.searchView.clearFocus()
                    }
                }
            })
        }
        with(groupsViewModel) {
            progress.observe(viewLifecycleOwner) {
                binding.progressBar.showProgressBar(it)
            }
            errors.observe(viewLifecycleOwner) { it.processingServerError(requireActivity()) }
        }
    }

    override fun setupObserver() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                groupsViewModel.watchGroups.collect {
                    // Keeps the full list, which is what later searches filter.
                    groups = it
                    renderGroupsList(it)
                }
            }
            launch { groupsViewModel.watchListGroupsState.collect { onStateListener(it) } }
        }
    }

    private fun addGroupsListener() {
        groupsViewModel.updateEventGroups()
    }

    private fun onStateListener(state: ListGroupsState) {
        // Any other state is ignored here, so the fragment stays open.
        if (state == ListGroupsState.ListGroupsFinished) {
            groupsStateVM.onSetNavEventState(LGNavState.LGFromAdd)
            groupsStateVM.onSetDropState(DBState.DropState)
            navigateUp()
        }
    }

    private fun refreshListener(binding: FragmentCommonListBinding) {
        groupsViewModel.onFetchGroups()
        // The swipe spinner stops at once rather than when the fetch ends; loading is shown
        // through progressBar from the progress LiveData instead.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun renderGroupsList(groups: List<Groups>) {
        with(groupsListAdapter) {
            items.clear()
            // Checked state is read from watchGroupIDs at render time, so a list rebuilt by a
            // search keeps the ids already recorded there.
            items.addAll(groups.map { GroupsAddElement.GroupsAddItem(it, it.groupId in groupsViewModel.watchGroupIDs.value) })
            // Items are replaced wholesale on each render, so the adapter is told the whole data
            // set changed.
            notifyDataSetChanged()
        }
    }

    companion object {
        private val TAG = AddGroupsFragment::class.java.simpleName
    }
}
