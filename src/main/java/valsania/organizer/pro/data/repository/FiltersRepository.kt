/*
 * Gives callers suspend access to a user's filters by passing each call's arguments unchanged to
 * the injected OrganizerApi inside safeRequest. Each result comes back as an Either whose left
 * side is typed as Exception.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject

import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.filter.FilterData
import valsania.organizer.pro.data.models.filter.FilterModel
import valsania.organizer.pro.providers.Either
import valsania.organizer.pro.providers.safeRequest

class FiltersRepository @Inject constructor(private val api: OrganizerApi) :
    Filters {
    override suspend fun getUserFilters(): Either<Exception, DataM<List<FilterModel>>> =
        safeRequest { api.getUserFilters() }

    override suspend fun getUserFilter(filterId: Int): Either<Exception, DataM<FilterModel>> =
        safeRequest { api.getUserFilter(filterId) }

    override suspend fun setUserFilter(filterData: FilterData): Either<Exception, DataM<FilterModel>> =
        safeRequest { api.setUserFilter(filterData) }

    /**
     * Unlike setUserFilter, success here carries only Unit, so a caller that needs the updated
     * FilterModel must fetch it again with getUserFilter.
     */
    override suspend fun updateUserFilter(
        filterId: Int,
        filterData: FilterData
    ): Either<Exception, Unit> =
        safeRequest { api.updateUserFilter(filterId, filterData) }
}
