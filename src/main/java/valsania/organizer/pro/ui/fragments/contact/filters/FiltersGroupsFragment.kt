/*
 * Shows the filters that belong to a group in a list and lets the user search them through the
 * search bar owned by the parent container fragment. setupUI binds the list, takes over the
 * parent's search view, stores a search listener and watches progress. setupObserver collects the
 * view model's filter stream and reports server errors. Each stream emission and each search
 * result goes through renderFilters, which replaces the adapter's items wholesale. onResume
 * attaches the listener stored by setupUI, and tapping a filter opens its detailed page with the
 * id under "filter_id".
 */
package valsania.organizer.pro.ui.fragments.contact.filters

import android.view.View
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.FilterItemDelegate
import valsania.organizer.pro.data.adapters.FiltersElement
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.databinding.FragmentFiltersBinding
import valsania.organizer.pro.databinding.FragmentFiltersContainerBinding
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment

class FiltersGroupsFragment : BaseFragment(R.layout.fragment_filters) {

    private var filters: List<Filters>? = null

    private val filtersViewModel: FiltersViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(FiltersViewModel::class.java)
    }

    /**
     * Built once per fragment instance, so the adapter and its items outlive the view, and
     * renderFilters refills it each time.
     */
    private val filterAdapter: DelegateAdapter<FiltersElement> =
        DelegateAdapter<FiltersElement>(
            FilterItemDelegate(
                {
                },
                { filterId ->
                    val bundle = bundleOf("filter_id" to filterId)
                    navigateTo(R.id.action_menuContacts_to_filterDetailedFragment, bundle)
                }
            )
        )

    override fun setupUI(v: View) {
        val binding = FragmentFiltersBinding.bind(v)
        binding.filterListRV.setRecyclerView(
            binding.root,
            filterAdapter
        )

        // requireParentFragment and requireView throw if this fragment is not nested in a parent
        // whose view exists, so this page only works inside the filters container.
        val containerBinding = FragmentFiltersContainerBinding.bind(
            requireParentFragment().requireView()
        )
        val searchView = containerBinding.searchViewBar.searchView
        searchBar = searchView
        searchView.queryHint = getString(R.string.search_hint_filters)
        searchListener = (
            DebouncingQueryTextListener(
                requireActivity().lifecycle
            ) { newText ->
                newText?.let { searchText ->
                    filtersViewModel.watchFilters.value.let {
                        // The search runs on the view model's whole list, not on the last
                        // render. Before the first emission, typing shows nothing new.
                        val filterList = it.filter { filter ->
                            val filterRule = filter.type?.let { type -> FilterRule.value(type) }
                            // A filter with no type, or whose rule has no name, never matches. The
                            // match ignores case, so "ph" finds a name containing "Ph".
                            filterRule?.filterName?.contains(searchText, true) ?: false
                        }
                        renderFilters(filterList)
                    }

                    // An empty query matches every filter with a named rule, since contains("") is
                    // true. Clearing the text therefore restores the list and also drops keyboard
                    // focus.
                    if (searchText.isEmpty()) {
                        containerBinding.searchViewBar.searchView.clearFocus()
                    }
                }
            }
        )

        filtersViewModel.progress.observe(viewLifecycleOwner, Observer {
            binding.progressBar.showProgressBar(it)
        })
    }

    // Both filter pages share the container's search bar: the page on screen takes it over.
    private var searchBar: SearchView? = null
    private var searchListener: SearchView.OnQueryTextListener? = null

    override fun onResume() {
        super.onResume()
        // Re-attaching on each resume makes this page's listener replace whatever the other page
        // set while it was on screen.
        searchBar?.setOnQueryTextListener(searchListener)
    }

    override fun setupObserver() {
        filtersViewModel.errors.observe(viewLifecycleOwner, Observer {
            processingServerError(it, requireActivity())
        })

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                filtersViewModel.watchFilters
                    .collect {
                        renderFilters(it)
                    }
            }
        }
    }

    private fun renderFilters(filters: List<Filters>) {
        this.filters = null
        this.filters = filters
        filterAdapter.apply {
            items.clear()
            // Filters without a groupId are left out of the list, but they still stay in the view
            // model's list that search runs on.
            items.addAll(filters
                .filter { it.groupId != null }
                .map { FiltersElement.FilterItem(it) }
            )
            // The whole list is redrawn because the items are replaced rather than diffed.
            notifyDataSetChanged()
        }
    }

    companion object {
        private val TAG: String = FiltersGroupsFragment::class.java.simpleName
    }
}
