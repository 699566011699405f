/*
 * Collects the app's compile-time constants in one object: codes, input masks, dimensions, URLs
 * and string keys, grouped under comment headers. Because each is a const val, its value is copied
 * into every place that uses it at compile time. A changed value therefore only reaches code that
 * is recompiled.
 */
package valsania.organizer.pro.providers

object Const {

    const val CODE_LENGTH = 4
    /**
     * The brackets hold four characters, the same count as CODE_LENGTH.
     */
    const val CODE_FIELD_MASK = "[0000]"
    const val TEXT_FIELD_MASK = "[-…]"
    const val APP_TAG = "==== SampleCo.Planner ===="
    /**
     * 200 and 404 are the HTTP status codes for OK and Not Found.
     */
    const val SUCCESS_CODE = 200
    const val ERROR_CODE = 404
    const val DEFAULT_GROUP_ID = 3
    /**
     * The values 0 and 1 differ, so a list item and a header can be told apart.
     */
    const val FILTER_LIST_ITEM = 0
    const val FILTER_LIST_HEADER = 1
    const val ITEM_HEIGHT = 80
    const val ITEM_HEIGHT_EXTRA = 120

    const val MULTIPART_AVATAR_NAME = "avatar"

    //Request Codes
    const val REQUEST_CODE_CAMERA = 148
    /**
     * All request codes in this object are distinct: 111, 146, 148, 222, and 27 to 29. Code that
     * compares against them therefore cannot confuse two of them.
     */
    const val REQUEST_CODE_GALLERY = 146
    const val REQUEST_CODE_BROADCAST = 111
    /**
     * 1280 by 720 is a 16:9 landscape ratio, with the width larger than the height.
     */
    const val R_WIDTH = 1280
    const val R_HEIGHT = 720
    const val REQUEST_CODE_PHOTO = 222
    const val FIVE_MINUTE = 301000L
    const val COMPRESSION = 65
    const val DATABASE_NAME = "organizer_database"
    /**
     * A fixed +7 prefix, the Russian calling code in line with DEFAULT_REGION, followed by ten
     * bracketed placeholders grouped 3, 3, 2 and 2.
     */
    const val PHONE_NUMBER_MASK = "+7 ([000]) [000]-[00]-[00]"
    const val SP_SETTINGS = "app_settings"
    const val STRING_IS_REQUIRED = " *"
    const val EMPTY_STRING = " "
    const val DEFAULT_REGION = "RU"

    /**
     * Each value equals the number in its name.
     */
    const val REQUEST_CODE_API_27 = 27
    const val REQUEST_CODE_API_28 = 28
    const val REQUEST_CODE_API_29 = 29

    /**
     * This value is non-zero, which Android requires of a notification id passed to
     * startForeground.
     */
    const val SERVICE_FOREGROUND_ID = 1234
    const val CHANNEL_ID = "channelCallInterceptor"
    /**
     * Typed as Long, so it can go straight to millisecond APIs such as delay without conversion.
     */
    const val ONE_SECOND = 1000L

    //Urls
    const val ORG_PRO_URL = "https://api.example/api/v1/"
    const val EMAIL_AUTH_URL = "https://api.example/"
    const val APP_LINK = "https://links.example/share"

    //Keys
    const val KEY_NOTIFICATION_JSON = "notification_json"
    const val KEY_NOTIFICATION_EVENT_RESULT = "notification_event_result"

    /**
     * Every KEY_ value in this object is a different string, so no two keys collide when stored in
     * the same map.
     */
    const val KEY_PROFILE_NAME = "profile_name"
    const val KEY_PROFILE_EMAIL = "profile_email"
    const val KEY_PROFILE_PHOTO = "profile_photo_uri"
    const val KEY_PROFILE_NUMBER = "profile_phone_number"
    const val KEY_AUTHORIZATION = "authorization_key"
    const val KEY_ID = "id"
    const val KEY_ID_USER = "user_id"
    const val KEY_REPEAT_JSON = "repeat_json"

    const val KEY_GROUP_NAME = "group_name"
    const val KEY_GROUP_ID = "group_id"
    const val KEY_EVENT_NAME = "event_name"
    const val KEY_EVENT_ID = "event_id"
    const val KEY_FILTER_ID = "filter_id"

    const val KEY_EVENT_START_DATE = "event_start_date"
    const val KEY_EVENT_END_DATE = "event_end_date"
    const val KEY_EVENT_START_TIME = "event_start_time"
    const val KEY_EVENT_END_TIME = "event_end_time"

    const val KEY_TOKEN = "token"
    const val DIALOG_MESSAGE_TAG = "dialog_message"
    const val DIALOG_ERROR_TAG = "dialog_error"
    const val DIALOG_MENU_TAG = "dialog_menu"

    const val KEY_INTRO_IS_CHECKED = "intro_is_checked"

    const val KEY_FROM_ADD = "from_add"
    const val KEY_IS_GROUP = "is_group"
    const val KEY_IS_EVENT = "is_event"
    const val KEY_CONTACT = "contact"
    const val KEY_GROUPS = "groups"
    const val KEY_PARTICIPANTS = "participants"
    const val KEY_FRAGMENT_RESULT = "fragment_result"

    //CONTACT
    const val KEY_CONTACT_ID = "contact_id"
    const val KEY_CONTACT_RAW_ID = "contact_raw_id"
    const val KEY_CONTACT_NUMBER = "contact_phone_number"
    const val KEY_CONTACT_NUMBER_EXTRA = "contact_phone_number_extra"
    const val KEY_CONTACT_PHOTO = "contact_photo_uri"

    const val KEY_CONTACT_FULL_NAME = "contact_full_name"
    const val KEY_CONTACT_ADD_TYPE = "contact_add_type"

    const val KEY_USER_NAME = "user_name"
    const val KEY_USER_ROLE_ID = "user_role_id"
    const val KEY_LABEL = "label"

    //SETTINGS
    const val KEY_NOTIFICATIONS_ALL = "notifications_all"
    const val KEY_NOTIFICATIONS_DISCOUNT = "notifications_discount"
    const val KEY_NOTIFICATIONS_NEW_COMMENT = "notifications_new_comment"
    const val KEY_NOTIFICATIONS_NEW_EVENT = "notifications_new_event"

    const val USER_IS_NOT_AUTHORIZED = "not_authorized"
    const val USER_IS_AUTHORIZED = "user_is_authorized"

    const val PUSH_ACTION_TYPE = "push_action_type"
    const val PUSH_INVITATION = "invitation"
    const val PUSH_COMMENT = "comment"
    const val PUSH_EVENT_START_SOON = "event_start_soon"
    const val PUSH_AUTH_EMAIL_CONFIRMED = "auth_email_confirmed"
    const val PUSH_PROFILE_EMAIL_CONFIRMED = "profile_email_confirmed"

    const val KEY_CALLS_BLOCK_UNKNOWN = "calls_block_unknown"
    const val KEY_CALLS_SILENT_MODE = "calls_silent_mode"
}
