/*
 * Wraps one SettingsM as the only element type for settings rows.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.data.models.settings.SettingsM

sealed class SettingElement {
    data class SettingItem(val setting : SettingsM) : SettingElement()
}
