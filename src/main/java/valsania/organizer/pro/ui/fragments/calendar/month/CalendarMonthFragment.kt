/*
 * Shows a month calendar above a list of the events whose start date falls in the displayed month.
 * Events come from the view model's watchEvents flow, are cached in eventsList and are rendered
 * after filtering against currentCalendar. When the calendar pages to another month,
 * onMonthChanged updates currentCalendar and filters the cached list again without reloading it.
 * The filter reads the lateinit currentCalendar, which setupUI assigns, so rendering before
 * setupUI has run throws UninitializedPropertyAccessException. Tapping an item resets the
 * navigation state in the activity-scoped view model, then navigates to the detail screen with the
 * event's id.
 */
package valsania.organizer.pro.ui.fragments.calendar.month

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.events.calendar.views.EventsCalendar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import java.util.Calendar
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ContactEventsElement
import valsania.organizer.pro.data.adapters.ContactEventsItemDelegate
import valsania.organizer.pro.databinding.ContainerCalendarBarBinding
import valsania.organizer.pro.databinding.FragmentCalendarMonthBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.parseDT
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.LCNavState
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM

/**
 *  Main CalendarFragment View with list of events
 *  Dependency from [com.events.calendar.views.EventsCalendar] Class
 */

class CalendarMonthFragment: BaseFragment(R.layout.fragment_calendar_month) {

    companion object {
        private val TAG = CalendarMonthFragment::class.java.simpleName
    }

    // ViewModel for view
    val eventsViewModel by lazy {
        // Scoped to this fragment, so each instance of the fragment gets its own EventsViewModel
        // from the factory.
        ViewModelProvider(this, factory).get(EventsViewModel::class.java)
    }

    // Events internal state
    private var eventsList: List<Events> = emptyList()

    // From base Activity
    private val stateListContactsVM: StateListContactsVM by lazy {
        // Obtained with the activity as owner, so every fragment in the same activity shares this
        // instance and its navigation state.
        ViewModelProvider(requireActivity(), factory).get(StateListContactsVM::class.java)
    }

    // calendar months and year handler
    private val calendarCallback = object : EventsCalendar.Callback {

        override fun onDaySelected(daySelected: Calendar?) {
            Log.d(TAG, "Calendar Month, selected day => $daySelected")
        }

        override fun onDayLongPressed(selectedDay: Calendar?) {
            Log.d(TAG, "Calendar Month, long pressed => $selectedDay")
        }

        // A null start date keeps the previous month in currentCalendar, but the cached list is
        // still filtered and redrawn.
        override fun onMonthChanged(monthStartDate: Calendar?) {
            Log.d(TAG, "Calendar Month, start date => $monthStartDate")
            // save current start of month for filter items
            monthStartDate?.let{ currentCalendar = it }
            // filter and show
            renderEventsList(eventsList)
        }
    }

    // start of the currently shown month
    private lateinit var currentCalendar: Calendar

    /**
     * The first lambda handles a tap on an item and the second handles a delete request, passing
     * only the event id.
     */
    private val eventsAdapter = DelegateAdapter(
        ContactEventsItemDelegate(
            { events ->
                // go to event details screen by ID
                val bundle = bundleOf("event_id" to events.eventId)
                // The navigation state is reset to LCStartState before the navigation call, so the
                // shared view model holds the start state when the detail screen opens.
                stateListContactsVM.onSetNavEventState(LCNavState.LCStartState)
                navigateTo(
                    R.id.action_menuCalendar_to_eventDetailedFragment,
                    bundle
                )
            },
            { eventId ->
                deleteEventClickListener(eventId)
            }
        )
    )

    override fun setupUI(v: View) {
        // calendar view bind
        val searchViewBarBinding = SearchViewBarBinding.bind(v)
        // Both bar bindings and the main binding are bound to the same root view, so each resolves
        // its views inside one layout tree.
        val containerCalendarBarBinding = ContainerCalendarBarBinding.bind(v)
        // main view bind
        val binding = FragmentCalendarMonthBinding.bind(v)

        // base bar search
        searchViewBarBinding.searchView.queryHint = getString(R.string.calendar_search_view_hint)

        // recyclerView with events bind
        setRecyclerView(binding.eventsListRV, v, eventsAdapter)

        // buttons handlers
        containerCalendarBarBinding.previousButtonV.setOnClickListener{
            previousMonth(binding.eMonthCalendar)
        }
        containerCalendarBarBinding.nextButtonV.setOnClickListener{
            nextMonth(binding.eMonthCalendar)
        }
        binding.floatActionButton.setOnClickListener{
            addNewEventListener()
        }

        // calendar init
        currentCalendar = Calendar.getInstance()
        // maxDate is the current moment plus two years and is passed as the upper end of
        // setMonthRange, with currentCalendar as the lower end.
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, 2)
        }
        binding.eMonthCalendar.apply {
            setToday(Calendar.getInstance())
            setWeekStartDay(Calendar.MONDAY, false)
            // RANGE_SELECTION is read from the calendar view instance, not from a static constant.
            setSelectionMode(binding.eMonthCalendar.RANGE_SELECTION)
            setMonthRange(currentCalendar, maxDate)
            setCalendarMode(1)
            setCallback(calendarCallback)
            build()
        }

        // progressBar
        eventsViewModel.progress.observe(viewLifecycleOwner, { stateShowProgressB ->
            showProgressBar(binding.progressBar, stateShowProgressB)
        })
    }

    override fun setupObserver() {
        // error handlers
        eventsViewModel.errors.observe(viewLifecycleOwner, {
            showToast(requireView(), "$it")
        })
        // load events with observer
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view lifecycle's scope, so it is cancelled when the
            // fragment's view is destroyed.
            launch {
                eventsViewModel.watchEvents.collect { events ->
                    processEvents(events)
                }
            }
        }
    }

    /**
     * This path and the floating button's own click listener both end in the same navigation to
     * the new-event screen.
     */
    override fun floatClick(fab: View) {
        super.floatClick(fab)
        addNewEventListener()
    }

    fun addNewEventListener() {
        navigateTo(R.id.action_menuCalendar_to_newEventFragment)
    }

    private fun deleteEventClickListener(eventId: Int) {
        // deleting events is not handled here
    }

    // calendar actions buttons
    fun previousMonth(eventsCalendar: EventsCalendar) {
        //move to previous month
        eventsCalendar.previousPage()
    }

    fun nextMonth(eventsCalendar: EventsCalendar) {
        //move to next month
        eventsCalendar.nextPage()
    }

    /** processing events */
    fun processEvents(events: List<Events>) {
        // The unfiltered list is kept so that a month change can filter it again without waiting
        // for the flow to emit.
        eventsList = events
        renderEventsList(events)
    }

    /** render filtered events */
    private fun renderEventsList(events: List<Events>) {
        // The items are cleared and then refilled, which replaces the contents;
        // notifyDataSetChanged then redraws every row.
        eventsAdapter.items.clear()
        // Events with a null eventStartDate are dropped. The others are parsed with parseDT into a
        // LocalDateTime and then checked against the shown month.
        eventsAdapter.items.addAll(
            events.filter { it.eventStartDate?.let { startDate ->
                isCurrentMonthEvent(startDate.parseDT())
            } ?: false }.map { ContactEventsElement.ContactEventsItem(it) }
        )
        eventsAdapter.notifyDataSetChanged()
    }

    /** filter events for items list to check current start date is in current month date range */
    private fun isCurrentMonthEvent(startDate: LocalDateTime): Boolean {
        // Calendar.MONTH counts from zero while monthValue counts from one, hence the +1. For
        // example, for a calendar set to March, MONTH gives 2 and 2+1 matches monthValue 3. An
        // event in March of another year still fails on the year check.
        return startDate.monthValue == currentCalendar.get(Calendar.MONTH)+1 &&
                startDate.year == currentCalendar.get(Calendar.YEAR)
    }
}
