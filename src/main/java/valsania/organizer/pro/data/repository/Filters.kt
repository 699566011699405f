/*
 * Declares the filter operations that a repository supplies, each suspending and returning an
 * Either of Exception or result. setUserFilter hands back the stored FilterModel, while
 * updateUserFilter returns only Unit.
 */
package valsania.organizer.pro.data.repository

import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.filter.FilterData
import valsania.organizer.pro.data.models.filter.FilterModel
import valsania.organizer.pro.providers.Either

interface Filters {

    suspend fun getUserFilter(filterId: Int): Either<out Exception, DataM<FilterModel>>

    suspend fun getUserFilters(): Either<out Exception, DataM<List<FilterModel>>>

    suspend fun setUserFilter(filterData: FilterData): Either<out Exception, DataM<FilterModel>>

    suspend fun updateUserFilter(filterId: Int, filterData: FilterData): Either<out Exception, Unit>

}
