/*
 * Value type pairing a UUID with an optional period filter, null by default, and a nullable flag.
 */
package valsania.organizer.pro.db.entity

import java.util.UUID

import valsania.organizer.pro.data.models.filter.FilterModelData

data class AntiSpam(
    val uuid: UUID,
    val period: FilterModelData? = null,
    val isCanCall: Boolean?
)
