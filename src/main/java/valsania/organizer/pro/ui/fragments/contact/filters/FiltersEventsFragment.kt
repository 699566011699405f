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

/**
 * Фрагмент для {@link FiltersContainerFragment} с фильтрами Событий.
 */

class FiltersEventsFragment : BaseFragment(R.layout.fragment_filters) {

    //region [ Variables ]
    var filters: List<Filters>? = null
    //endregion

    //region [ ViewModel ]
    private val filtersViewModel: FiltersViewModel by lazy {
        // Scoped to this fragment, so each fragment instance gets its own FiltersViewModel.
        ViewModelProvider(this, factory)
            .get(FiltersViewModel::class.java)
    }
    //endregion

    //region [ Adapter ]
    private val filterAdapter = DelegateAdapter<FiltersElement>(

        FilterItemDelegate(

            onClick = {},

            onClickEdit = { filterId ->
                navigateTo(R.id.action_menuContacts_to_filterDetailedFragment, bundleOf("filter_id" to filterId))
            }
        )
    )
    //endregion

    /**
     * @inheritdoc
     */
    override fun setupUI(v: View) {
        val binding = FragmentFiltersBinding.bind(v)

        binding.filterListRV.setRecyclerView(
            binding.root, filterAdapter
        )

        val containerBinding = FragmentFiltersContainerBinding.bind(
            requireParentFragment().requireView()
        )

        containerBinding.searchViewBar.searchView.apply {
            searchBar = this
            queryHint = getString(R.string.search_hint_filters)

            // Each debounced query filters the view model's whole list, keeping filters
            // whose rule name contains the text, ignoring case. A null type never matches, and
            // empty text keeps every filter with a named rule. A null query does nothing.
            searchListener = (

                DebouncingQueryTextListener(

                    lifecycle = requireActivity().lifecycle,

                    onDebouncingQueryTextChange = { newText ->

                        newText?.let { text ->

                            filtersViewModel.watchFilters.value.let { list ->

                                renderFilters(
                                    list.filter { filter ->

                                        filter.type?.let { type ->

                                            FilterRule.value(type).filterName?.contains(text, true)

                                        } ?: false
                                    }
                                )
                            }

                            if (text.isEmpty()) {

                                containerBinding.searchViewBar.searchView.clearFocus()
                            }
                        }
                    }
                )
            )
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        filtersViewModel.progress.observe(viewLifecycleOwner, Observer { enabled ->

            binding.progressBar.showProgressBar(enabled)
        })
    }

    // Both filter pages share the container's search bar: the page on screen takes it over.
    private var searchBar: SearchView? = null
    private var searchListener: SearchView.OnQueryTextListener? = null

    override fun onResume() {
        super.onResume()
        searchBar?.setOnQueryTextListener(searchListener)
    }

    /**
     * @inheritdoc
     */
    override fun setupObserver() {

        filtersViewModel.errors.observe(viewLifecycleOwner, Observer { code ->
            code.processingServerError(requireActivity())
        })

        // Runs in the view's lifecycleScope, so collection stops when the view is destroyed.
        // Each emission replaces the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                filtersViewModel.watchFilters.collect { filters ->
                    renderFilters(filters)
                }
            }
        }
    }

    /**
     * Метод для работы с коллекцией данных {@link Filters} и RecyclerView
     */
    private fun renderFilters(data: List<Filters>) {

        // filters holds every entry, including those without an eventId; search reads the view
        // model's list, which holds them too.
        filters = null
        filters = data

        filterAdapter.items.clear()

        // Only filters with an eventId are shown.
        filterAdapter.items.addAll(

            data.filter { it.eventId != null }.map { FiltersElement.FilterItem(it) }
        )

        // The item list is replaced wholesale, so every row is rebound.
        filterAdapter.notifyDataSetChanged()
    }

    companion object {

        private val TAG = FiltersEventsFragment::class.java.simpleName
    }
}
