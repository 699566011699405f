/*
 * Drives an edit screen for one filter. It reads a filter id from its arguments, hands the id to
 * FiltersViewModel and mirrors the view model's LiveData and flows into a slider, four rule
 * buttons, two daily time fields and a seven-day schedule grid. User actions flow back through
 * onSetFilterState, onSetStartTime, onSetEndTime and, on save, onSetTable and onCreateFilterData.
 * The fragment keeps its own copies of the chosen rule, the slider target and the day cell
 * bindings, and the save path reads them. A PositiveState from the save flow closes the screen.
 */
package valsania.organizer.pro.ui.fragments.contact.filters.filter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentFilterDetailedBinding
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.providers.extensions.animateSlide
import valsania.organizer.pro.providers.extensions.dpToPx
import valsania.organizer.pro.providers.extensions.setButtonState
import valsania.organizer.pro.providers.extensions.setButtonTitle
import valsania.organizer.pro.providers.extensions.setStateColorTV
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.TimeDialog
import valsania.organizer.pro.ui.fragments.contact.filters.Filter
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel
import valsania.organizer.pro.ui.fragments.contact.filters.scheduleTable
import valsania.organizer.pro.ui.fragments.contact.filters.showScheduleTable
import valsania.organizer.pro.ui.fragments.settings.antispam.SaveState

class FilterDetailedFragment : BaseFragment(R.layout.fragment_filter_detailed) {

   companion object {
      private val TAG = FilterDetailedFragment::class.java.simpleName
   }

   private var filterId: Int? = null
   private var groupId: Int? = null
   private val filtersViewModel by lazy {
      ViewModelProvider(this, factory).get(FiltersViewModel::class.java)
   }

   /**
    * Which time field the open TimeDialog is editing. setDailyTimeListener assigns it before
    * showing the dialog, and the dialog callback reads it. A callback arriving before any time
    * field was tapped would hit an uninitialized lateinit and throw.
    */
   private lateinit var filter: Filter
   /**
    * Created once and reused for both time fields. The callback reads filter when it runs, so it
    * follows the field tapped most recently.
    */
   private val timeDialog: TimeDialog by lazy {
      TimeDialog({ filtersViewModel.onTimeSelected(it, filter) })
   }
   /**
    * Holds the state the slider moves to on the next tap, because animateButton stores the inverse
    * of what it just showed. After it shows enabled (true), this is false, so the next tap slides
    * to disabled.
    */
   private var isEnable = true
   private var filterRule = FilterRule.ALWAYS
   /**
    * Header and details binding pairs, filled in Monday-to-Sunday order by setDayCell. The
    * schedule table is built from and rendered into this list.
    */
   private val dayCells = mutableListOf<Pair<ContainerFiltersDayBinding, ContainerFiltersDailyBinding>>()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      arguments?.also {
         // Bundle.getInt returns 0 when the key is absent, so filterId is non-null whenever
         // arguments exist.
         filterId = it.getInt("filter_id")
      }
   }


   override fun setupUI(v: View) {
      val binding = FragmentFilterDetailedBinding.bind(v)
      val bindingHB = ContainerHeaderBlockBinding.bind(v)
      val bindingCFDB = ContainerFiltersDailyBinding.bind(v)
      val bindingButton = ButtonFiltersBinding.bind(v)

      bindingHB.backButtonIV.setOnClickListener { navigateUp() }
      bindingHB.saveButtonIV.setOnClickListener { saveFilterSettings() }

      filtersViewModel.progress.observe(viewLifecycleOwner, {
         binding.progressBar.showProgressBar(it)
      })

      bindingButton.filterCallsView.setOnClickListener {
         animateButton(binding = bindingButton, isCanCall = isEnable)
      }

      bindingButton.fAllDayView.setOnClickListener { setFilterRuleListener(v, bindingButton, FilterRule.ALWAYS, it) }
      bindingButton.fDailyView.setOnClickListener { setFilterRuleListener(v, bindingButton, FilterRule.DAILY, it) }
      bindingButton.fTableView.setOnClickListener { setFilterRuleListener(v, bindingButton, FilterRule.SCHEDULE, it) }
      bindingButton.fLayoutView.setOnClickListener { setFilterRuleListener(v, bindingButton, FilterRule.TEMPLATE, it) }

      bindingButton.tableDetails.apply {
         // dayCells belongs to the fragment, not the view. Without clearing, a recreated view
         // would append seven more pairs next to bindings of the destroyed view.
         dayCells.clear()
         setDayCell(mondayHeader, mondayDetails, R.string.day_1_full)
         setDayCell(tuesdayHeader, tuesdayDetails, R.string.day_2_full)
         setDayCell(wednesdayHeader, wednesdayDetails, R.string.day_3_full)
         setDayCell(thursdayHeader, thursdayDetails, R.string.day_4_full)
         setDayCell(fridayHeader, fridayDetails, R.string.day_5_full)
         setDayCell(saturdayHeader, saturdayDetails, R.string.day_6_full)
         setDayCell(sundayHeader, sundayDetails, R.string.day_7_full)
      }

      filtersViewModel.apply {
         isCanCall.observe(viewLifecycleOwner, {
            animateButton(binding = bindingButton, it)
         })
         // Inside apply, the bare name resolves to the view model's filterRule, not the fragment
         // field.
         filterRule.observe(viewLifecycleOwner, {
            animateDailyDetails(v, b1 = bindingButton, bindingCFDB, it)
         })

         bindingCFDB.dailyStartTimeTV.setOnClickListener { setDailyTimeListener(Filter.DailyStartTime) }
         bindingCFDB.dailyEndTimeTV.setOnClickListener { setDailyTimeListener(Filter.DailyEndTime) }

         // The cells are registered above before this observer is attached. LiveData delivers its
         // current value on observe, so the table renders into all seven pairs at once.
         table.observe(viewLifecycleOwner, { showScheduleTable(dayCells, it) })
         fromTime.observe(viewLifecycleOwner, { setTime(bindingCFDB, bindingCFDB.dailyStartTimeTV, it) })
         toTime.observe(viewLifecycleOwner, { setTime(bindingCFDB, bindingCFDB.dailyEndTimeTV, it) })

         // These flows and the fromTime/toTime observers write the same two TextViews. Whichever
         // emits last wins. The collectors stop when the view lifecycle is destroyed.
         viewLifecycleOwner.lifecycleScope.launch {
            launch {
               startTime.collect { bindingCFDB.dailyStartTimeTV.text = it }
            }
            launch {
               endTime.collect { bindingCFDB.dailyEndTimeTV.text = it }
            }
         }
      }
   }

   override fun setupObserver() {
      filtersViewModel.apply {
         errors.observe(viewLifecycleOwner, {
            requireView().showToast(it.toString())
         })

         // The id is handed over before fetchFilter so the fetch runs with it already set. When
         // there are no arguments, nothing is handed over.
         filterId?.let { onSetFilterId(it) }
         fetchFilter()

         viewLifecycleOwner.lifecycleScope.launch {
            launch {
               watchFilter.collect { filter: Filters? ->
                  getFilterInfo(filter)
               }
            }
            launch {
               // Save results arrive here rather than from saveFilterSettings itself.
               watchSaveState.collect(::saveButtonStateListener)
            }
         }
      }
   }

   private fun setTime(
      binding: ContainerFiltersDailyBinding,
      field: TextView,
      time: String
   ) {
      // Matches by view identity. A TextView other than the two time fields is left unchanged.
      when (field) {
         binding.dailyStartTimeTV -> {
            binding.dailyStartTimeTV.text = time
         }
         binding.dailyEndTimeTV -> {
            binding.dailyEndTimeTV.text = time
         }
      }
   }

   private fun setDayCell(b1: ContainerFiltersDayBinding, b2: ContainerFiltersDailyBinding, day: Int) {
      b1.dayTV.text = getString(day)
      dayCells.add(b1 to b2)
      // Each tap flips the checkbox and shows or hides that day's details to match it.
      b1.dayView.setOnClickListener {
         b1.dayCB.isChecked = !b1.dayCB.isChecked
         b2.root.visibility = b1.dayCB.isChecked.setVisibility()
      }
   }

   private fun animateButton(binding: ButtonFiltersBinding, isCanCall: Boolean) {
      isEnable = isCanCall.not()
      // Slide distance is half the screen width minus 20 dp. On a 1080 px wide screen where 20 dp
      // is 60 px, that is 540 − 60 = 480 px.
      val wr = resources.displayMetrics.widthPixels / 2 - requireContext().dpToPx(20)
      binding.buttonView.animateSlide(if (isCanCall) 0f else wr.toFloat(), object : AnimatorListenerAdapter() {
         override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            val context = binding.root.context
            // Colours update only after the slide finishes, so the labels switch at the end of the
            // animation.
            context.setStateColorTV(binding.enableTV, isCanCall)
            context.setStateColorTV(binding.disableTV, isCanCall.not())
         }
      })
      // Runs both on tap and on every isCanCall emission, so the shown state is always written
      // back to the view model.
      val state = if (isCanCall) FilterState.ENABLE else FilterState.DISABLE
      setFilterStateListener(state)
   }

   private fun animateDailyDetails(v: View, b1: ButtonFiltersBinding, b2: ContainerFiltersDailyBinding, filterRule: FilterRule) {
      this.filterRule = filterRule
      // Pushes whatever the time fields currently show, so the view model holds the displayed
      // times whenever the rule changes.
      filtersViewModel.onSetStartTime(b2.dailyStartTimeTV.text.toString())
      filtersViewModel.onSetEndTime(b2.dailyEndTimeTV.text.toString())

      // Any other rule highlights the all-day button while this.filterRule
      // keeps the value passed in.
      val button = when (filterRule) {
         FilterRule.ALWAYS -> b1.fAllDayView
         FilterRule.DAILY -> b1.fDailyView
         FilterRule.SCHEDULE -> b1.fTableView
         FilterRule.TEMPLATE -> b1.fLayoutView
         else -> b1.fAllDayView
      }
      setFilterRuleListener(v, b1, filterRule, button)
   }

   private fun saveFilterSettings() {
      filtersViewModel.apply {
         // The schedule is read from the checkboxes and details at save time, before the filter
         // data is built and saved.
         onSetTable(scheduleTable(dayCells))
         // The qualified name is needed because inside apply a bare filterRule would refer to the
         // view model's property.
         onCreateFilterData(this@FilterDetailedFragment.filterRule)
         saveFilterInfo()
      }
   }

   private fun getFilterInfo(filter: Filters?) {
      // A null filter or null groupId keeps the previous value.
      filter?.groupId?.let { groupId = it }
   }

   private fun setDailyTimeListener(filter: Filter) {
      this.filter = filter
      // Shown with the activity's fragment manager under the tag dialog_menu.
      timeDialog.show(requireActivity().supportFragmentManager, "dialog_menu")
   }

   private fun setFilterStateListener(filter: FilterState) {
      filtersViewModel.apply {
         onSetFilterState(filter)
      }
   }

   private fun setFilterRuleListener(v: View, binding: ButtonFiltersBinding, filter: FilterRule, button: View) {
      filterRule = filter
      buttonPressedListener(binding, button)
      // ALWAYS and TEMPLATE open no panel, and both panels stay hidden after the reset in
      // buttonPressedListener.
      when (filter) {
         FilterRule.DAILY -> binding.dailyDetails.root.visibility = true.setVisibility()
         FilterRule.SCHEDULE -> binding.tableDetails.root.visibility = true.setVisibility()
         else -> {
         }
      }
   }

   private fun buttonPressedListener(binding: ButtonFiltersBinding, button: View) {
      // Clears all four buttons and both panels first, so exactly one button ends up highlighted.
      resetButton(binding)
      resetAdditionalFields(binding)

      val templatesButton = listOf<View>(
         binding.fAllDayView,
         binding.fDailyView,
         binding.fTableView,
         binding.fLayoutView
      )

      val templatesButtonIV = listOf<ImageView>(
         binding.fAllDayIV,
         binding.fDailyIV,
         binding.fTableIV,
         binding.fLayoutIV
      )

      val templatesButtonTV = listOf<TextView>(
         binding.fAllDayTV,
         binding.fDailyTV,
         binding.fTableTV,
         binding.fLayoutTV
      )

      // The three lists are parallel by position. For example, fTableView has index 2, which
      // selects fTableIV and fTableTV. The button must be one of the four views, since indexOf
      // returns −1 otherwise and the lookup throws.
      templatesButtonIV[templatesButton.indexOf(button)].setButtonState(true)
      binding.root.context.setButtonTitle(templatesButtonTV[templatesButton.indexOf(button)], true)
   }

   private fun resetButton(binding: ButtonFiltersBinding) {
      val context = binding.root.context

      binding.fAllDayIV.setButtonState(false)
      context.setButtonTitle(binding.fAllDayTV, false)

      binding.fDailyIV.setButtonState(false)
      context.setButtonTitle(binding.fDailyTV, false)

      binding.fTableIV.setButtonState(false)
      context.setButtonTitle(binding.fTableTV, false)

      binding.fLayoutIV.setButtonState(false)
      context.setButtonTitle(binding.fLayoutTV, false)
   }

   private fun resetAdditionalFields(binding: ButtonFiltersBinding) {
      binding.dailyDetails.root.visibility = false.setVisibility()
      binding.tableDetails.root.visibility = false.setVisibility()
   }

   private fun saveButtonStateListener(state: SaveState) {
      when (state) {
         // NeutralState leaves the screen as it is.
         SaveState.NeutralState -> {}
         SaveState.PositiveState -> {
            navigateUp()
         }
         SaveState.ErrorState -> {
            // Shows the current value of the errors LiveData, not a message carried by the state.
            requireView().showToast(filtersViewModel.errors.value.toString())
         }
      }
   }

}
