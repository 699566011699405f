/*
 * Backs the anti-spam settings screen by keeping the server's filter, a local database copy and
 * the user's edits in step. On creation it looks up a stored UUID, fetches the current filter from
 * the server and collects the database's anti-spam rows into a StateFlow. The UI sets times, a
 * schedule table, the rule and the call state, and then calls onCreateFilterData to build the
 * period. updateAntiSpamFilter sends that period to the server and, only on success, writes it
 * locally and marks the save as positive. A shared counter published through progress tracks
 * running requests, and errors from both repositories go to errors.
 */
package valsania.organizer.pro.ui.fragments.settings.antispam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterRule.ALWAYS
import valsania.organizer.pro.data.enums.filter.FilterRule.DAILY
import valsania.organizer.pro.data.enums.filter.FilterRule.SCHEDULE
import valsania.organizer.pro.data.enums.filter.FilterRule.TEMPLATE
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.data.models.filter.AntiSpamFilter
import valsania.organizer.pro.data.models.filter.AntiSpamRequest
import valsania.organizer.pro.data.models.filter.Daily
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.data.models.filter.Table
import valsania.organizer.pro.data.repository.AntiSpamRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.db.entity.AntiSpam
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.generateUUID
import valsania.organizer.pro.ui.fragments.contact.filters.Filter

class AntiSpamVM @Inject constructor(
    private val antiSpamRepository: AntiSpamRepository,
    private val dbRepository: DatabaseRepository
) : ViewModel() {

    /**
     * Each request coroutine adds one before it starts and subtracts one after it ends, whatever
     * the outcome, so progress above zero means work is pending. If both init loads are pending at
     * once it reads 2, and it drops to 0 once both finish.
     */
    private var counter = 0
    /**
     * Stays null until getUUID's coroutine finishes; updateASTable falls back to a new UUID while
     * it is null.
     */
    private var _uuid: UUID? = null
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    val isCanCall = MutableLiveData<Boolean>()
    val filterRule = MutableLiveData<FilterRule>()

    val fromDay = MutableLiveData<String>()
    val toDay = MutableLiveData<String>()

    /**
     * Filled from loaded server data by onSetFilterData, apart from the StateFlows that the user
     * edits.
     */
    val fromTime = MutableLiveData<String>()
    val toTime = MutableLiveData<String>()
    val table = MutableLiveData<List<Table>>()

    /**
     * The defaults cover the whole day; onCreateFilterData reads them only when it builds a DAILY
     * period.
     */
    private val _startTime = MutableStateFlow(START_TIME)
    private val _endTime = MutableStateFlow(END_TIME)
    private val _period = MutableStateFlow<FilterModelData?>(null)
    private val _table = MutableStateFlow<List<Table>?>(null)
    private val _filterType = MutableStateFlow(0)
    private val _isCallEnabled = MutableStateFlow(true)
    private val _antiSpam = MutableStateFlow(listOf<AntiSpam>())
    /**
     * Becomes PositiveState only after the server accepts an update.
     */
    private val _saveState = MutableStateFlow<SaveState>(SaveState.NeutralState)

    val startTime: StateFlow<String>
        get() = _startTime
    val endTime: StateFlow<String>
        get() = _endTime
    val period: StateFlow<FilterModelData?>
        get() = _period
    val tables: StateFlow<List<Table>?>
        get() = _table

    fun onSetTable(table: List<Table>?) {
        _table.value = table
    }
    val filterType: StateFlow<Int>
        get() = _filterType
    val watchAntiSpamFilter: StateFlow<List<AntiSpam>>
        get() = _antiSpam
    val watchSaveState: StateFlow<SaveState>
        get() = _saveState

    private val isCallEnabled: StateFlow<Boolean>
        get() = _isCallEnabled


    companion object {
        private const val START_TIME = "00:00"
        private const val END_TIME = "23:59"
    }

    /**
     * getUUID and fetchAntiSpamFilter run in their own coroutines, and the database collection
     * below runs for the whole life of the ViewModel.
     */
    init {
        getUUID()
        fetchAntiSpamFilter()
        viewModelScope.launch {
            launch {
                dbRepository.watchAntiSpam().collect {
                    _antiSpam.value = it
                }
            }
        }
    }

    //Date pickers
    fun onTimeSelected(time: String, filter: Filter) {
        // Any other Filter value is ignored.
        if (filter == Filter.DailyStartTime) {
            _startTime.value = time
        } else if (filter == Filter.DailyEndTime) {
            _endTime.value = time
        }
    }

    fun onSetStartTime(time: String) {
        _startTime.value = time
    }

    fun onSetEndTime(time: String) {
        _endTime.value = time
    }

    //Anti spam filters
    fun onSetFilterState(state: FilterState) {
        _isCallEnabled.value = when (state) {
            FilterState.ENABLE -> true
            FilterState.DISABLE -> false
        }
    }

    /**
     * The period is a snapshot taken at call time. With start "08:00" and end "18:00", DAILY
     * stores Daily("08:00", "18:00"), and later time edits have no effect until this is called
     * again.
     */
    fun onCreateFilterData(filter: FilterRule) {
        _filterType.value = when (filter) {
            ALWAYS -> {
                // No period is what the server reads as ALWAYS.
                _period.value = null
                ALWAYS.ordinal
            }
            DAILY -> {
                _period.value = FilterModelData(daily = Daily(startTime.value, endTime.value))
                DAILY.ordinal
            }
            SCHEDULE -> {
                // Copies tables.value as it is now, which may be null if onSetTable was never
                // called.
                _period.value = FilterModelData(table = tables.value)
                SCHEDULE.ordinal
            }
            // TEMPLATE leaves _period at its previous value.
            TEMPLATE -> TEMPLATE.ordinal
        }
    }

    fun onSetFilterData(filterData: FilterModelData?) {
        // Daily is checked before table, so data that has both is shown as DAILY. Null data, or
        // data with neither, falls back to ALWAYS.
        val mode = filterData?.let {
            if (filterData.daily != null) {
                fromTime.postValue(filterData.daily?.fromTime)
                toTime.postValue(filterData.daily?.toTime)
                DAILY
            } else if (filterData.table != null) {
                table.postValue(filterData.table)
                SCHEDULE
            } else null
        } ?: FilterRule.ALWAYS

        filterRule.postValue(mode)
    }


    fun updateAntiSpamFilter() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            // Sends the period built by the last onCreateFilterData call, not the current time
            // pickers.
            val request = AntiSpamRequest(
                period = period.value,
                can_call = isCallEnabled.value
            )
            val response = antiSpamRepository.updateAntiSpamFilter(request)
            when (response) {
                is Left -> errors.postValue(response.value)
                is Right -> {
                    // The local row is written only after the server accepts, so the database copy
                    // follows what the server holds.
                    updateASTable(
                        AntiSpamFilter(
                            0,
                            period = period.value,
                            isCanCall = isCallEnabled.value
                        )
                    )
                    _saveState.value = SaveState.PositiveState
                }
            }
            // This runs after both branches, so a failed update also brings the counter back down.
            counter--
            progress.postValue(counter)
        }
    }

    //region Anti Spam DB
    private fun fetchAntiSpamFilter() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            val response = antiSpamRepository.getAntiSpamFilter()
            when (response) {
                is Left -> errors.postValue(response.value)
                is Right -> {
                    // The loaded filter fills the call-state and rule LiveData and is also cached
                    // locally.
                    response.value.data.let {
                        isCanCall.postValue(it.isCanCall)
                        onSetFilterData(it.period)
                        updateASTable(it)
                    }
                }
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Builds the entity under the stored UUID. If getUUID has not finished yet, each call uses a
     * newly generated UUID.
     */
    private suspend fun updateASTable(filter: AntiSpamFilter) {
        val db = AntiSpam(
            uuid = _uuid ?: generateUUID(),
            period = filter.period,
            isCanCall = filter.isCanCall
        )
        // Only failures are surfaced; success needs no action because watchAntiSpam delivers the
        // change.
        when (val state = dbRepository.updateAntiSpam(db)) {
            is Left -> errors.postValue(state.value)
            is Right -> {}
        }
    }

    private fun getUUID() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            // A database failure here is not posted to errors; a fresh UUID is used in its place.
            _uuid = when (val id = dbRepository.getUUID()) {
                is Left -> generateUUID()
                is Right -> id.value
            }
            counter--
            progress.postValue(counter)
        }
    }
    //endregion
}
