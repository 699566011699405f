/*
 * Implements AntiSpam by forwarding each call to the injected OrganizerApi inside safeRequest,
 * which produces the Either the interface declares. The class keeps no state beyond the api
 * reference, so its two methods can be called in any order.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject

import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.filter.AntiSpamFilter
import valsania.organizer.pro.data.models.filter.AntiSpamRequest
import valsania.organizer.pro.providers.Either
import valsania.organizer.pro.providers.safeRequest

class AntiSpamRepository @Inject constructor(
  private val api: OrganizerApi
) : AntiSpam {

  override suspend fun getAntiSpamFilter(): Either<Exception, DataM<AntiSpamFilter>> {
    return safeRequest { api.getAntiSpamFilter() }
  }

  /**
   * The success type is Unit, so callers learn only whether the update went through, not any data
   * about the filter.
   */
  override suspend fun updateAntiSpamFilter(antiSpamRequest: AntiSpamRequest): Either<Exception, Unit> {
    return safeRequest { api.updateAntiSpamFilter(antiSpamRequest) }
  }
}
