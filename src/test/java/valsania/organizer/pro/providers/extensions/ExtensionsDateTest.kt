/*
 * Pins down compareTime's daily window. Bounds are given as HH:mm and both ends are inclusive to
 * the whole minute. A window whose start is later than its end wraps past midnight, and a null or
 * empty bound makes the window closed.
 */
package valsania.organizer.pro.providers.extensions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalTime

class ExtensionsDateTest {

    private fun at(time: String) = LocalTime.parse(time)

    @Test
    fun dailyWindowWithinOneDay() {
        assertTrue(compareTime("09:00", "18:00", at("09:00")))
        // 18:00:59 still counts and 18:01 does not, so the end bound covers its whole minute.
        assertTrue(compareTime("09:00", "18:00", at("18:00:59")))
        assertFalse(compareTime("09:00", "18:00", at("18:01")))
        assertFalse(compareTime("09:00", "18:00", at("08:59")))
    }

    @Test
    fun dailyWindowAcrossMidnight() {
        assertTrue(compareTime("22:00", "06:00", at("23:30")))
        assertTrue(compareTime("22:00", "06:00", at("00:15")))
        assertTrue(compareTime("22:00", "06:00", at("06:00")))
        assertFalse(compareTime("22:00", "06:00", at("21:59")))
    }

    @Test
    fun missingOrUnreadableWindowIsClosed() {
        assertFalse(compareTime(null, "06:00", at("05:00")))
        assertFalse(compareTime("22:00", "", at("23:00")))
    }
}
