/*
 * Decides whether an incoming phone number may ring by following a chain of database lookups: the
 * number finds a contact, the contact finds its group, the group finds its filter, and the
 * filter's rule yields a CallState. A missing contact, or a contact without a group, lets the call
 * through, while a missing group, filter or rule field gives CallUndefined. callFilter is the
 * blocking entry point, and the suspend helpers run the lookups on the IO dispatcher. Failed
 * filter reads are posted to errors, and a separate coroutine mirrors the anti-spam list from the
 * database into a state flow.
 */
package valsania.organizer.pro.service

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.entity.AntiSpam
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.compareTime
import org.threeten.bp.LocalDate

class CallFilterModule @Inject constructor(
    userRepository: UserRepository,
    private val dbRepository: DatabaseRepository
) {

    /**
     * Receives the exception from a failed filter read; postValue is used because the lookups run
     * on a background thread.
     */
    val errors: MutableLiveData<Exception> = MutableLiveData()
    val callState: MutableLiveData<CallState> = MutableLiveData()
    private val userId = userRepository.userId ?: 0

    /**
     * Starts empty and holds the latest anti-spam list emitted by the database, until the first
     * emission replaces it.
     */
    private val _antiSpamFilter: MutableStateFlow<List<AntiSpam>> =
        MutableStateFlow(emptyList())

    init {
        // GlobalScope ties the collection to no lifecycle, so it keeps running after this module
        // is no longer used.
        GlobalScope.launch {
            launch {
                dbRepository.watchAntiSpam().collect {
                    _antiSpamFilter.value = it
                }
            }
        }
    }
    val watchAntiSpam: StateFlow<List<AntiSpam>>
        get() = _antiSpamFilter

    fun callFilter(number: String): CallState {
        // runBlocking turns the suspend lookup into a plain return value by blocking the calling
        // thread until every query has finished.
        return runBlocking {
            checkNumber(number)
        }
    }

    /*
     * Resolves the call state of a number through its contact's group filter
     * */
    private suspend fun checkNumber(number: String): CallState {
        // An unknown number, or a contact with no group, is let through as IncomingEnabled; only
        // numbers tied to a group reach the filter rules.
        return withContext(Dispatchers.IO) {
            // 1. get contact
            val thisContact = dbRepository.getContactByPhone(number)
                ?: return@withContext CallState.IncomingEnabled

            // 2. get group id
            val group = thisContact.contactGroupId
                ?: return@withContext CallState.IncomingEnabled

            getGroup(group)
                ?: return@withContext CallState.IncomingEnabled
        }
    }

    private suspend fun getGroup(groupId: Int): CallState {
        return withContext(Dispatchers.IO) {
            // 1. get Group
            val group = dbRepository.getGroupByID(groupId)
                ?: return@withContext CallState.CallUndefined

            // A group without a filter gives CallUndefined, which the screening service rejects.
            if (group.filterId != null)
                getFilterByGroup(group.filterId)
                    ?: return@withContext CallState.CallUndefined
            else
                return@withContext CallState.CallUndefined
        }
    }

    /**
     * @param filterId filterId
     * @return call state derived from the filter
     * */
    private suspend fun getFilterByGroup(filterId: Int): CallState {
        // A Left result carries the read error and a Right may carry no filter; both give
        // CallUndefined.
        return when (val filter = dbRepository.getFilterById(filterId)) {
            is Left -> {
                errors.postValue(filter.value)
                CallState.CallUndefined
            }
            is Right -> {
                if (filter.value != null) {
                    selectActionFromFilter(filter.value)
                        ?: CallState.CallUndefined
                } else
                    CallState.CallUndefined
            }
        }
    }


    /**
     * Maps the filter's rule to a call state
     * */
    private fun selectActionFromFilter(filter: Filters): CallState {
        if (filter.type == null)
            return CallState.CallUndefined

        // A null from any branch below, such as a missing isCanCall or missing data, falls through
        // to CallUndefined.
        return when (FilterRule.value(filter.type)) {
            FilterRule.ALWAYS -> {
                if (filter.isCanCall != null) {
                    if (filter.isCanCall)
                        CallState.IncomingEnabled
                    else
                        CallState.IncomingDisabled
                } else {
                    null
                }
            }
            // Like DAILY, but the window is the table row of today's weekday (1 Monday .. 7 Sunday);
            // a day without a row is outside the window.
            FilterRule.SCHEDULE -> {
                if (filter.isCanCall != null)
                    filter.data?.table?.let { table ->
                        val today = table.firstOrNull { it.day == LocalDate.now().dayOfWeek.value }
                        // Today's row counts only when it exists and compareTime holds; for
                        // example, isCanCall false and no row for today gives false == false, so
                        // the call is IncomingEnabled.
                        if ((today != null && compareTime(today.fromTime, today.toTime)) == filter.isCanCall)
                            CallState.IncomingEnabled
                        else
                            CallState.IncomingDisabled
                    }
                else null
            }
            // isCanCall must be set: inside the daily time window the call follows it, outside the
            // window the call gets the opposite.
            FilterRule.DAILY -> {
                if (filter.isCanCall != null)
                    filter.data?.let {
                        if (compareTime(it.daily?.fromTime, it.daily?.toTime) == filter.isCanCall)
                            CallState.IncomingEnabled
                        else
                            CallState.IncomingDisabled
                    }
                else {
                    null
                }
            }
            // A template carries one of the stored forms: a daily window, a schedule table, or
            // neither (then it acts as ALWAYS).
            FilterRule.TEMPLATE -> {
                // daily is tested before table, so a template holding both is treated as DAILY.
                selectActionFromFilter(filter.copy(type = when {
                    filter.data?.daily != null -> FilterRule.DAILY.ordinal
                    filter.data?.table != null -> FilterRule.SCHEDULE.ordinal
                    else -> FilterRule.ALWAYS.ordinal
                }))
            }
        } ?: CallState.CallUndefined
    }
}
