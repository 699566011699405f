/*
 * Settings entry with a nullable name, logo and SettingsType.
 */
package valsania.organizer.pro.data.models.settings

import com.google.gson.annotations.SerializedName

import valsania.organizer.pro.data.enums.SettingsType

data class SettingsM(
        @SerializedName("name") val name: Int?,
        @SerializedName("logo") val logo: Int?,
        @SerializedName("type") val type: SettingsType?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts empty.
     */
    var extraSettings: Set<String> = setOf()
}
