/*
 * Carries a filter, event and group identifier together, each allowed to be null.
 */
package valsania.organizer.pro.db.entity

data class FiltersUpdate(
    val filterId: Int?,

    val eventId: Int?,

    val groupId: Int?
)
