/*
 * Shows a one-week calendar strip with a list of the events whose start date falls in the visible
 * week. setupUI sets the calendar range and the header buttons, and adds a scroll listener that
 * hands the visible week's first and last dates to WeekVM, updates the title and filters the
 * cached events again. setupObserver collects the events flow into processEvents, which caches the
 * list in eventsList and renders it. Tapping an event resets the activity-scoped navigation state,
 * then opens the event's details.
 */
package valsania.organizer.pro.ui.fragments.calendar.week

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ContactEventsElement
import valsania.organizer.pro.data.adapters.ContactEventsItemDelegate
import valsania.organizer.pro.databinding.ContainerCalendarBarBinding
import valsania.organizer.pro.databinding.FragmentCalendarWeekBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.parseDT
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.LCNavState
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM

class CalendarWeekFragment : BaseFragment(R.layout.fragment_calendar_week) {

    companion object {
        private val TAG: String = CalendarWeekFragment::class.java.simpleName
    }

    private val weekVM: WeekVM by lazy {
        ViewModelProvider(this, factory)[WeekVM::class.java]
    }

    /**
     * Holds the latest emission of the events flow, so a change of week can filter it again
     * without waiting for a new emission.
     */
    private var eventsList: List<Events> = emptyList()

    private val eventsViewModel: EventsViewModel by lazy {
        ViewModelProvider(this, factory)[EventsViewModel::class.java]
    }

    /**
     * Scoped to the activity rather than this fragment, so the navigation state set here is shared
     * with other fragments of the same activity.
     */
    private val stateListContactsVM: StateListContactsVM by lazy {
        ViewModelProvider(requireActivity(), factory)[StateListContactsVM::class.java]
    }

    /**
     * The first lambda handles a tap on an event, passing its id under "event_id". The second
     * lambda does nothing.
     */
    private val eventsAdapter: DelegateAdapter<ContactEventsElement> = DelegateAdapter(
        ContactEventsItemDelegate(
            { eventsItem ->
                val bundle = bundleOf("event_id" to eventsItem.eventId)
                // The shared navigation state is reset to its start value before leaving for the
                // details screen.
                stateListContactsVM.onSetNavEventState(LCNavState.LCStartState)
                navigateTo(R.id.action_menuCalendar_to_eventDetailedFragment, bundle)
            },
            {
            }
        )
    )

    /**
     * Each DayViewContainer gets this same set, so all day cells share one selection.
     */
    private val selectedDates = mutableSetOf<LocalDate>()
    private val today = LocalDate.now()

    override fun setupUI(v: View) {
        val currentMonth = YearMonth.now()
        // The calendar spans ten months on either side of the current month. For a current month
        // of June, that runs from the previous August to the following April.
        val startMonth = currentMonth.minusMonths(10)
        val endMonth = currentMonth.plusMonths(10)
        // The first day of the week follows the default locale, for example Sunday under a US
        // locale.
        val fields = WeekFields.of(Locale.getDefault())
        val firstDayOfWeek = fields.firstDayOfWeek

        val bindSearchVB = SearchViewBarBinding.bind(v)
        val bindCalHeader = ContainerCalendarBarBinding.bind(v)
        val binding = FragmentCalendarWeekBinding.bind(v)

        bindSearchVB.searchView.queryHint = getString(R.string.calendar_search_view_hint)
        setRecyclerView(binding.eventsListRV, v, eventsAdapter)

        binding.floatActionButton.setOnClickListener { addNewEventListener() }

        with(binding.calendarWeekView) {
            setup(startMonth, endMonth, firstDayOfWeek)
            scrollToDate(LocalDate.now())
            // weekDays' first row starts with the first visible date and its last row ends with
            // the last one. Together they become WeekVM's filter window before the title and list
            // are refreshed.
            setMonthScrollListener {
                weekVM.setWeekDays(
                    it.weekDays.first().first().date,
                    it.weekDays.last().last().date
                )

                bindCalHeader.titleTV.text = weekVM.getCurrentHeaderText()

                // eventsList is empty until the events flow first emits; processEvents replaces it.
                renderEventsList(eventsList)
            }
        }

        bindCalHeader.previousButtonV.setOnClickListener {
            previousWeek(binding.calendarWeekView)
        }
        bindCalHeader.nextButtonV.setOnClickListener {
            nextWeek(binding.calendarWeekView)
        }

        binding.calendarWeekView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) =
                DayViewContainer(view, selectedDates, binding.calendarWeekView)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Each cell shows only its day-of-month number.
                container.dayTV.text = day.date.dayOfMonth.toString()

                if (day.owner == DayOwner.THIS_MONTH) {

                } else {

                }
            }
        }

        weekVM.progress.observe(viewLifecycleOwner) {
            showProgressBar(binding.progressBar, it)
        }

    }

    /**
     * Rotates the Monday-first DayOfWeek array so the locale's first day comes first. For Sunday
     * (ordinal 6), rhs is [SUNDAY] and lhs is MONDAY through SATURDAY, giving Sunday through
     * Saturday.
     */
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val fields = WeekFields.of(Locale.getDefault())
        val firstDayOfWeek = fields.firstDayOfWeek
        val daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
        // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
        return if (firstDayOfWeek != DayOfWeek.MONDAY) {
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            rhs + lhs
        } else {
            daysOfWeek
        }
    }

    override fun setupObserver() {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { eventsViewModel.watchEvents.collect(::processEvents) }
        }
    }

    private fun addNewEventListener() {
        navigateTo(R.id.action_menuCalendar_to_newEventFragment)
    }

    private fun processEvents(events: List<Events>) {
        eventsList = events
        renderEventsList(events)
    }

    /**
     * Events with a null start date are dropped. The rest are parsed with parseDT and kept only if
     * WeekVM places them in the current week. The adapter's items are replaced wholesale, then
     * redrawn in full.
     */
    private fun renderEventsList(events: List<Events>) {
        events.forEach {
            Log.v(TAG, "startDate => ${it.eventStartDate}")
        }
        eventsAdapter.items.clear()
        eventsAdapter.items.addAll(
            events.filter { event -> event.eventStartDate?.let { weekVM.isCurrentWeekEvent(it.parseDT()) } ?: false }
                .map { ContactEventsElement.ContactEventsItem(it) })
        eventsAdapter.notifyDataSetChanged()
    }

    /**
     * WeekVM moves its week first, so getCurrentWeekDay returns a date in the new week for the
     * calendar to scroll to.
     */
    private fun nextWeek(calendarView: CalendarView) {
        weekVM.setNextWeek()
        calendarView.scrollToDate(weekVM.getCurrentWeekDay())
    }

    private fun previousWeek(calendarView: CalendarView) {
        weekVM.setPreviousWeek()
        calendarView.scrollToDate(weekVM.getCurrentWeekDay())
    }
}
