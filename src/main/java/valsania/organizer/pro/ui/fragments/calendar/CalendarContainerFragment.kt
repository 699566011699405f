/*
 * Shows a tabbed calendar. A ViewPager gets a fragment state adapter holding the day, week and
 * month fragments, and a TabLayoutMediator labels each tab from headerTitles by position. The
 * order in which pages are added must therefore match the order of the titles.
 */
package valsania.organizer.pro.ui.fragments.calendar

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.FragmentCalendarContainerBinding
import valsania.organizer.pro.providers.adapters.BaseFragmentStateAdapter
import valsania.organizer.pro.providers.utility.ZoomOutPageTransformer
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.calendar.day.CalendarDayFragment
import valsania.organizer.pro.ui.fragments.calendar.month.CalendarMonthFragment
import valsania.organizer.pro.ui.fragments.calendar.week.CalendarWeekFragment

class CalendarContainerFragment : BaseFragment(R.layout.fragment_calendar_container) {

    override fun setupUI(v: View) {

        with(FragmentCalendarContainerBinding.bind(v)) {

            // Fragments pager init
            calendarVP.apply {
                // Pages are indexed by insertion order: position 0 is day, 1 is week and 2 is
                // month.
                adapter = BaseFragmentStateAdapter(this@CalendarContainerFragment).apply {
                    addFragment(fragment = CalendarDayFragment())
                    addFragment(fragment = CalendarWeekFragment())
                    addFragment(fragment = CalendarMonthFragment())
                }
                setPageTransformer(ZoomOutPageTransformer())
            }

            // Pager tabs init
            TabLayoutMediator(calendarHeaderTL, calendarVP) { tab, position ->
                tab.text = headerTitles[position]
            }.attach()
        }
    }

    /**
     * Defers entirely to the base class, so the floating button has no calendar-specific action
     * here.
     */
    override fun floatClick(fab: View) {
        super.floatClick(fab)
    }

    override fun setupObserver() {
    }

    // Support
    private val headerTitles: List<String> by lazy {
        // Lazy, so getString runs only when the mediator first needs a title and the fragment is
        // attached. The list has one title per page, and a page with no title would make
        // headerTitles[position] throw.
        listOf(
            getString(R.string.calendar_header_title_day),
            getString(R.string.calendar_header_title_week),
            getString(R.string.calendar_header_title_month)
        )
    }
}
