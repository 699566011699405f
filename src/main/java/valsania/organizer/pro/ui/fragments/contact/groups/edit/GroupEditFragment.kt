/*
 * Edits one contact group: its name, avatar photo, participant list and a call filter whose rule
 * is always, daily, schedule or template, with a slider that turns calls on or off. onCreate reads
 * the group id and name from the arguments. setupUI binds the included layouts, then attaches
 * helper observers and click listeners that call back into this fragment's internal methods.
 * setupObserver passes the id and name to the view models and starts the fetches. On save, the
 * schedule from dayCells and the current filterRule go to GroupEditViewModel, and
 * saveButtonStateListener then reacts to the resulting state by sending the participant ids.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.data.models.contacts.ContactsGroupBodyM
import valsania.organizer.pro.data.models.contacts.GroupIdModel
import valsania.organizer.pro.databinding.ButtonFiltersBinding
import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding
import valsania.organizer.pro.databinding.ContainerFiltersDayBinding
import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.ContainerImageBlockBinding
import valsania.organizer.pro.databinding.ContainerParticipantsBinding
import valsania.organizer.pro.databinding.FragmentGroupBinding
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.Const
import valsania.organizer.pro.providers.extensions.*
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.base.ImageLoaderViewModel
import valsania.organizer.pro.ui.dialogFragmetns.ContextPhotoMenuDialog
import valsania.organizer.pro.ui.dialogFragmetns.TimeDialog
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.LCNavState
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.ListContactsVM
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.StateListContactsVM
import valsania.organizer.pro.ui.fragments.contact.filters.Filter
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersViewModel
import valsania.organizer.pro.ui.fragments.contact.filters.scheduleTable
import valsania.organizer.pro.ui.fragments.contact.filters.showScheduleTable

class GroupEditFragment : BaseFragment(R.layout.fragment_group) {

    /**
     * groupName and groupId come from the arguments in onCreate; count is the last participant
     * total shown, and save reads it to decide whether the group is empty.
     */
    private var groupName: String? = null
    private var groupId: Int? = null
    private var count: Int = 0

    /**
     * Lazy, so the dialog is built the first time a permission check or a granted request shows
     * it.
     */
    private val contextPhotoMenu: ContextPhotoMenuDialog by lazy {
        GroupEditContextPhotoMenuProvider(this).invoke()
    }

    private val timeDialog: TimeDialog by lazy {
        GroupEditTimeDialogProvider(this).invoke()
    }

    /**
     * Assigned by setDailyTimeListener just before the time dialog opens; reading it before any
     * time cell is tapped throws UninitializedPropertyAccessException.
     */
    internal lateinit var filter: Filter
    /**
     * Set by renderGroupInfo when the group's filterId is zero or below; when true, save skips
     * uploadFilterInfo.
     */
    internal var isCreateFilter: Boolean = false
    /**
     * Read only when the save state becomes PositiveState; while it is null, no participant update
     * is sent.
     */
    internal var listParticipants: List<Participants>? = null

    internal val groupEditViewModel: GroupEditViewModel by lazy {
        ViewModelProvider(this, factory).get(GroupEditViewModel::class.java)
    }

    internal val listContactsVM: ListContactsVM by lazy {
        ViewModelProvider(this, factory).get(ListContactsVM::class.java)
    }

    internal val imageLoader: ImageLoaderViewModel by lazy {
        ViewModelProvider(this, factory).get(ImageLoaderViewModel::class.java)
    }

    private val filtersViewModel: FiltersViewModel by lazy {
        ViewModelProvider(this, factory).get(FiltersViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so the navigation state set here stays
     * readable by other fragments of the same activity.
     */
    private val stateListContactsVM: StateListContactsVM by lazy {
        ViewModelProvider(requireActivity(), factory).get(StateListContactsVM::class.java)
    }

    /**
     * Starts as ALWAYS and is replaced by animateDailyDetails or setFilterRuleListener; the last
     * value is the rule passed to onCreateFilterData on save.
     */
    private var filterRule: FilterRule = FilterRule.ALWAYS
    // The opposite of the state shown: calls start allowed, so the first tap blocks them.
    internal var isEnable: Boolean = false
    /**
     * Each pair links a day header to its details block, added in Monday-to-Sunday order by
     * setDayCell; scheduleTable and showScheduleTable both walk this list.
     */
    private val dayCells = mutableListOf<Pair<ContainerFiltersDayBinding, ContainerFiltersDailyBinding>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so any arguments bundle gives a non-null
        // groupId, with 0 as the value if no id was passed.
        arguments?.let {
            groupId = it.getInt("group_id")
            it.getString("group_name")?.let { gn ->
                groupName = gn
            }
        }
    }

    override fun setupUI(v: View) {
        // All five bindings are bound to the same root view, so each looks up its own view ids
        // inside this fragment's layout.
        val binding = FragmentGroupBinding.bind(v)
        val bindingHB = ContainerHeaderBlockBinding.bind(v)
        val bindingCFDB = ContainerFiltersDailyBinding.bind(v)
        val pBind = ContainerParticipantsBinding.bind(v)
        val bindingImage = ContainerImageBlockBinding.bind(v)

        groupName?.let { headerTitle ->
            bindingHB.headerTitleTV.text = headerTitle
        }

        bindingHB.backButtonIV.apply {
            setImageDrawable(
                drawable(
                    this,
                    R.drawable.ic_close
                )
            )
            setOnClickListener {
                navigateUp()
            }
        }

        bindingHB.saveButtonIV.setOnClickListener {
            // A blank name field is ignored, so the name last set from the arguments stays in the
            // view model; save then runs whatever the field holds.
            binding.groupNameET.text.toString().takeIf { it.isNotBlank() }?.let { groupEditViewModel.onSetGroupName(it) }
            onSaveButtonListener()
        }

        imageLoader.progress.observe(
            viewLifecycleOwner,
            ImageLoaderProgressObserver<Int>(binding, this, bindingHB)
        )

        imageLoader.errors.observe(
            viewLifecycleOwner,
            ImageLoaderErrorObserver<Exception>(binding, this, bindingHB)
        )

        groupEditViewModel.progress.observe(
            viewLifecycleOwner,
            GroupEditVMProgressObserver<Int>(binding, this, bindingHB)
        )

        groupEditViewModel.errors.observe(
            viewLifecycleOwner,
            GroupEditVMErrorObserver<Exception>(binding, this, bindingHB)
        )

        listContactsVM.progress.observe(
            viewLifecycleOwner,
            ListContactsProgressObserver<Int>(binding, this, bindingHB)
        )

        listContactsVM.errors.observe(
            viewLifecycleOwner,
            ListContactsErrorObserver<Exception>(binding, this, bindingHB)
        )

        filtersViewModel.progress.observe(
            viewLifecycleOwner,
            FiltersProgressObserver<Int>(binding, this, bindingHB)
        )

        filtersViewModel.errors.observe(
            viewLifecycleOwner,
            GroupEditExceptionObserver<Exception>(binding, this, bindingHB)
        )

        // The default group avatar is shown until group info arrives and renderProfilePhoto
        // replaces it.
        showImage(bindingImage.contactAvatar, R.drawable.ic_avatar_group)

        bindingImage.addPhotoContainer.setAllOnClickListener(
            View.OnClickListener {
                checkPhotoPermission(binding)
            }
        )

        bindingImage.replacePhotoContainer.setAllOnClickListener(
            View.OnClickListener {
                checkPhotoPermission(binding)
            }
        )

        bindingImage.deletePhotoContainer.setAllOnClickListener(
            View.OnClickListener {
                removeProfilePhoto()
            }
        )

        // The save state is reset before leaving, and the activity-scoped nav state is set to
        // LCAddGroupContacts before navigating with the current group id.
        pBind.addParticipantsView.setOnClickListener {
            groupEditViewModel.resetSaveButtonState()
            stateListContactsVM.onSetNavEventState(LCNavState.LCAddGroupContacts)
            navigateTo(
                R.id.action_groupEditFragment_to_listContactsFragment,
                bundleOf("group_id" to groupId)
            )
        }

        val bindingFilters = ButtonFiltersBinding.bind(v)
        bindingFilters.filterCallsView.setOnClickListener(GroupEditFilterButtonClickListener(bindingFilters, this, bindingCFDB))
        bindingFilters.fAllDayView.setOnClickListener(AlwaysFilterClickListener(bindingFilters, this, bindingCFDB))
        bindingFilters.fDailyView.setOnClickListener(DailyFilterClickListener(bindingFilters, this, bindingCFDB))
        bindingFilters.fTableView.setOnClickListener(ScheduleFilterClickListener(bindingFilters, this, bindingCFDB))
        bindingFilters.fLayoutView.setOnClickListener(TemplateFilterClickListener(bindingFilters, this, bindingCFDB))

        // Cleared first because setupUI runs again whenever the view is recreated; without it, a
        // second pass would append seven more cells and the schedule would hold fourteen.
        bindingFilters.tableDetails.apply {
            dayCells.clear()
            setDayCell(mondayHeader, mondayDetails, R.string.day_1_full)
            setDayCell(tuesdayHeader, tuesdayDetails, R.string.day_2_full)
            setDayCell(wednesdayHeader, wednesdayDetails, R.string.day_3_full)
            setDayCell(thursdayHeader, thursdayDetails, R.string.day_4_full)
            setDayCell(fridayHeader, fridayDetails, R.string.day_5_full)
            setDayCell(saturdayHeader, saturdayDetails, R.string.day_6_full)
            setDayCell(sundayHeader, sundayDetails, R.string.day_7_full)
        }

        groupEditViewModel.isCanCall.observe(
            viewLifecycleOwner,
            GroupEditVMButtonAnimationObserver(bindingFilters, this, bindingCFDB)
        )

        groupEditViewModel.filterRule.observe(
            viewLifecycleOwner,
            DailyDetailsObserver(bindingFilters, this, bindingCFDB)
        )

        filtersViewModel.isCanCall.observe(
            viewLifecycleOwner,
            ButtonAnimationObserver(bindingFilters, this, bindingCFDB)
        )

        filtersViewModel.filterRule.observe(
            viewLifecycleOwner,
            FiltersDailyDetailsObserver(bindingFilters, this, bindingCFDB)
        )

        // Both time cells share one dialog; the Filter value stored first tells later code which
        // end of the range the chosen time belongs to.
        bindingCFDB.dailyStartTimeV.setOnClickListener {
            setDailyTimeListener(Filter.DailyStartTime)
        }

        bindingCFDB.dailyEndTimeV.setOnClickListener {
            setDailyTimeListener(Filter.DailyEndTime)
        }

        filtersViewModel.table.observe(viewLifecycleOwner) { showScheduleTable(dayCells, it) }

        filtersViewModel.fromTime.observe(
            viewLifecycleOwner,
            DailyStartTimeObserver(bindingCFDB, this)
        )

        filtersViewModel.toTime.observe(
            viewLifecycleOwner,
            DailyEndTimeObserver(bindingCFDB, this)
        )

        // Start-time collection runs in a child coroutine because collecting suspends; end-time
        // collection runs in the parent, and both stop when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectStartTime(bindingCFDB) }
            collectEndTime(bindingCFDB)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launchGroupEditSetup(this@GroupEditFragment, binding, bindingImage, pBind)
        }
    }

    override fun setupObserver() {

        // Participant count and list are requested only when a group id exists.
        groupId?.let {
            listContactsVM.getParticipantsCount(it)
            listContactsVM.getParticipants(it)
        }

        groupId?.let {
            groupEditViewModel.onSetGroupId(it)
        }

        // Runs after the id has been handed to the view model, and before the name from the
        // arguments is applied.
        groupEditViewModel.fetchGroupInfo()

        groupName?.let {
            groupEditViewModel.onSetGroupName(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            GroupEditSetupObserver(this@GroupEditFragment)(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The photo branch needs exactly three results, all granted; for example, three results
        // with one denied, or only two results, lead to the toast. Other request codes do nothing.
        when (requestCode) {
            Const.REQUEST_CODE_PHOTO ->
                if (grantResults.size == 3 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    contextPhotoMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
                } else {
                    showToast(
                        requireActivity(),
                        getString(R.string.needed_permission_not_granted)
                    )
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are dropped; gallery and camera picks both go through processingImage,
        // which reads the image uri from the intent data.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Const.REQUEST_CODE_GALLERY -> {
                    processingImage(data)
                }
                Const.REQUEST_CODE_CAMERA -> {
                    processingImage(data)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The name field is editable and shown only when id is below groupId: with groupId 10, id 5
     * shows it and id 10 or 12 hides it. When groupId is null, nothing changes.
     */
    internal fun showGroupEditField(binding: FragmentGroupBinding, id: Int) {
        groupId?.let {
            val idCond = id < it
            binding.groupNameET.isEnabled = idCond
            binding.groupNameEditView.visibility = idCond.setVisibility()
            binding.groupNameETV.visibility = idCond.setVisibility()
        }
    }

    private fun showReplacePhotoButtons(binding: ContainerImageBlockBinding) {
        binding.replacePhotoContainer.visibility = View.VISIBLE
        binding.deletePhotoContainer.visibility = View.VISIBLE
        binding.addPhotoContainer.visibility = View.GONE
    }

    /**
     * Delete is made INVISIBLE rather than GONE, so it keeps its place in the layout while the add
     * button is shown.
     */
    private fun showNewPhotoButton(binding: ContainerImageBlockBinding) {
        binding.replacePhotoContainer.visibility = View.GONE
        binding.deletePhotoContainer.visibility = View.INVISIBLE
        binding.addPhotoContainer.visibility = View.VISIBLE
    }

    /**
     * Only clears the uri in the view model; the buttons and image change when renderProfilePhoto
     * is called with null.
     */
    private fun removeProfilePhoto() {
        groupEditViewModel.onSetPhotoUri(null)
    }

    internal fun renderProfilePhoto(binding: ContainerImageBlockBinding, photoUri: String?) {
        if (photoUri != null) {
            showReplacePhotoButtons(binding)
            showImage(binding.contactAvatar, photoUri)
        } else {
            showNewPhotoButton(binding)
            showImage(binding.contactAvatar, R.drawable.ic_avatar_group)
        }
    }

    /**
     * A true result from checkSelfPhotoPermission leads to a permission request; a false one opens
     * the photo menu at once.
     */
    private fun checkPhotoPermission(binding: FragmentGroupBinding) {
        if (checkSelfPhotoPermission(binding.root.context))
            requestPhotoPermission()
        else
            contextPhotoMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
    }

    /**
     * Both branches make the same request with the same permissions and request code.
     */
    private fun requestPhotoPermission() {
        if (getPhotoPermissionStatus(requireActivity())) {
            requestPermissions(
                permissionPhoto(),
                Const.REQUEST_CODE_PHOTO
            )
        } else {
            requestPermissions(
                permissionPhoto(),
                Const.REQUEST_CODE_PHOTO
            )
        }
    }

    /**
     * With no intent or no uri nothing happens; otherwise the uri string is stored in the view
     * model before the upload starts.
     */
    private fun processingImage(data: Intent?) {
        data?.data?.let { imageUri ->
            groupEditViewModel.onSetPhotoUri(imageUri.toString())
            uploadImage(imageUri)
        }
    }

    private fun uploadImage(image: Uri) {
        // Only the uri path is uploaded; a uri without a path is stored but never uploaded.
        image.path?.let { groupEditViewModel.uploadGroupAvatar(it) }
    }

    /**
     * Stores the given url as the photo uri, with null clearing it just as removeProfilePhoto
     * does.
     */
    internal fun setAvatarUrl(url: String?) {
        groupEditViewModel.onSetPhotoUri(url)
    }

    /**
     * A null group changes nothing, and a null or blank avatar url keeps the default picture. A
     * filterId of 0 or less marks the filter as still to be created, so filterId 0 sets
     * isCreateFilter true. Any non-null filterId, including 0, is still passed to both view models
     * and the filter fetches run.
     */
    internal fun renderGroupInfo(imageBinding: ContainerImageBlockBinding, participantsBinding: ContainerParticipantsBinding, group: Groups?) {
        group?.let { g ->
            g.avatarUrl?.let {
                if (it.isNotBlank()) {
                    renderProfilePhoto(imageBinding, it)
                }
            }
            g.groupMembers?.let {
                renderParticipantsSize(participantsBinding, it.size)
            }

            g.filterId?.let {
                isCreateFilter = it <= 0
                groupEditViewModel.onSetIsCreate(it <= 0)
                groupEditViewModel.onSetFilterId(it)
                filtersViewModel.onSetFilterId(it)
                filtersViewModel.fetchFilter()
                filtersViewModel.getFilterInfo()
            }
        }
    }

    /**
     * A null size shows the zero-participants text and leaves count unchanged; otherwise count is
     * updated and the plural string gets the size, for example 3 gives the form for three
     * participants.
     */
    internal fun renderParticipantsSize(bind: ContainerParticipantsBinding, size: Int?) {
        bind.participantsTitleTV.text = size?.run {
            count = this
            resources.getQuantityString(R.plurals.participants_group_size, this, this)
        } ?: resources.getString(R.string.fragment_group_size_zero)
    }

    /**
     * day is a string resource id; it labels the cell and goes to the click listener.
     */
    private fun setDayCell(dayBinding: ContainerFiltersDayBinding, dailyBinding: ContainerFiltersDailyBinding, day: Int) {
        dayBinding.dayTV.text = getString(day)
        dayCells.add(dayBinding to dailyBinding)
        dayBinding.dayView.setOnClickListener(GroupEditDayCellClickListener(dayBinding, this, day, dailyBinding))
    }

    /**
     * field is matched against the two time TextViews by equality; any other view leaves both
     * texts as they are.
     */
    internal fun setTime(binding: ContainerFiltersDailyBinding, field: TextView, time: String?) {
        when (field) {
            binding.dailyStartTimeTV -> binding.dailyStartTimeTV.text = time
            binding.dailyEndTimeTV -> binding.dailyEndTimeTV.text = time
            else -> {
            }
        }
    }

    /**
     * The slider goes to 0 when calls are allowed, or to half the screen width less 20 dp when
     * they are not: on a 1080 px wide screen where 20 dp is 40 px, 540 - 40 = 500. The matching
     * ENABLE or DISABLE state is then passed to the view model.
     */
    internal fun animateButton(binding: ButtonFiltersBinding, isCanCall: Boolean) {
        isEnable = !isCanCall
        val halfScreenWidth = resources.displayMetrics.widthPixels / 2
        val direction = halfScreenWidth - requireContext().dpToPx(20)
        animateSlide(
            binding.buttonView,
            if (isCanCall) -0f else direction.toFloat(),
            GroupEditAnimateButtonListener(binding, this, isCanCall, binding)
        )
        setFilterStateListener(
            if (isCanCall) FilterState.ENABLE else FilterState.DISABLE
        )
    }

    /**
     * The texts currently in both time fields go to the view model before the rule's button is
     * highlighted; a rule other than ALWAYS, DAILY or SCHEDULE falls back to the all-day button.
     */
    internal fun animateDailyDetails(filtersBinding: ButtonFiltersBinding, dailyBinding: ContainerFiltersDailyBinding, filterRule: FilterRule) {
        this.filterRule = filterRule
        groupEditViewModel.onTimeSelected(dailyBinding.dailyStartTimeTV.text.toString(), Filter.DailyStartTime)
        groupEditViewModel.onTimeSelected(dailyBinding.dailyEndTimeTV.text.toString(), Filter.DailyEndTime)
        val button = when (filterRule) {
            FilterRule.ALWAYS -> filtersBinding.fAllDayView
            FilterRule.DAILY -> filtersBinding.fDailyView
            FilterRule.SCHEDULE -> filtersBinding.fTableView
            else -> filtersBinding.fAllDayView
        }
        setFilterRuleListener(filtersBinding, filterRule, button)
    }

    private fun setDailyTimeListener(filter: Filter) {
        this.filter = filter
        timeDialog.show(requireActivity().supportFragmentManager, "dialog_menu")
    }

    private fun setFilterStateListener(state: FilterState) {
        groupEditViewModel.onSetFilterState(state)
    }

    /**
     * The reset in buttonPressedListener hides both detail panels, and only DAILY or SCHEDULE
     * shows one of them again.
     */
    internal fun setFilterRuleListener(binding: ButtonFiltersBinding, filter: FilterRule, button: View) {
        filterRule = filter
        buttonPressedListener(binding, button)

        when (filter) {
            FilterRule.DAILY -> binding.dailyDetails.root.visibility = true.setVisibility()
            FilterRule.SCHEDULE -> binding.tableDetails.root.visibility = true.setVisibility()
            else -> {
            }
        }
    }

    /**
     * button must be one of the four filter views; indexOf returns -1 for any other view, and the
     * list lookups would then throw.
     */
    private fun buttonPressedListener(binding: ButtonFiltersBinding, button: View) {
        resetButton(binding)
        resetAdditionalFields(binding)
        val templatesButton = listOf(
            binding.fAllDayView,
            binding.fDailyView,
            binding.fTableView,
            binding.fLayoutView
        )
        val templatesButtonIV = listOf(
            binding.fAllDayIV,
            binding.fDailyIV,
            binding.fTableIV,
            binding.fLayoutIV
        )
        val templatesButtonTV = listOf(
            binding.fAllDayTV,
            binding.fDailyTV,
            binding.fTableTV,
            binding.fLayoutTV
        )
        // The three lists share one order, so the index of the pressed view selects its own icon
        // and title.
        setButtonState(templatesButtonIV[templatesButton.indexOf(button)], true)
        setButtonTitle(binding.root.context, templatesButtonTV[templatesButton.indexOf(button)], true)
    }

    /**
     * Clears the pressed look of all four filter buttons so that at most the one set afterwards
     * appears selected.
     */
    private fun resetButton(binding: ButtonFiltersBinding) {
        setButtonState(binding.fAllDayIV, false)
        setButtonTitle(binding.root.context, binding.fAllDayTV, false)
        setButtonState(binding.fDailyIV, false)
        setButtonTitle(binding.root.context, binding.fDailyTV, false)
        setButtonState(binding.fTableIV, false)
        setButtonTitle(binding.root.context, binding.fTableTV, false)
        setButtonState(binding.fLayoutIV, false)
        setButtonTitle(binding.root.context, binding.fLayoutTV, false)
    }

    private fun resetAdditionalFields(binding: ButtonFiltersBinding) {
        binding.dailyDetails.root.visibility = false.setVisibility()
        binding.tableDetails.root.visibility = false.setVisibility()
    }

    /**
     * Order matters: the schedule and the filter data are stored before the save. The save gets
     * true when fewer than one participant was counted, so a group showing 0 is flagged as empty.
     */
    private fun onSaveButtonListener() {
        groupEditViewModel.onSetTable(scheduleTable(dayCells))
        groupEditViewModel.onCreateFilterData(filterRule)
        // A filter that does not exist yet is created by the save instead.
        if (!isCreateFilter) groupEditViewModel.uploadFilterInfo()
        groupEditViewModel.onSaveButtonListener(count < 1)
    }

    /**
     * EmptyParticipants shows an error toast. PositiveState sends the participant list and the
     * group id to the view model. Any other state is ignored.
     */
    internal fun saveButtonStateListener(buttonState: SaveButtonState) {
        when (buttonState) {
            SaveButtonState.EmptyParticipants ->
                showToast(
                    requireView(),
                    getString(R.string.fragment_filter_participants_empty_error)
                )
            SaveButtonState.PositiveState -> listParticipants?.let { participants ->
                val contactsIds = mutableListOf<GroupIdModel>()
                // map is used only for its side effect; participants without a userId are left out
                // of contactsIds but stay in the list stored on the view model.
                participants.map {
                    it.userId?.let { uId -> contactsIds.add(GroupIdModel(uId)) }
                }
                groupEditViewModel.onSetListParticipants(participants.toMutableList())
                groupEditViewModel.updateContactsGroupInfo(
                    ContactsGroupBodyM(
                        groupId,
                        contactsIds
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Only EditFinished acts, by closing the screen; every other state is ignored.
     */
    internal fun onEditGroupState(editGroupState: GroupEditState) {
        when (editGroupState) {
            GroupEditState.EditFinished -> navigateUp()
            else -> {
            }
        }
    }

    companion object {
        /**
         * Holds the class's simple name for use as a tag.
         */
        private val TAG: String = GroupEditFragment::class.java.simpleName
    }
}
