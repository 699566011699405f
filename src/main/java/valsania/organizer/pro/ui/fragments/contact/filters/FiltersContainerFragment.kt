/*
 * Hosts a two-page pager of filter lists, groups first and events second, with tabs labelled from
 * string resources. setupUI binds the layout, fills the pager adapter and then links the tab strip
 * to it; setupObserver does nothing here.
 */
package valsania.organizer.pro.ui.fragments.contact.filters

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.FragmentFiltersContainerBinding
import valsania.organizer.pro.providers.adapters.BaseFragmentStateAdapter
import valsania.organizer.pro.providers.utility.ZoomOutPageTransformer
import valsania.organizer.pro.ui.base.BaseFragment

/**
 * Основной фрагмент экрана фильтров. Используется два дочерних фрагмента в виде {@link ViewPager2}.
 */

class FiltersContainerFragment : BaseFragment(R.layout.fragment_filters_container) {

    //region [ Variables ]
    private val headerTitles: List<String> by lazy {
        // Order must match the pages added to the adapter: index 0 labels the groups page, index 1
        // the events page.
        listOf(
            getString(R.string.header_title_groups),
            getString(R.string.header_title_events)
        )
    }
    //endregion

    /**
     * @inheritdoc
     */
    override fun setupUI(v: View) {
        val binding = FragmentFiltersContainerBinding.bind(v)

        binding.filtersVP.apply {
            adapter = BaseFragmentStateAdapter(this@FiltersContainerFragment).apply {
                // Adding order fixes each page's position, which the tab titles rely on.
                addFragment(FiltersGroupsFragment())
                addFragment(FiltersEventsFragment())
            }
            setPageTransformer(ZoomOutPageTransformer())
        }

        // attach() makes one tab per adapter page and runs the lambda for each, so headerTitles
        // needs an entry for every page.
        binding.filtersHeaderTL.apply {
            //перехватываем выбранный элемент и меняем на UI
            TabLayoutMediator(
                this, binding.filtersVP
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = headerTitles[position]
            }.attach()
        }
    }

    /**
     * @inheritdoc
     */
    override fun setupObserver() {
    }
}
