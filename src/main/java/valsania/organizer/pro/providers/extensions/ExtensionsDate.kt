package valsania.organizer.pro.providers.extensions

import android.text.TextWatcher
import java.time.format.TextStyle
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Year
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import valsania.organizer.pro.listeners.EditTextChangedListener

// Dates as the date dialog shows them, e.g. "05.03.2026"; it builds them unpadded, "5.3.2026".
private val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
private val dateInputFormat = DateTimeFormatter.ofPattern("d.M.yyyy")

// Event start and end as they are sent and stored, e.g. "05.03.2026 09:30": the day screen
// takes the day from the first two characters.
private val dateTimeFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
private val dateTimeInputFormat = DateTimeFormatter.ofPattern("d.M.yyyy H:mm")

/**
 * Whether now lies in the window fromTime..toTime ("HH:mm", both ends included, to the minute).
 * A window whose end is before its start runs across midnight, e.g. "22:00".."06:00". A missing
 * or unreadable end gives false.
 */
fun compareTime(
    fromTime: String?,
    toTime: String?,
    now: LocalTime = LocalTime.now()
): Boolean {
    val from = fromTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return false
    val to = toTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return false
    val time = now.truncatedTo(ChronoUnit.MINUTES)
    return if (from <= to) time in from..to else time >= from || time <= to
}

fun String.parseDate(): LocalDate = LocalDate.parse(this, dateInputFormat)

fun formattedDate(date: LocalDate): String = date.format(dateFormat)

fun parseDateTime(date: String): LocalDateTime = LocalDateTime.parse(date, dateTimeInputFormat)

fun formattedDateTime(dt: LocalDateTime): String = dt.format(dateTimeFormat)

fun String.parseDT(): LocalDateTime = parseDateTime(this)

fun LocalDateTime.formattedTimestamp(): String = format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))

/**
 * The date part of an event date-time, e.g. "05.03.2026".
 */
fun String.extractDate(): String = substringBefore(' ')

/**
 * The time part of an event date-time, e.g. "09:30"; empty when there is none.
 */
fun String.extractTime(): String = substringAfter(' ', "")

/**
 * The day's title, e.g. "05 March 2026"; its first two characters are the day of the month.
 */
fun formattedToday(date: LocalDate): String =
    date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()))

fun getCurrentDate(): LocalDate = LocalDate.now()

fun getCurrentDay(): Int = getCurrentDate().dayOfMonth

fun java.time.LocalDate.getMonthLocalName(): String =
    month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

fun daysOfCurrentMonth(): Int = YearMonth.now().lengthOfMonth()

fun daysOfCurrentYear(): Int = Year.now().length()

fun textWatcher(afterTextChanged: (String) -> Unit): TextWatcher =
    EditTextChangedListener { afterTextChanged(it.orEmpty()) }
