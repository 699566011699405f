/*
 * Shows one calendar day: a header with the day's title and previous/next buttons, and a list of
 * the events that start on that day. Day changes go through dayVM, whose watchTodayDate flow feeds
 * renderDay; renderDay sets the title and re-filters the cached events. eventsViewModel's
 * watchEvents flow supplies the full list to renderEventsList, which stores it and keeps only the
 * events matching dayVM.currentDay. Tapping an event resets the shared navigation state and opens
 * that event's details by its id, while the floating button opens new-event creation.
 */
package valsania.organizer.pro.ui.fragments.calendar.day

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ContactEventsElement
import valsania.organizer.pro.data.adapters.ContactEventsItemDelegate
import valsania.organizer.pro.databinding.ContainerCalendarBarBinding
import valsania.organizer.pro.databinding.FragmentCalendarDayBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.extractDate
import valsania.organizer.pro.providers.extensions.formattedDate
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventsViewModel
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.LCNavState
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM

class CalendarDayFragment : BaseFragment(R.layout.fragment_calendar_day) {

  /**
   * Created lazily on first access, so factory is read only then, not when the fragment is
   * constructed.
   */
  private val dayVM: DayVM by lazy {
    ViewModelProvider(this, factory).get(DayVM::class.java)
  }

  private val eventsViewModel: EventsViewModel by lazy {
    ViewModelProvider(this, factory)
      .get(EventsViewModel::class.java)
  }

  /**
   * Scoped to the activity rather than this fragment, so the navigation state set here is shared
   * with other fragments of the same activity.
   */
  private val stateListContactsVM: StateListContactsVM by lazy {
    ViewModelProvider(requireActivity(), factory)
      .get(StateListContactsVM::class.java)
  }

  /**
   * Built with the fragment, but the click lambda reaches stateListContactsVM and requireActivity
   * only when an item is tapped; the second lambda takes an Int and does nothing.
   */
  private val eventsAdapter =
      DelegateAdapter(
          ContactEventsItemDelegate(
              { event: Events ->
                val bundle = bundleOf(
                    "event_id" to event.eventId
                )
                // The navigation state is reset before leaving for the event details screen.
                stateListContactsVM.onSetNavEventState(LCNavState.LCStartState)
                navigateTo(R.id.action_menuCalendar_to_eventDetailedFragment, bundle)
              }
          ) { _: Int ->
          }
      )

  /**
   * Last full list received from watchEvents; while it is still null, renderDay only updates the
   * title.
   */
  private var events: List<Events>? = null
  internal var today = 0

  override fun setupUI(v: View) {
    val bindSearchVB = SearchViewBarBinding.bind(v)
    bindSearchVB.searchView.run {
      queryHint = getString(R.string.calendar_search_view_hint)
    }
    val bindCalHeader = ContainerCalendarBarBinding.bind(v)
    val bind = FragmentCalendarDayBinding.bind(v)

    bind.eventsListRV.setRecyclerView(v, eventsAdapter)

    bindCalHeader.previousButtonV.setOnClickListener { previousDay() }
    bindCalHeader.nextButtonV.setOnClickListener { nextDay() }
    bind.floatActionButton.setOnClickListener { addNewEventListener() }

    // Each progress emission shows or hides the progress bar.
    eventsViewModel.progress.observe(viewLifecycleOwner, {
      bind.progressBar.showProgressBar(it)
    })

    // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      launch { dayVM.watchTodayDate.collect { renderDay(bindCalHeader, it) } }
    }
  }

  override fun setupObserver() {
    eventsViewModel.errors.observe(viewLifecycleOwner, {
      it.processingServerError(requireActivity())
    })

    viewLifecycleOwner.lifecycleScope.launch {
      // Both this flow and renderDay write today; the filter reads the shown day from dayVM.
      launch { dayVM.watchToday.collect { today = it } }
      launch { eventsViewModel.watchEvents.collect { renderEventsList(it) } }
    }
  }

  /**
   * The base class's floating-button path leads to the same new-event screen as the direct
   * listener set in setupUI.
   */
  override fun floatClick(fab: View) {
    super.floatClick(fab)
    addNewEventListener()
  }

  internal fun addNewEventListener() {
    navigateTo(R.id.action_menuCalendar_to_newEventFragment)
  }

  internal fun renderDay(binding: ContainerCalendarBarBinding, date: String) {
    binding.titleTV.text = date
    // Takes the day from the first two characters of the title, so "05…" gives 5, then re-filters
    // the cached list for the shown day, so switching day needs no new fetch.
    today = date.take(2).toInt()
    events?.let { renderEventsList(it) }
  }

  internal fun nextDay() {
    dayVM.onSetNextDay()
  }

  internal fun previousDay() {
    dayVM.onSetPreviousDay()
  }

  /**
   * Shows only events whose start date is the shown day (day, month and year). Events with no
   * start date never match and are dropped.
   */
  internal fun renderEventsList(events: List<Events>) {
    this.events = events
    // Clearing and then adding replaces the adapter's contents outright; notifyDataSetChanged then
    // redraws the whole list, since no per-item changes are reported.
    eventsAdapter.items.clear()
    eventsAdapter.items.addAll(
      events.filter { it.eventStartDate?.extractDate() == formattedDate(dayVM.currentDay) }
      .map { ContactEventsElement.ContactEventsItem(it) }
    )
    eventsAdapter.notifyDataSetChanged()
  }

  companion object {
    private val TAG = CalendarDayFragment::class.java.simpleName
  }
}
