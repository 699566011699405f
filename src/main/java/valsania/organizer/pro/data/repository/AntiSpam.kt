/*
 * Declares reading and updating of the anti-spam filter as suspend calls. Each call returns an
 * Either whose left type is Exception.
 */
package valsania.organizer.pro.data.repository

import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.filter.AntiSpamFilter
import valsania.organizer.pro.data.models.filter.AntiSpamRequest
import valsania.organizer.pro.providers.Either

interface AntiSpam {
  suspend fun getAntiSpamFilter(): Either<Exception, DataM<AntiSpamFilter>>
  suspend fun updateAntiSpamFilter(antiSpamRequest: AntiSpamRequest): Either<Exception, Unit>
}
