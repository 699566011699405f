/*
 * Fixed, ordered catalogue of settings entries, each tying a title, an icon and a SettingsType.
 */
package valsania.organizer.pro.data.settings

import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.SettingsType
import valsania.organizer.pro.data.models.settings.SettingsM

/**
 * package: valsania.organizer.pro.data.settings
 */
open class SettingsList {
    companion object {
        /**
         * Each read returns the same immutable list, so callers cannot add or reorder entries.
         */
        val settings get() = settingsList
        /**
         * Callers get the entries in this order, from FILTER_ANTI_SPAM first to LOGOUT last. Each
         * SettingsM takes a string resource, a drawable resource and its SettingsType, in that
         * order.
         */
        private val settingsList = listOf(
            SettingsM(R.string.settings_title_anti_spam, R.drawable.ic_phone_missed, SettingsType.FILTER_ANTI_SPAM),
            SettingsM(R.string.settings_title_filters_templates, R.drawable.ic_settings_filter_template, SettingsType.FILTER_TEMPLATE),
            SettingsM(R.string.settings_title_security, R.drawable.ic_settings_security, SettingsType.SECURITY),
            SettingsM(R.string.settings_title_notifications, R.drawable.ic_settings_notifications, SettingsType.NOTIFICATIONS),
            SettingsM(R.string.settings_title_share_app, R.drawable.ic_settings_share, SettingsType.SHARE),
            SettingsM(R.string.settings_title_ask_question, R.drawable.ic_settings_questions, SettingsType.QUESTION),
            SettingsM(R.string.settings_title_about, R.drawable.ic_settings_about, SettingsType.ABOUT),
            SettingsM(R.string.settings_title_exit, R.drawable.ic_settings_logout, SettingsType.LOGOUT)
        )
    }
}
