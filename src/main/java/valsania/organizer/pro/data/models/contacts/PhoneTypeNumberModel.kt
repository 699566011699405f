package valsania.organizer.pro.data.models.contacts

import valsania.organizer.pro.data.enums.PhoneNumberType

/**
 * A phone number of a contact with its kind, main or additional.
 */
data class PhoneTypeNumberModel(var number: String, var type: PhoneNumberType)
