/*
 * Edits the anti-spam call filter: an on/off slide toggle, a choice of three rules (always, daily
 * time range, weekly schedule) and a seven-day table, all bound onto the fragment's single root
 * view. LiveData and Flows from AntiSpamVM write its state into the views, and taps report changes
 * back through its onSet… methods. Saving pushes the table, then the rule, then asks the view
 * model to update the filter. Its watchSaveState stream then either leaves the screen or shows a
 * toast.
 */
package valsania.organizer.pro.ui.fragments.settings.antispam

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.databinding.ContainerButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentAntiSpamBinding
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
import valsania.organizer.pro.ui.fragments.contact.filters.scheduleTable
import valsania.organizer.pro.ui.fragments.contact.filters.showScheduleTable

class AntiSpamFragment : BaseFragment(R.layout.fragment_anti_spam) {

    /**
     * Set by setDailyTimeListener just before the time dialog opens, so the dialog callback knows
     * which daily field the chosen time belongs to.
     */
    private lateinit var filter: Filter

    /**
     * One dialog instance is reused; the callback reads filter when a time is picked, so it always
     * targets the field tapped last.
     */
    private val timeDialog: TimeDialog by lazy {
        TimeDialog { time -> antiSpamVM.onTimeSelected(time, filter) }
    }

    private val antiSpamVM: AntiSpamVM by lazy {
        ViewModelProvider(this, factory).get(AntiSpamVM::class.java)
    }

    /**
     * Slide distance for the toggle knob: half the screen width minus 20dp; e.g. 1080px wide with
     * dpToPx(20) = 60 gives 540 − 60 = 480px.
     */
    private val direction: Int by lazy {
        (resources.displayMetrics.widthPixels / 2) - requireContext().dpToPx(20)
    }

    /**
     * Holds the opposite of the state last shown, so a tap on the toggle passes the new state to
     * animateButton.
     */
    private var isEnable: Boolean = true
    private var filterRule: FilterRule = FilterRule.ALWAYS
    /**
     * Header/detail binding pairs in Monday-to-Sunday order, in the order setDayCell adds them;
     * showScheduleTable and scheduleTable both work from this list.
     */
    private val dayCells = mutableListOf<Pair<ContainerFiltersDayBinding, ContainerFiltersDailyBinding>>()

    override fun setupUI(v: View) {

        val dailyDetails = ContainerFiltersDailyBinding.bind(v)
        val binding = FragmentAntiSpamBinding.bind(v)

        antiSpamVM.progress.observe(viewLifecycleOwner) {
            binding.progressBar.showProgressBar(it)
        }

        // Header setup
        val header = ContainerHeaderBlockBinding.bind(v)
        header.apply {
            headerTitleTV.text = getString(R.string.fragment_anti_spam_title_header)

            backButtonV.setOnClickListener({ backButtonListener() })
            saveButtonV.setOnClickListener({ saveButtonListener() })
        }

        // Button setup
        ContainerButtonFiltersBinding.bind(v).apply {
            callFiltersTitleTV.text = getString(R.string.fragment_anti_spam_title_buttons)

            filterCallsView.setOnClickListener {
                // animateButton flips isEnable, so each tap alternates between enabled and
                // disabled.
                animateButton(this, isEnable)
            }

            fAllDayView.setOnClickListener {
                setFilterRuleListener(v, this, FilterRule.ALWAYS, it)
            }
            fDailyView.setOnClickListener {
                setFilterRuleListener(v, this, FilterRule.DAILY, it)
            }
            fTableView.setOnClickListener {
                setFilterRuleListener(v, this, FilterRule.SCHEDULE, it)
            }

            tableDetails.apply {
                // setupUI runs for every new view; clearing drops pairs from an older view so the
                // list holds exactly the seven current days.
                dayCells.clear()
                setDayCell(mondayHeader, mondayDetails, R.string.day_1_full)
                setDayCell(tuesdayHeader, tuesdayDetails, R.string.day_2_full)
                setDayCell(wednesdayHeader, wednesdayDetails, R.string.day_3_full)
                setDayCell(thursdayHeader, thursdayDetails, R.string.day_4_full)
                setDayCell(fridayHeader, fridayDetails, R.string.day_5_full)
                setDayCell(saturdayHeader, saturdayDetails, R.string.day_6_full)
                setDayCell(sundayHeader, sundayDetails, R.string.day_7_full)
            }

            // Each emission also calls onSetFilterState through animateButton, so the view model
            // gets the state back as well as the view showing it.
            antiSpamVM.isCanCall.observe(viewLifecycleOwner) { isCanCall ->
                animateButton(this, isCanCall)
            }
            // Restores the saved rule: selects its button, opens its panel and copies the shown
            // times into the view model.
            antiSpamVM.filterRule.observe(viewLifecycleOwner) { filterRule ->
                animateDailyDetails(v, this, dailyDetails, filterRule)
            }
        }

        dailyDetails.apply {
            dailyStartTimeV.setOnClickListener { setDailyTimeListener(Filter.DailyStartTime) }
            dailyEndTimeV.setOnClickListener { setDailyTimeListener(Filter.DailyEndTime) }

            // Registered after the seven setDayCell calls, so showScheduleTable always receives a
            // filled dayCells list.
            antiSpamVM.table.observe(viewLifecycleOwner) { showScheduleTable(dayCells, it) }
            // fromTime/toTime and the startTime/endTime flows below write the same two TextViews;
            // whichever emits last decides the text.
            antiSpamVM.fromTime.observe(viewLifecycleOwner) { time ->
                setTime(dailyDetails, dailyStartTimeTV, time)
            }
            antiSpamVM.toTime.observe(viewLifecycleOwner) { time ->
                setTime(dailyDetails, dailyEndTimeTV, time)
            }

            // collect suspends until cancelled, so each flow gets its own child coroutine; both
            // stop when the view lifecycle scope ends.
            viewLifecycleOwner.lifecycleScope.launch {
                launch {
                    antiSpamVM.startTime.collect({
                        dailyStartTimeTV.text = it
                    })
                }
                launch {
                    antiSpamVM.endTime.collect({
                        dailyEndTimeTV.text = it
                    })
                }
            }
        }
    }

    override fun setupObserver() {
        antiSpamVM.errors.observe(viewLifecycleOwner) {
            requireView().showToast(it.toString())
        }

        // Collected in the view lifecycle scope, so save results are ignored once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                antiSpamVM.watchSaveState.collect({
                    saveButtonStateListener(it)
                })
            }
        }
    }

    private fun setDayCell(
        b1: ContainerFiltersDayBinding,
        b2: ContainerFiltersDailyBinding,
        day: Int
    ) {
        // The add order here sets each day's index in dayCells.
        dayCells.add(b1 to b2)
        b1.apply {
            dayTV.text = getString(day)

            dayView.setOnClickListener {
                // Tapping the header toggles the checkbox and shows that day's time panel only
                // while it is checked.
                dayCB.isChecked = !dayCB.isChecked
                b2.root.visibility = setVisibility(dayCB.isChecked)
            }
        }
    }

    private fun animateButton(binding: ContainerButtonFiltersBinding, isCanCall: Boolean) {
        // Stored inverted so the next toggle tap requests the other state.
        isEnable = !isCanCall
        // Knob slides to 0 when calls are allowed, otherwise to direction; the label colours
        // change only when the animation ends.
        binding.buttonView.animateSlide(
            if (isCanCall) -0F else direction.toFloat(),
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    animation!!
                    val ctx = binding.root.context
                    ctx.setStateColorTV(binding.enableTV, isCanCall)
                    ctx.setStateColorTV(binding.disableTV, !isCanCall)
                }
            })
        // The state is reported at once, without waiting for the animation.
        setFilterStateListener(if (isCanCall) FilterState.ENABLE else FilterState.DISABLE)
    }

    private fun animateDailyDetails(
        v: View,
        b1: ContainerButtonFiltersBinding,
        b2: ContainerFiltersDailyBinding,
        filterRule: FilterRule,
    ) {
        this.filterRule = filterRule
        // Copies the times shown on screen into the view model, so saving uses the displayed daily
        // range.
        antiSpamVM.onSetStartTime(b2.dailyStartTimeTV.text.toString())
        antiSpamVM.onSetEndTime(b2.dailyEndTimeTV.text.toString())

        // Any rule other than the three named ones falls back to the all-day button.
        val button: View = when (filterRule) {
            FilterRule.ALWAYS -> b1.fAllDayView
            FilterRule.DAILY -> b1.fDailyView
            FilterRule.SCHEDULE -> b1.fTableView
            else -> b1.fAllDayView
        }

        setFilterRuleListener(v, b1, filterRule, button)
    }

    private fun setTime(
        binding: ContainerFiltersDailyBinding,
        field: TextView,
        time: String
    ) {
        // The field is matched by reference to one of the two daily TextViews; any other TextView
        // leaves both unchanged.
        if (field == binding.dailyStartTimeTV) {
            binding.dailyStartTimeTV.text = time
        } else if (field == binding.dailyEndTimeTV) {
            binding.dailyEndTimeTV.text = time
        }
    }

    private fun setFilterStateListener(state: FilterState) {
        antiSpamVM.onSetFilterState(state)
    }

    private fun setDailyTimeListener(filter: Filter) {
        this.filter = filter

        // Shown on the activity's fragment manager with a fixed tag; the picked time returns
        // through the timeDialog callback.
        timeDialog.show(requireActivity().supportFragmentManager, "dialog_menu")
    }

    private fun setFilterRuleListener(
        v: View,
        binding: ContainerButtonFiltersBinding,
        filter: FilterRule,
        button: View
    ) {
        // The stored rule is what saveButtonListener sends when saving.
        filterRule = filter
        binding.apply {
            // Hides both detail panels first, so after the when only the chosen rule's panel is
            // visible, and ALWAYS shows none.
            buttonPressedListener(this, button)
            when (filter) {
                FilterRule.DAILY -> binding.dailyDetails.apply {
                    root.visibility = setVisibility(true)
                }
                FilterRule.SCHEDULE -> binding.tableDetails.apply {
                    root.visibility = setVisibility(true)
                }
                else -> {
                }
            }
        }
    }

    private fun buttonPressedListener(binding: ContainerButtonFiltersBinding, button: View) {
        resetButton(binding)
        resetAdditionalFields(binding)

        val templatesButton = listOf<View>(
            binding.fAllDayView,
            binding.fDailyView,
            binding.fTableView
        )
        val templatesButtonIV = listOf(
            binding.fAllDayIV,
            binding.fDailyIV,
            binding.fTableIV
        )
        val templatesButtonTV = listOf(
            binding.fAllDayTV,
            binding.fDailyTV,
            binding.fTableTV
        )

        // The three lists share one order, so the button's index picks its icon and title; e.g.
        // fDailyView gives 1, which selects fDailyIV and fDailyTV. A view outside the list gives
        // −1 and throws.
        templatesButtonIV[templatesButton.indexOf(button)].setButtonState(true)
        binding.root.context.setButtonTitle(templatesButtonTV[templatesButton.indexOf(button)], true)
    }

    /**
     * Puts all three rule buttons into the unselected look before one is highlighted.
     */
    private fun resetButton(binding: ContainerButtonFiltersBinding) {
        val ctx = binding.root.context
        binding.fAllDayIV.setButtonState(false)
        ctx.setButtonTitle(binding.fAllDayTV, false)
        binding.fDailyIV.setButtonState(false)
        ctx.setButtonTitle(binding.fDailyTV, false)
        binding.fTableIV.setButtonState(false)
        ctx.setButtonTitle(binding.fTableTV, false)
    }

    private fun resetAdditionalFields(binding: ContainerButtonFiltersBinding) {
        binding.dailyDetails.root.visibility = setVisibility(false)
        binding.tableDetails.root.visibility = setVisibility(false)
    }

    private fun backButtonListener() {
        navigateUp()
    }

    private fun saveButtonListener() {
        // The order matters: table first, then filter data built from the current rule, then the
        // update that uses both.
        antiSpamVM.onSetTable(scheduleTable(dayCells))
        antiSpamVM.onCreateFilterData(filterRule)
        antiSpamVM.updateAntiSpamFilter()
    }

    private fun saveButtonStateListener(state: SaveState) {
        // Only success leaves the screen; any other state keeps the user on the form.
        if (state == SaveState.PositiveState) {
            navigateUp()
        } else if (state == SaveState.ErrorState) {
            // Shows the view model's current error value, which may have been set by the failed
            // save.
            requireView().showToast(antiSpamVM.errors.value.toString())
        }
    }

}
