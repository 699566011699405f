package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.models.filter.FilterModelData

/**
 * The first six fields must be passed. data, photoUri, eventId, groupId and group_name default to
 * null, so callers may omit them.
 */
data class Filters(
    val filterId: Int?,           // id фильтра
    val userId: Int?,             // id пользователя, которому принадлежит фильтр
    val type: Int?,               // тип фильтра
    val filterName: String?,                 // название фильтра
    val data: FilterModelData? = null, // данные фильтра
    val isCanCall: Boolean?,
    val photoUri: String? = null,
    val eventId: Int? = null,
    val groupId: Int? = null,
    val group_name: String? = null
)
