/*
 * Runs a form for creating or editing an event: name, description, start and end date-time,
 * repeat, photo, participants, groups, notification settings and a call filter. User input goes
 * into CreateEventVM through text watchers, dialogs and click listeners. Collectors and observers
 * started in setupUI write that view-model state back into the views. When an event_id argument is
 * present, setupObserver has EventsViewModel load the event, and renderEventInfo copies its fields
 * into createEventVM and starts loading its filter. Saving sends filterRule, the without-end flag
 * and eventId to createEventVM; its saveButtonState emissions become validation toasts, and
 * CreateFinished clears the shared participant and group lists and navigates up.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.github.dhaval2404.imagepicker.ImagePicker

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.data.models.event.EventNotifications
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding
import valsania.organizer.pro.databinding.ContainerGroupsBinding
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.ContainerImageBlockBinding
import valsania.organizer.pro.databinding.ContainerNotificationsBinding
import valsania.organizer.pro.databinding.ContainerParticipantsBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding
import valsania.organizer.pro.db.entity.EventGroups
import valsania.organizer.pro.db.entity.EventParticipants
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.providers.extensions.extractDate
import valsania.organizer.pro.providers.extensions.extractTime
import valsania.organizer.pro.providers.extensions.checkSelfPhotoPermission
import valsania.organizer.pro.providers.extensions.getPhotoPermissionStatus
import valsania.organizer.pro.providers.extensions.permissionPhoto
import valsania.organizer.pro.providers.extensions.animateSlide
import valsania.organizer.pro.providers.extensions.dpToPx
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setAllOnClickListener
import valsania.organizer.pro.providers.extensions.setButtonState
import valsania.organizer.pro.providers.extensions.setButtonTitle
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showImage
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.providers.extensions.textWatcher
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.base.ImageLoaderViewModel
import valsania.organizer.pro.ui.dialogFragmetns.ContextPhotoMenuDialog
import valsania.organizer.pro.ui.dialogFragmetns.DateTimeDialog
import valsania.organizer.pro.ui.dialogFragmetns.TimeDialog
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.LCNavState
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.GroupsStateVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.LGNavState
import valsania.organizer.pro.ui.fragments.contact.filters.Filter
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel

/**
 * Inherits factory, navigateTo and navigateUp from BaseFragment and overrides its setupUI and
 * setupObserver hooks.
 */
class NewEventFragment : BaseFragment(R.layout.fragment_new_event) {

    companion object {
        private val TAG = NewEventFragment::class.java.simpleName
    }

    /**
     * Scoped to the activity, so the contacts list screen reached from this form gets the same
     * instance and reads the navigation state set here.
     */
    internal val stateListContactsVM: StateListContactsVM by lazy {
        ViewModelProvider(requireActivity(), factory).get(StateListContactsVM::class.java)
    }

    /**
     * Also activity-scoped, so the groups list screen sees the LGStarted state set before
     * navigating there.
     */
    private val groupsStateVM: GroupsStateVM by lazy {
        ViewModelProvider(requireActivity(), factory).get(GroupsStateVM::class.java)
    }

    /**
     * Fragment-scoped; only its progress and errors are used here.
     */
    private val imageLoader: ImageLoaderViewModel by lazy {
        ViewModelProvider(this, factory).get(ImageLoaderViewModel::class.java)
    }

    /**
     * Fragment-scoped holder of the form state: every setter, the save action and the state flows
     * for this form go through this instance.
     */
    internal val createEventVM: CreateEventVM by lazy {
        ViewModelProvider(this, factory).get(CreateEventVM::class.java)
    }

    /**
     * Used only in setupObserver, to report errors and to load an existing event by id.
     */
    internal val eventsVM: EventsViewModel by lazy {
        ViewModelProvider(this, factory).get(EventsViewModel::class.java)
    }

    /**
     * Supplies the participant and group flows; both lists are dropped on back and after a
     * finished create.
     */
    internal val eventGCVM: EventGCVM by lazy {
        ViewModelProvider(this, factory).get(EventGCVM::class.java)
    }

    /**
     * Holds the loaded filter of an existing event; its isCanCall and filterRule drive the same
     * filter buttons as createEventVM's.
     */
    internal val filtersViewModel: FiltersViewModel by lazy {
        ViewModelProvider(this, factory).get(FiltersViewModel::class.java)
    }

    /**
     * Built lazily, so the photo menu exists only once a photo action passes the permission check.
     */
    private val contextPhotoMenu: ContextPhotoMenuDialog by lazy { ContextPhotoMenuProvider(this).invoke() }

    /**
     * eventStateDate is lateinit. The date and time listeners rely on dateTimeDialogListener having
     * set it before the dialog was shown. If it is unset, reading it throws.
     */
    private val dateTimeDialog: DateTimeDialog by lazy {
        DateTimeDialogProvider(this).invoke()
    }

    /**
     * Routes the picked time by the filter field that setDailyTimeListener sets just before
     * showing, so any other Filter value drops the time. filter is lateinit, so opening this
     * dialog by any other path would throw when the time arrives.
     */
    private val timeDialog: TimeDialog by lazy {
        TimeDialog { time ->
            when (filter) {
                Filter.DailyStartTime -> createEventVM.onSetStartTime(time)
                Filter.DailyEndTime -> createEventVM.onSetEndTime(time)
                else -> {}
            }
        }
    }

    /**
     * Null means a new event; set from the arguments in onCreate and handed to
     * onSaveButtonListener on save.
     */
    private var eventId: Int? = null

    /**
     * Created once per fragment instance; each edit pushes the full current text into
     * createEventVM.
     */
    private val eventNameWatcher = textWatcher { createEventVM.onSetEventName(it) }

    private val eventDescWatcher = textWatcher { createEventVM.onSetDescription(it) }

    /**
     * Set to StartEventDate or EndEventDate by dateTimeDialogListener before the shared date
     * dialog opens.
     */
    internal lateinit var eventDateState: EventDateTime

    internal lateinit var filter: Filter

    /**
     * Last chosen rule: starts as ALWAYS, is overwritten by rule button taps and by observed
     * rules, and is sent with the save.
     */
    private var filterRule: FilterRule = FilterRule.ALWAYS

    /**
     * Passed as the notification_json argument by onNotificationListener; stays null unless
     * something assigns it.
     */
    internal var notificationSettings: EventNotifications? = null

    /**
     * Always the inverse of the last isCanCall shown, so a tap on the toggle flips it: after
     * isCanCall true, isEnable is false, and a tap calls animateButton(false), which sets isEnable
     * back to true.
     */
    internal var isEnable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null arguments bundle sets eventId. Bundle.getInt returns 0 when the key is
        // missing, so a bundle without event_id gives 0 rather than null.
        arguments?.let { eventId = it.getInt("event_id") }
    }

    override fun setupUI(v: View) {
        // All bindings bind the same root view, so each one reaches the views of its included
        // layout inside v.
        val binding = FragmentNewEventBinding.bind(v)
        val bindingHB = ContainerHeaderBlockBinding.bind(v)
        val bindingCFDB = ContainerFiltersDailyBinding.bind(v)
        val pBind = ContainerParticipantsBinding.bind(v)
        val cBind = ContainerGroupsBinding.bind(v)
        val bindingImage = ContainerImageBlockBinding.bind(v)
        with(binding) {
            // Added on every call to setupUI, once for each new view.
            addTextWatcher(eventNameET, eventNameWatcher)
            addTextWatcher(eventDescriptionET, eventDescWatcher)
            with(bindingHB) {
                // Back drops the shared participant and group lists before leaving, the same
                // cleanup as a finished create.
                backButtonIV.setOnClickListener {
                    onBackButtonListener()
                }
                saveButtonIV.setOnClickListener {
                    saveButtonListener(binding)
                }
            }
            // Each date field records which side of the event it edits before opening the one
            // shared dialog.
            eventStartDateView.setOnClickListener { dateTimeDialogListener(EventDateTime.StartEventDate) }
            eventEndDateView.setOnClickListener { dateTimeDialogListener(EventDateTime.EndEventDate) }
            with(repeatView) {
                // Tapping opens the repeat settings, whose result reaches createEventVM.
                setOnClickListener(RepeatClickListener(this@NewEventFragment, bindingHB, binding))
            }
            // Also read directly at save time, through binding.withoutEndCB.isChecked.
            withoutEndCB.setOnCheckedChangeListener { _, isChecked ->
                createEventVM.onSetWithoutEnd(isChecked)
            }
            // Both progress sources write the same bar, so it reflects whichever emitted most
            // recently; it is visible while that count is above zero.
            imageLoader.progress.observe(viewLifecycleOwner) {
                progressBar.visibility = setVisibility(it > 0)
            }
            createEventVM.progress.observe(viewLifecycleOwner) {
                progressBar.visibility = setVisibility(it > 0)
            }
            // These collectors are bound to the view lifecycle, so they stop when the view is
            // destroyed and each call to setupUI starts fresh ones. They write the event and the
            // chosen values into the views.
            viewLifecycleOwner.lifecycleScope.launch {
                EventFormLauncher(binding, this@NewEventFragment, bindingHB).run { launchCollectors() }
            }
        }
        with(bindingImage) {
            // Placeholder shown until photoUri emits; renderProfilePhoto then uses a different
            // drawable for the no-photo case.
            showImage(contactAvatar, R.drawable.ic_avatar_event)
            // Add and replace both go through the permission check before the photo menu opens.
            setAllOnClickListener(addPhotoContainer) { checkPhotoPermission(binding) }
            setAllOnClickListener(replacePhotoContainer) { checkPhotoPermission(binding) }
            // Delete only clears the uri in the view-model; the photoUri collector below then
            // restores the placeholder and the add button.
            setAllOnClickListener(deletePhotoContainer) { removeProfilePhoto() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            createEventVM.photoUri.collect { renderProfilePhoto(bindingImage, it) }
        }
        with(pBind) {
            addParticipantsView.setOnClickListener {
                // The mode is set on the activity-scoped view-model because that is how the
                // contacts list screen learns it is adding event contacts.
                createEventVM.resetSaveButtonState()
                stateListContactsVM.onSetNavEventState(LCNavState.LCAddEventContacts)
                navigateTo(R.id.action_newEventFragment_to_listContactsFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted participant list updates both createEventVM and the participant count
            // title.
            eventGCVM.watchEventParticipants.collect { getMembers(pBind, it) }
        }
        with(cBind) {
            addGroupsView.setOnClickListener {
                createEventVM.resetSaveButtonState()
                groupsStateVM.onSetNavEventState(LGNavState.LGStarted)
                navigateTo(R.id.action_newEventFragment_to_listGroupsFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            eventGCVM.watchEventGroups.collect { getGroups(cBind, it) }
        }
        ContainerNotificationsBinding.bind(v).notificationsView.setOnClickListener(NotificationsClickListener(this))
        val bindingFilters = ButtonFiltersBinding.bind(v)
        with(bindingFilters) {
            // Passes isEnable, the inverse of the current state, so each tap toggles whether calls
            // are allowed.
            filterCallsView.setOnClickListener {
                animateButton(this, isEnable)
            }
            // Each rule button stores its rule, copies the displayed daily times into
            // filtersViewModel and highlights itself.
            fAllDayView.setOnClickListener {
                animateDailyDetails(this, bindingCFDB, FilterRule.ALWAYS)
            }
            fDailyView.setOnClickListener {
                animateDailyDetails(this, bindingCFDB, FilterRule.DAILY)
            }
            fTableView.setOnClickListener {
                animateDailyDetails(this, bindingCFDB, FilterRule.SCHEDULE)
            }
            fLayoutView.setOnClickListener { }
            // Each weekday cell gets its full day name and toggles its own time block.
            with(tableDetails) {
                setDayCell(mondayHeader, mondayDetails, R.string.day_1_full)
                setDayCell(tuesdayHeader, tuesdayDetails, R.string.day_2_full)
                setDayCell(wednesdayHeader, wednesdayDetails, R.string.day_3_full)
                setDayCell(thursdayHeader, thursdayDetails, R.string.day_4_full)
                setDayCell(fridayHeader, fridayDetails, R.string.day_5_full)
                setDayCell(saturdayHeader, saturdayDetails, R.string.day_6_full)
                setDayCell(sundayHeader, sundayDetails, R.string.day_7_full)
            }
        }
        // isCanCall and filterRule are observed from both createEventVM and filtersViewModel
        // below; both write the same buttons, so the latest emission decides. The rule observers
        // pass a null scroll view, so no scrolling happens, and any other FilterRule value leaves
        // the buttons as they are.
        createEventVM.isCanCall.observe(viewLifecycleOwner, Observer {
            it?.let { isCanCall ->
                animateButton(bindingFilters, isCanCall)
            }
        })
        createEventVM.filterRule.observe(viewLifecycleOwner, Observer {
            it?.let { rule ->
                with(bindingFilters) {
                    when (rule) {
                        FilterRule.ALWAYS -> setFilterRuleListener(this, null, rule, fAllDayView)
                        FilterRule.DAILY -> setFilterRuleListener(this, null, rule, fDailyView)
                        FilterRule.SCHEDULE -> setFilterRuleListener(this, null, rule, fTableView)
                        else -> {}
                    }
                }
            }
        })
        filtersViewModel.isCanCall.observe(viewLifecycleOwner, Observer {
            it?.let { isCanCall ->
                animateButton(bindingFilters, isCanCall)
            }
        })
        filtersViewModel.filterRule.observe(viewLifecycleOwner, Observer {
            it?.let { rule ->
                with(bindingFilters) {
                    when (rule) {
                        FilterRule.ALWAYS -> setFilterRuleListener(this, null, rule, fAllDayView)
                        FilterRule.DAILY -> setFilterRuleListener(this, null, rule, fDailyView)
                        FilterRule.SCHEDULE -> setFilterRuleListener(this, null, rule, fTableView)
                        else -> {}
                    }
                }
            }
        })
        with(bindingCFDB) {
            // Records which daily field is being edited before the time dialog opens.
            dailyStartTimeV.setOnClickListener { setDailyTimeListener(Filter.DailyStartTime) }
            dailyEndTimeV.setOnClickListener { setDailyTimeListener(Filter.DailyEndTime) }
        }
        // Times loaded with an existing filter are forwarded into createEventVM, from which the
        // time collector writes them into the views.
        filtersViewModel.fromTime.observe(viewLifecycleOwner, Observer { time ->
            time?.let { createEventVM.onSetStartTime(it) }
        })
        filtersViewModel.toTime.observe(viewLifecycleOwner, Observer { time ->
            time?.let { createEventVM.onSetEndTime(it) }
        })
        // The daily times are kept in createEventVM, which saves them with the filter.
        viewLifecycleOwner.lifecycleScope.launch { TimeFlowsCollector(bindingCFDB, this@NewEventFragment).run { collectTimes() } }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each SaveButtonState emission maps to a toast or to nothing in
            // saveButtonStateListener.
            createEventVM.saveButtonState.collect { saveButtonStateListener(it) }
        }
    }

    override fun setupObserver() {
        // When editing, the id is set on eventsVM before both fetch calls.
        with(eventsVM) {
            errors.observe(viewLifecycleOwner, Observer {
                showToast(requireView(), it.toString())
            })
            eventId?.let {
                onSetEventId(it)
                fetchEventByID(it)
                fetchEventDetailedInfo()
            }
        }
        filtersViewModel.errors.observe(viewLifecycleOwner, Observer {
            // Filter errors go to processingServerError with the activity instead of a plain
            // toast.
            processingServerError(it, requireActivity())
        })
        imageLoader.errors.observe(viewLifecycleOwner, Observer {
            showToast(requireView(), it.toString())
        })
        createEventVM.errors.observe(viewLifecycleOwner, Observer {
            showToast(requireView(), it.toString())
        })
        // The inner launch is needed because collect suspends until its flow ends. Without it,
        // createEventState would be collected here and navEventState would never be reached.
        // Tied to the view, so a form shown again after a sub-screen leaves only once on save.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { createEventVM.createEventState.collect { onCreateEventState(it) } }
            stateListContactsVM.watchNavStateEvent.collect { onStateChanged(it) }
        }
    }

    /**
     * Code 222 is the code used by requestPhotoPermission. The menu opens only if exactly three
     * results come back and all are granted; any other outcome, such as an interrupted request
     * that returns an empty array, shows the toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            222 -> {
                if (
                    grantResults.size == 3 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED
                    ) {
                    contextPhotoMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
                } else {
                    showToast(requireActivity(), getString(R.string.needed_permission_not_granted))
                }
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored, and both request codes end in processingImage.
     * getFilePath is asserted non-null, so a result without a file path throws before the image is
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            when(requestCode) {
                146 -> {
                    val path = ImagePicker.getFilePath(data)!!
                    processingImage(data)
                }
                148 -> {
                    val file = ImagePicker.getFile(data)!!
                    val path = ImagePicker.getFilePath(data)!!
                    processingImage(data)
                }
            }
    }

    private fun addTextWatcher(editText: EditText, textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Only LCStartState acts, dropping the participants held in createEventVM; every other state
     * is ignored.
     */
    internal fun onStateChanged(state: LCNavState) {
        when(state) {
            LCNavState.LCStartState -> createEventVM.onDropParticipants()
            else -> {}
        }
    }

    /**
     * The target side is stored first because the dialog's callbacks read eventDateState when a
     * value is picked.
     */
    private fun dateTimeDialogListener(state: EventDateTime) {
        eventDateState = state
        dateTimeDialog.show(requireActivity().supportFragmentManager, "dialog_menu")
    }

    /**
     * Assigns the lateinit filter that the timeDialog callback reads.
     */
    private fun setDailyTimeListener(filter: Filter) {
        this.filter = filter
        timeDialog.show(requireActivity().supportFragmentManager, "dialog_menu")
    }

    /**
     * Only a result intent that carries a uri sets the photo; storing it in createEventVM makes
     * the photoUri collector render it.
     */
    private fun processingImage(data: Intent?) {
        data?.apply {
            data!!.data?.let { uri ->
                createEventVM.onSetPhotoUri(uri)
                uploadImage(uri.toString())
            }
        }
    }

    private fun uploadImage(image: String) {
    }

    /**
     * A true result from checkSelfPhotoPermission leads to a permission request; otherwise the
     * photo menu opens at once.
     */
    private fun checkPhotoPermission(binding: FragmentNewEventBinding) {
        with(binding) {
            when {
                root.context.checkSelfPhotoPermission() -> requestPhotoPermission()
                else -> contextPhotoMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
            }
        }
    }

    /**
     * Requests permissionPhoto() with code 222; the answer arrives in onRequestPermissionsResult.
     */
    private fun requestPhotoPermission() {
        when {
            requireActivity().getPhotoPermissionStatus() -> {
                requestPermissions(permissionPhoto(), 222)
            }
            else -> requestPermissions(permissionPhoto(), 222)
        }
    }

    /**
     * A null uri and a uri whose string is empty both show the ic_event_max placeholder with only
     * the add button; for example, Uri.parse("") takes the empty branch. Any other uri is loaded
     * by its string and shows replace and delete.
     */
    internal fun renderProfilePhoto(binding: ContainerImageBlockBinding, photoUri: Uri?) {
        photoUri?.let {
            when {
                it.toString().isEmpty() -> {
                    showNewPhotoButton(binding)
                    showImage(binding.contactAvatar, R.drawable.ic_event_max)
                }
                else -> {
                    showReplacePhotoButtons(binding)
                    showImage(binding.contactAvatar, it.toString())
                }
            }
        } ?: run {
            showNewPhotoButton(binding)
            showImage(binding.contactAvatar, R.drawable.ic_event_max)
        }
    }

    /**
     * Shows replace and delete and removes add, for the case where a photo is set.
     */
    private fun showReplacePhotoButtons(binding: ContainerImageBlockBinding) {
        with(binding) {
            with(replacePhotoContainer) {
                visibility = View.VISIBLE
            }
            with(deletePhotoContainer) {
                visibility = View.VISIBLE
            }
            with(addPhotoContainer) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Delete is made INVISIBLE rather than GONE, so it keeps its place in the layout, while
     * replace is removed entirely.
     */
    private fun showNewPhotoButton(binding: ContainerImageBlockBinding) {
        with(binding) {
            with(replacePhotoContainer) {
                visibility = View.GONE
            }
            with(deletePhotoContainer) {
                visibility = View.INVISIBLE
            }
            with(addPhotoContainer) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun removeProfilePhoto() {
        createEventVM.onSetPhotoUri(null)
    }

    /**
     * notificationSettings is passed as it stands, so a null value reaches the notification screen
     * as a null argument.
     */
    internal fun onNotificationListener() {
        val bundle = bundleOf("notification_json" to notificationSettings)
        navigateTo(R.id.action_newEventFragment_to_notificationFragment, bundle)
    }

    /**
     * day is a string resource id for the header. Each tap flips the cell's selection and shows or
     * hides that day's time block to match.
     */
    private fun setDayCell(dayBinding: ContainerFiltersDayBinding, dailyBinding: ContainerFiltersDailyBinding, day: Int) {
        with(dayBinding) {
            dayTV.text = getString(day)
            dayView.setOnClickListener {
                dayView.isSelected = !dayView.isSelected
                dailyBinding.root.visibility = setVisibility(dayView.isSelected)
            }
        }
    }

    /**
     * Matches the field by view identity; a TextView that is neither daily field is ignored.
     */
    internal fun setTime(binding: ContainerFiltersDailyBinding, field: TextView, time: String) {
        with(binding) {
            when(field) {
                dailyStartTimeTV -> dailyStartTimeTV.text = time
                dailyEndTimeTV -> dailyEndTimeTV.text = time
            }
        }
    }

    /**
     * Slides the toggle knob and records the new filter state. The travel is half the screen width
     * minus dpToPx(20): with a width of 1080 px and dpToPx(20) returning 55, the distance is 485.
     * isCanCall true starts the slide at -0.0f, false at 485, and createEventVM gets ENABLE or
     * DISABLE to match.
     */
    internal fun animateButton(binding: ButtonFiltersBinding, isCanCall: Boolean) {
        isEnable = !isCanCall
        val width = resources.displayMetrics.widthPixels
        val direction = width / 2 - binding.root.context.dpToPx(20)
        with(binding) {
            val start = if (isCanCall) -0.0f else direction.toFloat()
            animateSlide(buttonView, start, object : AnimatorListenerAdapter() {})
        }
        setFilterStateListener(if (isCanCall) FilterState.ENABLE else FilterState.DISABLE)
    }

    /**
     * The displayed daily times are copied into filtersViewModel before the rule switches, so it
     * holds what the user sees; a rule without its own button falls back to the all-day button.
     */
    internal fun animateDailyDetails(filtersBinding: ButtonFiltersBinding, dailyBinding: ContainerFiltersDailyBinding, filterRule: FilterRule) {
        this.filterRule = filterRule
        filtersViewModel.onSetStartTime(dailyBinding.dailyStartTimeTV.text.toString())
        filtersViewModel.onSetEndTime(dailyBinding.dailyEndTimeTV.text.toString())
        val button = with(filtersBinding) {
            when(filterRule) {
                FilterRule.ALWAYS -> fAllDayView
                FilterRule.DAILY -> fDailyView
                FilterRule.SCHEDULE -> fTableView
                else -> fAllDayView
            }
        }
        setFilterRuleListener(filtersBinding, null, filterRule, button)
    }

    /**
     * Filter data is built first, so the save that follows uses the rule that is current at the
     * moment of saving.
     */
    internal fun saveButtonListener(binding: FragmentNewEventBinding) {
        createEventVM.onCreateFilterData(filterRule)
        createEventVM.onSaveButtonListener(binding.withoutEndCB.isChecked, eventId)
    }

    /**
     * Each validation failure shows its own toast; PositiveState and NeutralState show nothing.
     */
    internal fun saveButtonStateListener(buttonState: SaveButtonState) {
        when(buttonState) {
            SaveButtonState.EmptyEventName ->
                showToast(requireView(), getString(R.string.error_empty_event_name))
            SaveButtonState.EmptyStartDate ->
                showToast(requireView(), getString(R.string.error_empty_start_date))
            SaveButtonState.EmptyEndDate ->
                showToast(requireView(), getString(R.string.error_empty_end_date))
            SaveButtonState.PositiveState -> {}
            SaveButtonState.NeutralState -> {}
        }
    }

    /**
     * Only CreateFinished acts: the shared participant and group lists are cleared so the next
     * form starts empty, then the fragment leaves.
     */
    internal fun onCreateEventState(createEventState: CreateEventState) {
        when(createEventState) {
            CreateEventState.CreateFinished -> {
                with(eventGCVM) {
                    onDropEventParticipants()
                    onDropEventGroups()
                }
                navigateUp()
            }
            else -> {}
        }
    }

    private fun onBackButtonListener() {
        with(eventGCVM) {
            onDropEventParticipants()
            onDropEventGroups()
        }
        navigateUp()
    }

    /**
     * Sends each entry's groupsList to createEventVM; the title counts EventGroups entries, not
     * the groups inside them.
     */
    internal fun getGroups(binding: ContainerGroupsBinding, groups: List<EventGroups>) {
        createEventVM.onSetListGroups(groups.map { it.groupsList })
        renderGroupsCount(binding, groups.size)
    }

    /**
     * Same as getGroups, for participants: the title counts EventParticipants entries.
     */
    internal fun getMembers(binding: ContainerParticipantsBinding, members: List<EventParticipants>) {
        createEventVM.onSetMembers(members.map { it.membersList })
        renderParticipantsSize(binding, members.size)
    }

    /**
     * A null size shows the zero string, but a size of 0 goes through the plural resource, whose
     * form the locale picks; for 3, the form for 3 is used with 3 filled in.
     */
    private fun renderParticipantsSize(binding: ContainerParticipantsBinding, size: Int?) {
        binding.participantsTitleTV.text = size?.let {
            resources.getQuantityString(R.plurals.participants_group_size, it, it)
                ?: resources.getString(R.string.fragment_group_size_zero)
        } ?: resources.getString(R.string.fragment_group_size_zero)
    }

    /**
     * Same scheme as renderParticipantsSize, with the groups plural and zero strings.
     */
    internal fun renderGroupsCount(binding: ContainerGroupsBinding, size: Int?) {
        binding.groupsTitleTV.text = size?.let {
            resources.getQuantityString(R.plurals.groups_count, it, it)
                ?: resources.getString(R.string.fragment_event_groups_size_zero)
        } ?: resources.getString(R.string.fragment_event_groups_size_zero)
    }

    /**
     * Copies each non-null field into createEventVM, splitting start and end into date and time
     * parts. A missing end date turns on without-end. A filter id starts loading the filter, whose
     * rule, call flag and times then arrive through the observers set up in setupUI.
     */
    internal fun renderEventInfo(binding: FragmentNewEventBinding, event: Events?) {
        event?.let { ev ->
            ev.eventName?.let { createEventVM.onSetEventName(it) }
            ev.eventDescription?.let { createEventVM.onSetDescription(it) }
            ev.eventStartDate?.let {
                createEventVM.onSetStartDate(it.extractDate())
                createEventVM.onSetStartDTime(it.extractTime())
            }
            ev.eventEndDate?.let {
                createEventVM.onSetEndDate(it.extractDate())
                createEventVM.onSetEndDTime(it.extractTime())
            } ?: createEventVM.onSetWithoutEnd(true)
            ev.eventMembers?.let { createEventVM.onSetMembers(it) }
            ev.eventAvatar?.let { createEventVM.onSetPhotoUri(Uri.parse(it)) }
            ev.eventFilterId?.let {
                filtersViewModel.onSetFilterId(it)
                filtersViewModel.fetchFilter()
                filtersViewModel.getFilterInfo()
            }
            ev.notificationSettings?.let { createEventVM.onSetNotificationSettings(it) }
        }
    }

    private fun setFilterStateListener(state: FilterState) {
        createEventVM.onSetFilterState(state)
    }

    /**
     * Stores the rule, highlights its button and reopens the detail panel for DAILY or SCHEDULE;
     * other rules leave both panels hidden by buttonPressedListener. The scroll is posted so it
     * runs after the pending layout pass.
     */
    internal fun setFilterRuleListener(binding: ButtonFiltersBinding, scrollView: ScrollView?, filter: FilterRule, button: View) {
        filterRule = filter
        buttonPressedListener(binding, button)
        when(filter) {
            FilterRule.DAILY -> with(binding) { dailyDetails.root.visibility = setVisibility(true) }
            FilterRule.SCHEDULE -> with(binding) { tableDetails.root.visibility = setVisibility(true) }
            else -> {}
        }
        scrollView?.post(Runnable { scrollView.fullScroll(View.FOCUS_UP) })
    }

    /**
     * Clears every button and panel before highlighting one. button must be one of the four views
     * listed here, because indexOf returns -1 otherwise and the list lookup throws.
     */
    private fun buttonPressedListener(binding: ButtonFiltersBinding, button: View) {
        resetButton(binding)
        resetAdditionalFields(binding)
        val templatesButton = with(binding) { listOf(fAllDayView, fDailyView, fTableView, fLayoutView) }
        val templatesButtonIV = with(binding) { listOf(fAllDayIV, fDailyIV, fTableIV, fLayoutIV) }
        val templatesButtonTV = with(binding) { listOf(fAllDayTV, fDailyTV, fTableTV, fLayoutTV) }
        templatesButtonIV[templatesButton.indexOf(button)].setButtonState(true)
        binding.root.context.setButtonTitle(templatesButtonTV[templatesButton.indexOf(button)], true)
    }

    /**
     * Turns all four rule buttons to their unselected icon and title.
     */
    private fun resetButton(binding: ButtonFiltersBinding) {
        with(binding) {
            val context = root.context
            fAllDayIV.setButtonState(false)
            context.setButtonTitle(fAllDayTV, false)
            fDailyIV.setButtonState(false)
            context.setButtonTitle(fDailyTV, false)
            fTableIV.setButtonState(false)
            context.setButtonTitle(fTableTV, false)
            fLayoutIV.setButtonState(false)
            context.setButtonTitle(fLayoutTV, false)
        }
    }

    /**
     * Hides both detail panels, so only the newly chosen rule can reopen one.
     */
    private fun resetAdditionalFields(binding: ButtonFiltersBinding) {
        with(binding) {
            dailyDetails.root.visibility = setVisibility(false)
            tableDetails.root.visibility = setVisibility(false)
        }
    }

}
