/*
 * Holds the editing state for one contact filter and moves it between the remote filters
 * repository and the local database. Each remote or database call runs in viewModelScope, raises a
 * shared loader counter that is posted to progress, and sends failures to errors. Successful
 * results are written to the local database, and the watchFilters stream collected from init keeps
 * _filters current. Edit inputs (times, schedule table, call state) build up in state flows,
 * onCreateFilterData turns them into period and filterType, and saveFilterInfo then sends them
 * remotely and mirrors them locally before setting a positive save state.
 */
package valsania.organizer.pro.ui.fragments.contact.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.data.models.filter.Daily
import valsania.organizer.pro.data.models.filter.FilterData
import valsania.organizer.pro.data.models.filter.FilterID
import valsania.organizer.pro.data.models.filter.FilterModel
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.data.models.filter.Table
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.FiltersRepository
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.FiltersUpdateRule
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.ui.fragments.settings.antispam.SaveState

/**
 * Both repositories come in through the injected constructor; dbRepository is internal rather than
 * private, so code in the same module can reach it.
 */
class FiltersViewModel @Inject constructor(
    private val filtersRepository: FiltersRepository,
    internal val dbRepository: DatabaseRepository
) : ViewModel() {
    companion object {
        private const val NO_GROUP = "Нет группы"
    }

    // counter for loaders
    private var counter = 0

    /**
     * Carries the number of coroutines still running; 0 means no loader is active. For example,
     * two overlapping launches post 1, 2, then 1, 0.
     */
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    val filterRule = MutableLiveData<FilterRule>()
    val isCanCall = MutableLiveData<Boolean>()

    val fromDay = MutableLiveData<String>()
    val toDay = MutableLiveData<String>()
    val fromTime = MutableLiveData<String>()
    val toTime = MutableLiveData<String>()
    val day = MutableLiveData<Int>()
    val table = MutableLiveData<List<Table>>()

    private val _lastFilterId = MutableStateFlow(FilterID(0))
    val watchLastFilterId: StateFlow<FilterID> get() = _lastFilterId

    /**
     * The filter id read by fetchFilter, getFilterInfo, saveFilterInfo and updateFilterRuleDB; it
     * starts at 0, so onSetFilterId must run before any of them.
     */
    private val _filterId = MutableStateFlow(0)
    val watchFilterId: StateFlow<Int> get() = _filterId

    /**
     * The defaults span the whole day, and onCreateFilterData reads these values when it builds a
     * DAILY period.
     */
    private val _startTime = MutableStateFlow("00:00")
    private val _endTime = MutableStateFlow("23:59")

    val startTime: StateFlow<String> get() = _startTime
    val endTime: StateFlow<String> get() = _endTime

    fun onSetFilterId(id: Int) {
        _filterId.value = id
    }

    fun onSetStartTime(time: String) {
        _startTime.value = time
    }

    fun onSetEndTime(time: String) {
        _endTime.value = time
    }

    /**
     * Any Filter value other than the two daily time ones changes nothing.
     */
    fun onTimeSelected(time: String, filter: Filter) {
        if (filter == Filter.DailyStartTime) {
            _startTime.value = time
        } else if (filter == Filter.DailyEndTime) {
            _endTime.value = time
        }
    }

    private val _filter = MutableStateFlow<Filters?>(null)
    val watchFilter: StateFlow<Filters?> get() = _filter

    internal val _filters = MutableStateFlow<List<Filters>>(emptyList())
    val watchFilters: StateFlow<List<Filters>> get() = _filters

    private val _period = MutableStateFlow<FilterModelData?>(null)
    val period: StateFlow<FilterModelData?> get() = _period

    private val _table = MutableStateFlow<List<Table>?>(null)
    val tables: StateFlow<List<Table>?> get() = _table

    /**
     * Null is accepted, and a later SCHEDULE rule then stores a period whose table is null.
     */
    fun onSetTable(table: List<Table>?) {
        _table.value = table
    }

    /**
     * Holds a FilterRule ordinal, so reordering that enum changes the number that is saved.
     */
    private val _filterType = MutableStateFlow(0)
    val filterType: StateFlow<Int> get() = _filterType

    /**
     * Private and read only by the two save paths; it defaults to calls enabled until
     * onSetFilterState changes it.
     */
    private val _isCallEnabled = MutableStateFlow(true)
    private val isCallEnabled: StateFlow<Boolean>
        get() = _isCallEnabled

    fun onSetFilterState(state: FilterState) {
        _isCallEnabled.value = when (state) {
            FilterState.ENABLE -> {
                true
            }
            FilterState.DISABLE -> {
                false
            }
        }
    }

    private val _groupId = MutableStateFlow<Int?>(null)
    val groupId: StateFlow<Int?> get() = _groupId

    private val _eventId = MutableStateFlow<Int?>(null)
    val eventId: StateFlow<Int?> get() = _eventId

    private val _type = MutableStateFlow(0)
    val type: StateFlow<Int> get() = _type

    private val _filterName = MutableStateFlow<String?>(null)
    val filterName: StateFlow<String?> get() = _filterName

    /**
     * Takes a snapshot of the current times or table, so later time edits do not reach period
     * until this runs again. For example, with start 08:00 and end 18:00, DAILY stores a period of
     * daily 08:00 to 18:00 and sets filterType to DAILY.ordinal.
     */
    fun onCreateFilterData(filter: FilterRule) {
        when (filter) {
            // TEMPLATE leaves _period holding whatever it had before.
            FilterRule.ALWAYS -> {
                _period.value = null
                _filterType.value = FilterRule.ALWAYS.ordinal
            }
            FilterRule.DAILY -> {
                _period.value = FilterModelData(
                    daily = Daily(fromTime = startTime.value, toTime = endTime.value)
                )
                _filterType.value = FilterRule.DAILY.ordinal
            }
            FilterRule.SCHEDULE -> {
                _period.value = FilterModelData(
                    table = tables.value
                )
                _filterType.value = FilterRule.SCHEDULE.ordinal
            }
            FilterRule.TEMPLATE -> {
                _filterType.value = FilterRule.TEMPLATE.ordinal
            }
        }
    }

    /**
     * A daily part wins over a table when both are present, and null data or an empty period maps
     * to ALWAYS. The from and to times or the table are posted before the rule itself.
     */
    fun onSetFilterData(filterData: FilterModelData?) {
        val isFrom = filterData?.daily
        val isTable = filterData?.table
        filterRule.postValue(
            if (isFrom != null) {
                fromTime.postValue(isFrom.fromTime)
                toTime.postValue(isFrom.toTime)
                FilterRule.DAILY
            } else if (isTable != null) {
                table.postValue(isTable)
                FilterRule.SCHEDULE
            } else {
                FilterRule.ALWAYS
            }
        )
    }

    /**
     * Loads the remote filter for watchFilterId, spreads its fields into the edit state and caches
     * it locally, all before the counter drops.
     */
    fun fetchFilter() {
        viewModelScope.launch {
            ++counter
            progress.postValue(counter)
            when(val resp = filtersRepository.getUserFilter(watchFilterId.value)) {
                is Left -> errors.postValue(resp.value)
                is Right -> {
                    val filter = resp.value.data as FilterModel
                    isCanCall.postValue(filter.canCall)
                    // These flows supply the FilterData that saveFilterInfo builds, so fetching
                    // first keeps the group, event, type and name from the loaded filter.
                    _groupId.value = filter.groupId
                    _eventId.value = filter.eventId
                    _type.value = filter.type
                    _filterName.value = filter.filterName
                    onSetFilterData(filter.period)
                    updateFiltersTable(filter)
                }
            }
            --counter
            progress.postValue(counter)
        }
    }

    fun saveFilterInfo() {
        viewModelScope.launch {
            ++counter
            progress.postValue(counter)

            // The arguments are positional, and period and filterType hold whatever the last
            // onCreateFilterData call left.
            val data = FilterData(
                groupId.value,
                eventId.value,
                filterType.value,
                filterName.value,
                period.value,
                isCallEnabled.value
            )
            // The local rule is updated only after the remote update succeeds, so the database
            // does not take changes the server refused.
            when (val resp = filtersRepository.updateUserFilter(watchFilterId.value, data)) {
                is Left -> errors.postValue(resp.value)
                is Right -> updateFilterRuleDB()
            }
            --counter
            progress.postValue(counter)
        }
    }

    /**
     * Gets the group name from GroupsName rather than from the database, and falls back to
     * NO_GROUP. For example, a null groupId skips the lookup and stores NO_GROUP.
     */
    internal suspend fun updateFiltersTable(filter: FilterModel) {
        val groupId = filter.groupId
        val group = if (groupId != null) {
            GroupsName.value(groupId)
        } else null

        val groupName = group?.groupName ?: NO_GROUP

        val filters = Filters(
            filter.id,
            filter.userId,
            filter.type,
            filter.filterName,
            filter.period,
            filter.canCall,
            null,
            filter.eventId,
            groupId,
            groupName
        )
        // _filter changes only when the insert succeeds; on failure it keeps its previous value.
        when (val resp = dbRepository.insertFilter(filters)) {
            is Left -> {
                errors.postValue(resp.value)
            }
            is Right -> {
                _filter.value = filters
            }
        }
    }

    internal suspend fun updateFilterRuleDB() {
        // Writes the same id, period, call flag and rule that saveFilterInfo just sent.
        val filterRule = FiltersUpdateRule(watchFilterId.value, period.value, isCallEnabled.value, filterType.value)
        when (val responseDB = dbRepository.updateFilterRule(filterRule)) {
            is Left -> errors.postValue(responseDB.value)
            is Right -> _saveState.value = SaveState.PositiveState
        }
    }

    /**
     * Reads only the local database and makes no remote call.
     */
    fun getFilter(filterId: Int) {
        viewModelScope.launch {
            ++counter
            progress.postValue(counter)
            when (val resp = dbRepository.getFilterById(filterId)) {
                is Left -> errors.postValue(resp.value)
                is Right -> {
                    _filter.value = resp.value
                }
            }
            --counter
            progress.postValue(counter)
        }
    }

    /**
     * The remote call is used only to resolve the id, and the row that ends up in _filter comes
     * from the local database.
     */
    fun getFilterInfo() {
        viewModelScope.launch {
            ++counter
            progress.postValue(counter)
            when(val resp = filtersRepository.getUserFilter(watchFilterId.value)) {
                is Left -> errors.postValue(resp.value)
                is Right -> {
                    getFilterFromDb((resp.value.data as FilterModel).id)
                }
            }
            --counter
            progress.postValue(counter)
        }
    }

    fun createFilter(filter: FilterData) {
        viewModelScope.launch {
            ++counter
            progress.postValue(counter)
            setFilter(filter)
            --counter
            progress.postValue(counter)
        }
    }

    fun updateFilterInfo(filterId: Int, groupId: Int) {
        viewModelScope.launch {
            ++counter
            progress.postValue(counter)
            --counter
            progress.postValue(counter)
        }
    }

    /**
     * Called only from init; its results reach _filters only through the database stream.
     */
    private fun fetchFilters() {
        viewModelScope.launch {
            ++counter
            progress.postValue(counter)
            when (val resp = filtersRepository.getUserFilters()) {
                is Left -> errors.postValue(resp.value)
                is Right -> updateFilters(resp.value.data)
            }
            --counter
            progress.postValue(counter)
        }
    }

    /**
     * The single model that comes back is wrapped in a list so that it goes through the same
     * database path as a full fetch.
     */
    internal suspend fun setFilter(filter: FilterData) {
        when (val resp = filtersRepository.setUserFilter(filter)) {
            is Left -> {
                errors.postValue(resp.value)
            }
            is Right -> {
                updateFilters(listOf(resp.value.data as FilterModel))
            }
        }
    }

    internal suspend fun updateFilter(filterId: Int, filter: FilterData) {
        when (val resp = filtersRepository.updateUserFilter(filterId, filter)) {
            is Left -> {
                errors.postValue(resp.value)
            }
            is Right -> {

            }
        }
    }

    /**
     * Looks up one group for each model, one after another. A null groupId is looked up as 0 and a
     * missing group gives an empty name, while the stored groupId stays null.
     */
    internal suspend fun updateFilters(filters: List<FilterModel>) {
        val filtersWithModification = filters.map {
            val group = dbRepository.getGroupByID(it.groupId ?: 0)
            val groupName = group?.groupName ?: ""
            Filters(
                it.id,
                it.userId,
                it.type,
                it.filterName,
                it.period,
                it.canCall,
                null,
                it.eventId,
                it.groupId,
                groupName
            )
        }
        when (val resp = dbRepository.updateFilters(filtersWithModification)) {
            is Left -> {
                errors.postValue(resp.value)
            }
            is Right -> {

            }
        }
    }

    internal suspend fun getFilterFromDb(filterId: Int) {
        when (val resp = dbRepository.getFilterById(filterId)) {
            is Left -> {
                errors.postValue(resp.value)
            }
            is Right -> {
                _filter.value = resp.value
            }
        }
    }

    /**
     * Nothing in this class sets it back to neutral after a successful save.
     */
    private val _saveState = MutableStateFlow<SaveState>(SaveState.NeutralState)
    val watchSaveState: StateFlow<SaveState> get() = _saveState

    /**
     * fetchFilters is launched before the collector starts, and the collection runs until
     * viewModelScope is cancelled.
     */
    init {
        fetchFilters()
        viewModelScope.launch {
            // Every database change, including rows written by updateFilters, reaches observers
            // here rather than being assigned to _filters directly.
            dbRepository.watchFilters().collect {
                _filters.value = it
            }
        }
    }
}
