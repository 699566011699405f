/*
 * Wraps a participant model as the only row type of the participants list.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.data.models.contacts.ParticipantModel

sealed class ParticipantsListElement{
    data class ParticipantsListItem(val contact: ParticipantModel): ParticipantsListElement()
}
