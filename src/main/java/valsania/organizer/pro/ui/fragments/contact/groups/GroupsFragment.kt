/*
 * Lists the view model's contact groups in a RecyclerView and lets the user search, open or edit
 * them. Groups arrive from the watchGroups flow, which is collected for the view's lifetime. Each
 * emission and each search result goes through renderGroups, which replaces the adapter's items.
 * Searches filter the flow's current value, not the last rendered list, so every query starts from
 * the full set. Taps navigate with a bundle of group_id and group_name.
 */
package valsania.organizer.pro.ui.fragments.contact.groups

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ListGroupsElement
import valsania.organizer.pro.data.adapters.ListGroupsItemDelegate
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.databinding.FragmentGroupsBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment

class GroupsFragment : BaseFragment(R.layout.fragment_groups) {
    /**
     * Built on first access with factory, not while the fragment object is being constructed.
     */
    private val groupsViewModel by lazy {
        ViewModelProvider(this, factory).get(GroupsViewModel::class.java)
    }

    private val listGroupsAdapter = DelegateAdapter<ListGroupsElement>(
        ListGroupsItemDelegate(
            { groups ->
                val groupTypeStr = groups.type?.let {
                    // A null type and a type that GroupsName.value cannot resolve both fall back
                    // to a single space as the group_name passed on.
                    GroupsName.value(it)?.groupName
                } ?: " "
                val bundle = bundleOf(
                    "group_id" to groups.groupId,
                    "group_name" to groupTypeStr
                )
                findNavController().navigate(
                    R.id.action_menuContacts_to_groupDetailedFragment,
                    bundle
                )
            },
            ::editGroupListener
        )
    )

    /**
     * Holds a copy of the list most recently passed to renderGroups.
     */
    private val groups = mutableListOf<Groups>()

    override fun setupUI(v: View) {
        val searchBind = SearchViewBarBinding.bind(v)
        val binding = FragmentGroupsBinding.bind(v)

        binding.listGroupsRV.setRecyclerView(binding.root, listGroupsAdapter)

        searchBind.searchView.apply {
            queryHint = getString(R.string.search_hint_groups)

            // The listener is tied to the activity's lifecycle rather than the view's, and a null
            // query does nothing.
            setOnQueryTextListener(DebouncingQueryTextListener(requireActivity().lifecycle) { query ->
                query?.let { text ->
                    // Groups without a known type never match a search
                    val filteredGroupList = groupsViewModel.watchGroups.value.filter {
                        // Matching is a case-insensitive substring test, so the query "ily"
                        // matches a group name containing "ILY".
                        it.type?.let { type ->
                            GroupsName.value(type)?.groupName?.contains(text, true)
                        } ?: false
                    }
                    renderGroups(filteredGroupList)
                    // An emptied query renders every group of the view model with a known type and
                    // also drops focus from the search view.
                    if (text.isEmpty())
                        searchBind.searchView.clearFocus()
                }
            })
        }

        groupsViewModel.progress.observe(viewLifecycleOwner, Observer {
            binding.progressBar.showProgressBar(it)
        })
    }

    override fun setupObserver() {
        groupsViewModel.errors.observe(viewLifecycleOwner, Observer { throwable ->
            throwable.processingServerError(requireActivity())
        })

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; collect suspends for as long as the flow is active, which is why it sits in
        // its own inner launch.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                groupsViewModel.watchGroups.collect {
                    renderGroups(it)
                }
            }
        }
    }

    private fun editGroupListener(groupId: Int, groupName: String) {
        val bundle = bundleOf(
            "group_id" to groupId,
            "group_name" to groupName
        )
        // Unlike the item tap, this goes through navigateTo and passes on the name it received
        // unchanged.
        navigateTo(R.id.action_menuContacts_to_groupEditFragment, bundle)
    }

    private fun renderGroups(groups: List<Groups>) {
        this.groups.clear()
        this.groups.addAll(groups)
        listGroupsAdapter.items.clear()
        listGroupsAdapter.items.addAll(groups.map { ListGroupsElement.GroupItem(it) })
        // The whole item list was replaced, so the adapter is told to rebind everything instead of
        // single positions.
        listGroupsAdapter.notifyDataSetChanged()
    }

    companion object {
        private val TAG: String = GroupsFragment::class.java.simpleName
    }
}
