/*
 * Wraps a single integer named groupsList in a value type with generated equality.
 */
package valsania.organizer.pro.db.entity

data class EventGroups(
    val groupsList: Int
)
