/*
 * Lets the user choose how an event repeats and returns that choice to the previous screen as a
 * fragment result. It offers three modes: every N days, weeks, months or years set on two wheel
 * pickers, a set of weekdays toggled by buttons, or a day of the month from a third picker.
 * setState switches the visible container and tab highlight. Picker listeners and weekday toggles
 * write into the shared periodName, periodValue and buttonState fields and refresh the subtitle.
 * The end date and time shown come from CreateEventVM flows collected in setupObserver, and the
 * dialog opened from the end-date row reports its picks to that same view model. On save,
 * periodState decides which EventFrequencyModel field is filled, and the event arguments read in
 * onCreate go back unchanged beside it.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.super_rabbit.wheel_picker.OnValueChangeListener
import com.super_rabbit.wheel_picker.WheelPicker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.wheel.DayAdapter
import valsania.organizer.pro.data.adapters.wheel.PeriodAdapter
import valsania.organizer.pro.data.models.event.EventFrequencyModel
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentRepeatSettingsBinding
import valsania.organizer.pro.databinding.PickerDaysWeekBinding
import valsania.organizer.pro.databinding.PickerMonthBinding
import valsania.organizer.pro.databinding.PickerPeriodBinding
import valsania.organizer.pro.providers.extensions.daysOfCurrentMonth
import valsania.organizer.pro.providers.extensions.daysOfCurrentYear
import valsania.organizer.pro.providers.extensions.setButtonColor
import valsania.organizer.pro.providers.extensions.setButtonState
import valsania.organizer.pro.providers.extensions.setButtonTitle
import valsania.organizer.pro.providers.extensions.setStateColorTV
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.DateTimeDialog
import valsania.organizer.pro.ui.fragments.contact.contacts.event.CreateEventVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.EventDateTime

/**
 * The repeat choice lives only in instance fields and is never written to a saved-state bundle;
 * only the event arguments are read again in onCreate.
 */
class RepeatSettingsFragment : BaseFragment(R.layout.fragment_repeat_settings) {

    /**
     * Assigned by the endDateT collector in setupObserver. Because it is lateinit, reading it
     * before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var repeatEndDate: String
    /**
     * Holds the last value emitted by endDTime. getEndTime returns it unless the no-end box is
     * checked, so it stays null if no time was ever emitted.
     */
    private var repeatEndTime: String? = null

    /**
     * Copied from the arguments in onCreate and only passed back in the result bundle under the
     * same keys.
     */
    private var eventName: String? = null
    private var startDate: String? = null
    private var startTime: String? = null
    private var endDate: String? = null
    private var endTime: String? = null

    /**
     * Tells the view model which value a dialog pick belongs to. It must be assigned before the
     * dialog callbacks run, and the end-date click listener does this before calling show().
     */
    private lateinit var eventDateState: EventDateTime

    /**
     * Built on first use with factory and scoped to this fragment as its ViewModelStoreOwner.
     */
    private val createEventVM: CreateEventVM by lazy {
        ViewModelProvider(this, factory).get(CreateEventVM::class.java)
    }

    /**
     * The first callback handles a date and passes true; the second handles a time and passes
     * false. Both read eventDateState when they are invoked, not when the dialog is built.
     */
    private val dateTimeMenu: DateTimeDialog by lazy {
        DateTimeDialog(
            { date -> createEventVM.onDateTimeSelected(date, true, eventDateState) },
            { time -> createEventVM.onDateTimeSelected(time, false, eventDateState) })
    }
    /*Отображение всех кнопок дней недели*/
    private val period: List<String> by lazy {
        // Index order matters: periodPicker's range 0..3 and the period[0..3] branches in its
        // listener assume the order days, weeks, months, years.
        listOf(
            getString(R.string.days),
            getString(R.string.weeks),
            getString(R.string.months),
            getString(R.string.years)
        )
    }
    /**
     * Short names in Monday-to-Sunday order, index-aligned with daysOfWeekView; they appear in the
     * subtitle and in the saved daysOfWeek list.
     */
    private val daysOfWeek: List<String> by lazy {
        listOf(
            getString(R.string.day_1_short),
            getString(R.string.day_2_short),
            getString(R.string.day_3_short),
            getString(R.string.day_4_short),
            getString(R.string.day_5_short),
            getString(R.string.day_6_short),
            getString(R.string.day_7_short)
        )
    }
    /**
     * Index-aligned with daysOfWeekView, so a tapped button's label is found through indexOf.
     * Because it uses requireView(), the first access must come after the view exists.
     */
    private val daysOfWeekTV: List<TextView> by lazy {
        listOf(
            requireView().findViewById<TextView>(R.id.mondayTV),
            requireView().findViewById<TextView>(R.id.tuesdayTV),
            requireView().findViewById<TextView>(R.id.wednesdayTV),
            requireView().findViewById<TextView>(R.id.thursdayTV),
            requireView().findViewById<TextView>(R.id.fridayTV),
            requireView().findViewById<TextView>(R.id.saturdayTV),
            requireView().findViewById<TextView>(R.id.sundayTV),
        )
    }
    /**
     * Serves both as the key set for buttonState and as the source of indexes into the other two
     * weekday lists.
     */
    private val daysOfWeekView: List<View> by lazy {
        listOf(
            requireView().findViewById<View>(R.id.mondayView),
            requireView().findViewById<View>(R.id.tuesdayView),
            requireView().findViewById<View>(R.id.wednesdayView),
            requireView().findViewById<View>(R.id.thursdayView),
            requireView().findViewById<View>(R.id.fridayView),
            requireView().findViewById<View>(R.id.saturdayView),
            requireView().findViewById<View>(R.id.sundayView),
        )
    }
    /*Отображение всех кнопок дней недели*/

    private var periodName: PeriodName = PeriodName.Days
    /**
     * The picker listeners change this value, and rebuilding a picker resets it to 1 to match the
     * wheel. The period and day-of-month pickers share it.
     */
    private var periodValue: Int? = 1
    /**
     * The selected repeat mode, which savePeriodListener branches on. It starts as Period,
     * matching the picker that setupUI builds.
     */
    private var periodState: PeriodState = PeriodState.Period
    /**
     * Per-weekday toggle keyed by the button view. A missing key counts as unpressed, so the first
     * tap on a day presses it.
     */
    private var buttonState: HashMap<View, ButtonState> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field is overwritten only when its key holds a non-null string. A missing key
        // leaves the field null, and that null then goes back out in the result bundle.
        arguments?.let {
            it.getString("event_name")?.let { str -> eventName = str }
            it.getString("event_start_date")?.let { str -> startDate = str }
            it.getString("event_start_time")?.let { str -> startTime = str }
            it.getString("event_end_date")?.let { str -> endDate = str }
            it.getString("event_end_time")?.let { str -> endTime = str }
        }
    }

    override fun setupUI(v: View) {
        val repeatSettingsFragmentBinding = FragmentRepeatSettingsBinding.bind(v)
        PickerPeriodBinding.bind(v)
        val pickerDaysWeekBinding = PickerDaysWeekBinding.bind(v)
        PickerMonthBinding.bind(v)
        listOf(
            pickerDaysWeekBinding.mondayTV,
            pickerDaysWeekBinding.tuesdayTV,
            pickerDaysWeekBinding.wednesdayTV,
            pickerDaysWeekBinding.thursdayTV,
            pickerDaysWeekBinding.fridayTV,
            pickerDaysWeekBinding.saturdayTV,
            pickerDaysWeekBinding.sundayTV
        )
        val headerBlockBinding = ContainerHeaderBlockBinding.bind(v)

        headerBlockBinding.headerTitleTV.text = getString(R.string.fragment_repeat_settings_title)
        headerBlockBinding.backButtonV.setOnClickListener { navigateUp() }
        headerBlockBinding.saveButtonV.setOnClickListener { savePeriodListener() }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        createEventVM.progress.observe(viewLifecycleOwner, {
            repeatSettingsFragmentBinding.progressBar.showProgressBar(it)
        })

        // Each mode tab calls setState with the root view, which hides the other containers and
        // resets the tab highlights.
        repeatSettingsFragmentBinding.periodView.setOnClickListener {
            setState(v, PeriodState.Period)
        }

        repeatSettingsFragmentBinding.weekView.setOnClickListener {
            setState(v, PeriodState.DayOfWeek)
        }

        repeatSettingsFragmentBinding.dayView.setOnClickListener {
            setState(v, PeriodState.DayOfMonth)
        }

        // All weekday buttons share one toggle handler, and the tapped view itself becomes the key
        // in buttonState.
        v.findViewById<View>(R.id.mondayView).setOnClickListener {
            buttonPressedListener(it)
        }

        v.findViewById<View>(R.id.tuesdayView).setOnClickListener {
            buttonPressedListener(it)
        }

        v.findViewById<View>(R.id.wednesdayView).setOnClickListener {
            buttonPressedListener(it)
        }

        v.findViewById<View>(R.id.thursdayView).setOnClickListener {
            buttonPressedListener(it)
        }

        v.findViewById<View>(R.id.fridayView).setOnClickListener {
            buttonPressedListener(it)
        }

        v.findViewById<View>(R.id.saturdayView).setOnClickListener {
            buttonPressedListener(it)
        }

        v.findViewById<View>(R.id.sundayView).setOnClickListener {
            buttonPressedListener(it)
        }

        // eventDateState is set before show() so the dialog callbacks report the pick as the event
        // end.
        v.findViewById<View>(R.id.eventEndDateView).setOnClickListener {
            eventDateState = EventDateTime.EndEventDate
            dateTimeMenu.show(
                requireActivity().supportFragmentManager,
                "dialog_menu"
            )
        }

        // Builds both period pickers at start, which resets periodName to Days and periodValue to
        // 1.
        periodPickerInit(v)
    }

    override fun setupObserver() {
        createEventVM.errors.observe(viewLifecycleOwner, {
            requireView().showToast(it.toString())
        })

        // Each collector runs in its own child coroutine because collect suspends until its flow
        // completes; two collectors in one coroutine would run one after the other. The view
        // lifecycle scope cancels both when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                createEventVM.endDateT.collect {
                    repeatEndDate = it

                    // The text view is looked up on each emission through requireView(), which is
                    // available while this view-lifecycle scope is active.
                    requireView().findViewById<TextView>(R.id.endDateTV).text = it
                }
            }

            launch {
                createEventVM.endDTime.collect {
                    repeatEndTime = it

                    requireView().findViewById<TextView>(R.id.endTimeTV).text = it
                }
            }
        }
    }

    /*Настройки WheelPicker*/
    private fun periodPickerInit(v: View) {
        // Resets periodName to Days and rebuilds the count picker, so entering Period mode always
        // starts at 1 day.
        defaultPeriodValue()

        val periodPicker = requireView().findViewById<WheelPicker>(R.id.periodPicker)
        periodPicker.setSelectorRoundedWrapPreferred(true)
        periodPicker.setWheelItemCount(5)
        periodPicker.setMin(0)
        // The range 0..3 indexes the four entries of period.
        periodPicker.setMax(period.size - 1)
        periodPicker.setAdapter(
            PeriodAdapter(
                period
            )
        )
        periodPicker.requestLayout()
        // Maps the chosen unit name back through period, sets periodName and rebuilds the count
        // picker with that unit's upper bound. For example, picking months calls
        // valueOfPeriod(12), so the count wheel runs 1..12 and periodValue returns to 1. A name
        // that matches no entry leaves periodName unchanged and passes 0.
        periodPicker.setOnValueChangeListener(object : OnValueChangeListener {
            override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
                var count = 0
                when (newVal) {
                    period[0] -> {
                        count = daysOfCurrentYear()
                        periodName = PeriodName.Days
                    }
                    period[1] -> {
                        count = 52
                        periodName = PeriodName.Weeks
                    }
                    period[2] -> {
                        count = 12
                        periodName = PeriodName.Months
                    }
                    period[3] -> {
                        count = 100
                        periodName = PeriodName.Years
                    }
                }

                valueOfPeriod(count)
            }
        })
    }

    /**
     * The number of days in the current year is the upper bound for the Days unit.
     */
    private fun defaultPeriodValue() {
        val lengthOfYear = daysOfCurrentYear()
        periodName = PeriodName.Days
        valueOfPeriod(lengthOfYear)
    }

    /**
     * Rebuilds the count picker with upper bound length. Subtitle and periodValue are reset to 1
     * first because the old value may exceed the new bound, for example 300 days followed by a
     * switch to months. Each call replaces the previous change listener.
     */
    private fun valueOfPeriod(length: Int) {
        // requireView() throws IllegalStateException when the fragment has no view.
        requireView()
        setSubTitle(PeriodState.Period, "1")
        periodValue = 1

        val periodDPicker = requireView().findViewById<WheelPicker>(R.id.periodDPicker)
        periodDPicker.setSelectorRoundedWrapPreferred(true)
        periodDPicker.setWheelItemCount(5)
        periodDPicker.setMax(length)
        periodDPicker.setMin(1)
        periodDPicker.setAdapter(null)
        periodDPicker.requestLayout()
        periodDPicker.setOnValueChangeListener(object : OnValueChangeListener {
            override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
                // Picker values arrive as strings, and toInt() expects plain integers.
                periodValue = newVal.toInt()
                setSubTitle(PeriodState.Period, newVal)
            }
        })
    }

    /**
     * Builds the day-of-month picker for the current month; for a 30-day month, days holds 1..30
     * and the wheel range is 1..30. It writes the same periodValue as the period picker, so only
     * the mode active at save time decides what that number means.
     */
    private fun dayOfMonth(v: View) {
        val lengthOfMonth = daysOfCurrentMonth()
        val days = mutableListOf<Int>()
        days.addAll((1..(lengthOfMonth)).toMutableList())
        setSubTitle(PeriodState.DayOfMonth, "1")
        periodValue = 1

        val dayOfMonthPicker = v.findViewById<WheelPicker>(R.id.dayOfMonthPicker)
        dayOfMonthPicker.setSelectorRoundedWrapPreferred(true)
        dayOfMonthPicker.setWheelItemCount(5)
        dayOfMonthPicker.setMin(1)
        dayOfMonthPicker.setMax(lengthOfMonth)
        dayOfMonthPicker.setAdapter(DayAdapter(days))
        dayOfMonthPicker.requestLayout()
        dayOfMonthPicker.setOnValueChangeListener(object : OnValueChangeListener {
            override fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String) {
                periodValue = newVal.toInt()
                setSubTitle(PeriodState.DayOfMonth, newVal)
            }
        })
    }
    /*Настройки WheelPicker*/

    /*Установка подзаголовка*/
    private fun setSubTitle(state: PeriodState, value: String) {
        // Picks the format string by mode and fills value into it: a count for Period, a
        // comma-joined day list for DayOfWeek, and a day number for DayOfMonth.
        requireView().findViewById<TextView>(R.id.repeatSubTitleTV).text = when (state) {
            is PeriodState.Period -> String.format(
                getString(R.string.fragment_repeat_period_day_subtitle),
                value
            )
            is PeriodState.DayOfWeek -> String.format(
                getString(R.string.fragment_repeat_week_subtitle),
                value
            )
            is PeriodState.DayOfMonth -> String.format(
                getString(R.string.fragment_repeat_month_subtitle),
                value
            )
        }
    }
    /*Установка подзаголовка*/

    private fun setState(v: View, state: PeriodState) {
        // Order: store the mode, hide all three containers, clear all three tab highlights, then
        // show and highlight only the chosen one.
        periodState = state
        hideContainers(v)
        setUnchecked()

        when (state) {
            is PeriodState.Period -> {
                v.findViewById<View>(R.id.periodContainer).visibility = setVisibility(true)
                v.findViewById<ImageView>(R.id.periodIV).setButtonState(true)
                requireContext().setButtonTitle(v.findViewById<TextView>(R.id.periodTV), true)
                // Entering Period rebuilds both pickers, which resets periodName to Days and
                // periodValue to 1.
                periodPickerInit(v)
            }
            is PeriodState.DayOfWeek -> {
                v.findViewById<View>(R.id.dayOfWeekContainer).visibility = setVisibility(true)
                v.findViewById<ImageView>(R.id.weekIV).setButtonState(true)
                requireContext().setButtonTitle(v.findViewById<TextView>(R.id.weekTV), true)
                // Repaints each weekday from buttonState so days pressed earlier still look
                // pressed; showButtonState skips days that were never tapped.
                daysOfWeekView.forEach {
                    showButtonState(it)
                }
            }
            is PeriodState.DayOfMonth -> {
                // The picker is rebuilt on every visit and the subtitle and periodValue reset
                // to 1.
                dayOfMonth(v)
                v.findViewById<View>(R.id.dayOfMonthContainer).visibility = setVisibility(true)
                v.findViewById<ImageView>(R.id.dayIV).setButtonState(true)
                requireContext().setButtonTitle(v.findViewById<TextView>(R.id.dayTV), true)
            }
        }
    }

    /*Скрытие всех контейнеров*/
    private fun hideContainers(v: View) {
        // Hides every container so setState can then show just one.
        v.findViewById<View>(R.id.periodContainer).visibility = setVisibility(false)
        v.findViewById<View>(R.id.dayOfWeekContainer).visibility = setVisibility(false)
        v.findViewById<View>(R.id.dayOfMonthContainer).visibility = setVisibility(false)
    }
    /*Скрытие всех контейнеров*/

    /*Снятие выбраний настройки повтора*/
    private fun setUnchecked() {
        // Clears all three tab icons and titles; setState then highlights only the chosen tab.
        requireView().findViewById<ImageView>(R.id.periodIV).setButtonState(false)
        requireContext().setButtonTitle(requireView().findViewById<TextView>(R.id.periodTV), false)
        requireView().findViewById<ImageView>(R.id.weekIV).setButtonState(false)
        requireContext().setButtonTitle(requireView().findViewById<TextView>(R.id.weekTV), false)
        requireView().findViewById<ImageView>(R.id.dayIV).setButtonState(false)
        requireContext().setButtonTitle(requireView().findViewById<TextView>(R.id.dayTV), false)
    }
    /*Снятие выбраний настройки повтора*/

    /*Обработка нажатия по кнопке недели*/
    private fun buttonPressedListener(button: View) {
        // Works as a toggle: pressed becomes unpressed, and unpressed or absent becomes pressed.
        val state = if (buttonState.get(button) is ButtonState.PressedState)
            ButtonState.UnPressedState
        else
            ButtonState.PressedState
        // setPressedDays returns Unit, so this return only ends the function.
        return setPressedDays(state, button)
    }

    private fun setPressedDays(state: ButtonState, button: View) {
        // Stores the new state, then repaints this button and rebuilds the subtitle from all seven
        // days.
        when (state) {
            is ButtonState.PressedState -> {
                buttonState[button] = ButtonState.PressedState
            }
            is ButtonState.UnPressedState -> {
                buttonState[button] = ButtonState.UnPressedState
            }
            else -> Unit
        }
        showButtonState(button)
        showDayOfWeekTitle()
    }

    private fun showButtonState(button: View) {
        // Button and label colors follow the stored state, and a view with no entry is left as it
        // is drawn. The label is found by the button's index in daysOfWeekView, so the view must
        // be in that list; otherwise indexOf gives -1 and the list access throws.
        when (buttonState[button]) {
            is ButtonState.PressedState -> {
                requireView().setButtonColor(button, true)
                requireContext().setStateColorTV(
                    daysOfWeekTV[daysOfWeekView.indexOf(button)],
                    true
                )
            }
            is ButtonState.UnPressedState -> {
                requireView().setButtonColor(button, false)
                requireContext().setStateColorTV(
                    daysOfWeekTV[daysOfWeekView.indexOf(button)],
                    false
                )
            }
            else -> Unit
        }
    }
    /*Обработка нажатия по кнопке недели*/

    private fun showDayOfWeekTitle() {
        var subTitle = ""
        // Joins the short names of pressed days in Monday-to-Sunday order, not in tap order. With
        // Monday and Wednesday pressed and their names A and C, subTitle becomes "A, C, " and
        // dropLast(2) leaves "A, C". With no day pressed it stays empty.
        daysOfWeekView.forEach {
            val dayTitle = when (buttonState[it]) {
                is ButtonState.PressedState -> {
                    daysOfWeek[daysOfWeekView.indexOf(it)]
                }

                else -> {
                    null
                }
            }
            dayTitle?.let { day ->
                subTitle += "$day, "
            }

        }

        setSubTitle(PeriodState.DayOfWeek, subTitle.dropLast(2))
    }

    private fun savePeriodListener() {
        // Only the field matching the mode, and for Period the unit, is filled; for example,
        // Period with Weeks and periodValue 3 gives weeks = 3. Every branch passes getEndTime() as
        // endTime.
        val repeatModel = when (periodState) {
            is PeriodState.Period -> when (periodName) {
                is PeriodName.Days -> {
                    EventFrequencyModel(
                        days = periodValue,
                        endTime = getEndTime(),
                    )
                }
                is PeriodName.Weeks -> {
                    EventFrequencyModel(
                        weeks = periodValue,
                        endTime = getEndTime(),
                    )
                }
                is PeriodName.Months -> {
                    EventFrequencyModel(
                        month = periodValue,
                        endTime = getEndTime(),
                    )
                }
                is PeriodName.Years -> {
                    EventFrequencyModel(
                        years = periodValue,
                        endTime = getEndTime(),
                    )
                }
            }

            is PeriodState.DayOfWeek -> {
                // Collects the names of pressed days in Monday-to-Sunday order. With no day
                // pressed, the list is empty and is still saved.
                val week = arrayListOf<String>()
                daysOfWeekView.forEach {
                    val dayTitle = when (buttonState[it]) {
                        is ButtonState.PressedState -> {
                            daysOfWeek[daysOfWeekView.indexOf(it)]
                        }

                        else -> {
                            null
                        }
                    }
                    dayTitle?.let {
                        week.add(it)
                    }
                }
                EventFrequencyModel(
                    daysOfWeek = week,
                    endTime = getEndTime(),
                )
            }

            is PeriodState.DayOfMonth -> {
                // Entering this mode reset periodValue to 1, and only the day-of-month wheel is
                // visible to change it, so here it is the chosen day.
                EventFrequencyModel(
                    daysOfMonth = periodValue,
                    endTime = getEndTime(),
                )
            }
        }
        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so this
        // depends on EventFrequencyModel being such a type. The event arguments go back under the
        // keys they arrived with.
        val bundle = bundleOf(
            "repeat_json" to repeatModel,
            "event_name" to eventName,
            "event_start_date" to startDate,
            "event_start_time" to startTime,
            "event_end_date" to endDate,
            "event_end_time" to endTime
        )
        // The result is set before navigateUp, so a listener registered for this key receives it
        // once the previous screen is started again.
        setFragmentResult("fragment_result", bundle)

        navigateUp()
    }

    private fun getEndTime(): String? {
        // A checked no-end box yields null; otherwise this returns the last emitted end time,
        // which may also be null. Only the time is passed, not repeatEndDate.
        return if (!requireView().findViewById<CheckBox>(R.id.withoutEndCB).isChecked)
            repeatEndTime
        else
            null
    }
}
