/*
 * Phone list element; size is the whole list's phone count, which each row uses for its layout.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.data.models.contacts.PhoneTypeNumberModel

sealed class PhoneNumberListElement {
    data class PhoneNumberListItem(val phone: PhoneTypeNumberModel, val size: Int) : PhoneNumberListElement()
}
