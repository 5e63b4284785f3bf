/*
 * Converts, shifts and formats the date and time strings used by the drink and history screens,
 * mostly as "yyyy-MM-dd" days and "HH:mm" clock times, using a new SimpleDateFormat in each call.
 * One group of methods adds or subtracts minutes or days and compares times. Another builds
 * display labels, adding English ordinal suffixes or the app's day word according to the Lingver
 * locale. A third groups day strings into week or month ranges and finds a date's index within
 * them, so a range list from getListWeekFromDate or getPairListMonthByListDateAsync can be passed
 * to findWeekIndex or getIndexOfMonthContainingDate.
 */
package com.dorvetor.health.drinkwater.utils

import android.content.Context
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.prefers.FirstDayOfWeekPrefs
import com.yariksoffice.lingver.Lingver
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DateUtil {

    /**
     * Parses the "HH:mm" string as a time on the epoch day, subtracts minusPrevious minutes, and
     * prints only hours and minutes, so the result wraps past midnight: "00:10" minus 20 gives
     * "23:50". It returns null when parsing fails.
     */
    fun previousTime(timeString: String, minusPrevious: Long): String? {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        try {
            val date = dateFormat.parse(timeString)
            val minusPreviousFormat = minusPrevious * 60 * 1000
            date?.let {
                val newTime = it.time - minusPreviousFormat
                val previousTime = Date(newTime)
                return dateFormat.format(previousTime)
            }
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The same calculation as previousTime, but minutes are added, so "23:50" plus 20 wraps to
     * "00:10".
     */
    fun nextTime(timeString: String, minusNext: Long): String? {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        try {
            val date = dateFormat.parse(timeString)
            val minusPreviousFormat = minusNext * 60 * 1000
            date?.let {
                val newTime = it.time + minusPreviousFormat
                val nextTime = Date(newTime)
                return dateFormat.format(nextTime)
            }
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Leaves out the hour field when it is zero: 125 gives "02:05" and 3725 gives "01:02:05".
     * Hours are not capped at 24.
     */
    fun convertSecondToTime(totalSecs: Int): String {
        val hours = totalSecs / 3600
        val minutes = totalSecs % 3600 / 60
        val seconds = totalSecs % 60

        return if (hours == 0)
            String.format("%02d:%02d", minutes, seconds)
        else
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Calendar.add carries into the month and year, so "2023-12-31" becomes "2024-01-01".
     */
    fun getNextDayLegacy(dateString: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(dateString)

        calendar.add(Calendar.DAY_OF_YEAR, 1)
        return sdf.format(calendar.time)
    }

    /**
     * The count is negated, so 3 moves "2024-03-02" back to "2024-02-28", and a negative count
     * moves forward.
     */
    fun getPreviousNumberDayLegacy(dateString: String, numberDayPrevious: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(dateString)

        calendar.add(Calendar.DAY_OF_YEAR, numberDayPrevious * -1)
        return sdf.format(calendar.time)
    }

    fun convertLongToDateString(time: Long, formatDate: String = "yyyy-MM-dd"): String {
        val date = Date(time)
        val format = SimpleDateFormat(formatDate, Locale.ENGLISH)
        return format.format(date)
    }

    /**
     * Returns hours plus minutes as a fraction of an hour, so "2024-05-01 14:30" gives 14.5. The
     * date part is ignored.
     */
    fun convertTimeToFloat(timeString: String): Float {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        val date = dateFormat.parse(timeString) ?: throw IllegalArgumentException("Invalid time format")

        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f
    }

    fun getNextDay(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val nextDay = calendar.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return dateFormat.format(nextDay)
    }

    /**
     * Builds a label for today. Weekday and month names come from the default locale. Only an
     * English Lingver locale gets an ordinal suffix such as "2nd"; every other locale puts the
     * tv_day_new string before the day number.
     */
    fun formatDayDrink(context: Context): String {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())

        return if (Lingver.getInstance().getLocale() == Locale.ENGLISH) {
            val daySuffix = getDayOfMonthSuffix(dayOfMonth)
            "$dayOfWeek, $dayOfMonth$daySuffix $monthName"
        } else {
            val week = context.getString(R.string.tv_day_new)
            "$dayOfWeek, $week $dayOfMonth $monthName"
        }
    }

    /**
     * Always returns English weekday names, whatever the device locale is.
     */
    fun getDayOfWeek(): String {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        return when (dayOfWeek) {
            Calendar.SUNDAY -> "Sunday"
            Calendar.MONDAY -> "Monday"
            Calendar.TUESDAY -> "Tuesday"
            Calendar.WEDNESDAY -> "Wednesday"
            Calendar.THURSDAY -> "Thursday"
            Calendar.FRIDAY -> "Friday"
            Calendar.SATURDAY -> "Saturday"
            else -> "Unknown"
        }
    }

    /**
     * A null inputDate formats today. An unparsable string makes parse throw. The suffix or
     * tv_day_new text sits inside quotes in the pattern, so it is printed literally: "2024-03-02"
     * in English gives "March 2nd, 2024", which convertDateString can read back.
     */
    fun formatDayHistory(inputDate: String?, context: Context): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: SimpleDateFormat

        val date = inputDate?.let { inputFormat.parse(it) }
        val calendar = Calendar.getInstance()
        date?.let { calendar.time = it }

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val daySuffix = getDayOfMonthSuffix(day)

        outputFormat =
            if (Lingver.getInstance().getLocale() == Locale.ENGLISH) {
                val formatDate = "MMMM d'$daySuffix', yyyy"
                SimpleDateFormat(formatDate, Locale.getDefault())
            } else if (Lingver.getInstance().getLocale() == Locale("vi", "VI") || Lingver.getInstance().getLocale().country == "VN") {
                val formatDate = "'${context.getString(R.string.tv_day_new)}' d, MMMM, yyyy"
                SimpleDateFormat(formatDate, Locale.getDefault())
            } else {
                val formatDate = "MMMM d'${context.getString(R.string.tv_day_new)}', yyyy"
                SimpleDateFormat(formatDate, Locale.getDefault())
            }
        return outputFormat.format(calendar.time)
    }

    /**
     * 11, 12 and 13 take "th" before the last-digit rule applies, so 12 gives "12th" while 22
     * gives "22nd" and 23 gives "23rd".
     */
    private fun getDayOfMonthSuffix(n: Int): String {
        return if (n in 11..13) {
            "th"
        } else {
            when (n % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    }

    /**
     * Both times parse onto the same epoch day, so only the clock values are compared. Equal times
     * give false, and any parse failure is logged and also gives false.
     */
    fun hasDrinkTimerPassed(currencyTime: String, drinkTimer: String): Boolean {
        try {
            val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val currentTime = timeFormat.parse(currencyTime)
            val drinkTime = timeFormat.parse(drinkTimer)
            return drinkTime.before(currentTime)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Passing currentDate.time, a Long, works because DateFormat.format accepts a Number and
     * treats it as epoch milliseconds.
     */
    fun getCurrentDateFormatted(currentDate: Date, format: String = "yyyy-MM-dd"): String {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        return dateFormat.format(currentDate.time)
    }

    fun getCurrentDateFormattedToAddNew(
        currentDate: Date,
        format: String = "yyyy-MM-dd",
    ): String {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        return dateFormat.format(currentDate.time)
    }

    /**
     * Keeps the date from inputDateTime and takes the hour and minute from inputTime, with seconds
     * set to zero: "2024-03-02 08:15" with "21:40" gives "2024-03-02 21:40". Malformed input makes
     * parse throw.
     */
    fun changeTimerInDayHistory(inputDateTime: String, inputTime: String): String {
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        val inputTimeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        val date = inputDateFormat.parse(inputDateTime)
        val time = inputTimeFormat.parse(inputTime)

        val dateCalendar = Calendar.getInstance()
        date?.let { dateCalendar.time = it }

        val timeCalendar = Calendar.getInstance()
        time?.let { timeCalendar.time = it }

        // Replace the time part of the date with the input time
        val hour = timeCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = timeCalendar.get(Calendar.MINUTE)

        dateCalendar.set(Calendar.HOUR_OF_DAY, hour)
        dateCalendar.set(Calendar.MINUTE, minute)
        dateCalendar.set(Calendar.SECOND, 0)

        // Format the resulting date back to a string
        return inputDateFormat.format(dateCalendar.time)
    }

    /**
     * The lookbehind removes an ordinal suffix only after a digit, so "August" stays whole. "March
     * 2nd, 2024" becomes "March 2, 2024" and then "2024-03-02".
     */
    fun convertDateString(dateString: String, format: String = "yyyy-MM-dd"): String {
        val regex = Regex("(?<=\\d)(st|nd|rd|th)")
        val cleanedDateString = dateString.replace(regex, "")
        val inputDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH)
        val date = inputDateFormat.parse(cleanedDateString)
        val outputDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        return outputDateFormat.format(date)
    }

    /**
     * DateFormat.parse(String) reads from the start and may ignore trailing text, so "2024-03-02
     * 10:00" and "2024-03-02" compare as equal days. The format-then-parse step on the second
     * value does the same normalisation again.
     */
    fun areDatesEqual(dateTime1: String, dateTime2: String): Boolean {
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        val date1 = outputDateFormat.parse(dateTime1)
        val date2 = outputDateFormat.parse(dateTime2)?.let { outputDateFormat.format(it) }?.let { outputDateFormat.parse(it) }

        return date1 == date2
    }

    /**
     * Any failure, such as a bad pattern or unparsable text, becomes null. Without a timeZone the
     * formatter keeps the default zone.
     */
    fun convertTimeToDate(
        time: String,
        format: String,
        timeZone: TimeZone? = null,
        locale: Locale = Locale.ENGLISH
    ): Date? = runCatching {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        if (timeZone != null) {
            simpleDateFormat.timeZone = timeZone
        }
        simpleDateFormat.parse(time)
    }.getOrNull()

    /**
     * A failure yields an empty string rather than an exception.
     */
    private fun convertDateToTime(
        date: Date,
        format: String,
        timeZone: TimeZone? = TimeZone.getDefault(),
        locale: Locale = Locale.ENGLISH
    ): String = runCatching {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        if (timeZone != null) {
            simpleDateFormat.timeZone = timeZone
        }
        simpleDateFormat.format(date)
    }.getOrDefault("")

    /**
     * Uses FirstDayOfWeekPrefs to choose between Monday–Sunday and Sunday–Saturday weeks. For
     * Wednesday "2024-03-06" it returns ("2024-03-04", "2024-03-10") or ("2024-03-03",
     * "2024-03-09"). A date already on a boundary day does not move.
     */
    fun getFistAndEndDayOffWeekByDayId(
        dateString: String,
        fistDayOfWeek: Int = Calendar.MONDAY,
    ): Pair<String, String> {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val currentDate = sdf.parse(dateString)
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        if (FirstDayOfWeekPrefs.mondayIsFirstOfWeek) {
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
            val firstDayOfWeek = sdf.format(calendar.time)

            // The calendar is reset to the input date so the forward walk starts from it, not from
            // the start of the week found just before.
            calendar.time = currentDate
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            val lastDayOfWeek = sdf.format(calendar.time)
            return Pair(firstDayOfWeek, lastDayOfWeek)
        } else {
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
            val firstDayOfWeek = sdf.format(calendar.time)

            calendar.time = currentDate
            while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            val lastDayOfWeek = sdf.format(calendar.time)

            return Pair(firstDayOfWeek, lastDayOfWeek)
        }
    }

    private fun formatDate(date: Date): String {
        val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return outputDateFormat.format(date)
    }

    /**
     * Groups day strings by week and returns one (start, end) pair per week in ascending order.
     * The keys sort by time because Calendar is Comparable. With Monday first, "2024-03-06",
     * "2024-03-08" and "2024-03-12" give ("2024-03-04", "2024-03-10") and ("2024-03-11",
     * "2024-03-17").
     */
    fun getListWeekFromDate(
        dateList: List<String>,
        fistDayOfWeek: Int = Calendar.MONDAY,
    ): List<Pair<String, String>> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val weekMap = sortedMapOf<Calendar, MutableList<Calendar>>()

        // The grouping happens through the getOrPut side effect on weekMap. Time fields are zeroed
        // so that days from the same week produce equal start-of-week keys.
        dateList.mapNotNull { dateString ->
            val calendar = Calendar.getInstance()
            val parsedDate = dateFormat.parse(dateString) ?: return@mapNotNull null
            calendar.time = parsedDate
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            // Setting firstDayOfWeek before DAY_OF_WEEK makes the calendar resolve to that weekday
            // within the current week as counted from fistDayOfWeek.
            val startOfWeek = Calendar.getInstance().apply {
                firstDayOfWeek = fistDayOfWeek
                time = calendar.time
                set(Calendar.DAY_OF_WEEK, fistDayOfWeek)
            }

            weekMap.getOrPut(startOfWeek) { mutableListOf() }.add(calendar)
        }

        // The end day is the weekday before the first one. For Monday (2), (2 + 5) % 7 + 1 gives
        // 1, which is Sunday. For Sunday (1) it gives 7, which is Saturday.
        val weekList = weekMap.map { (startOfWeek, dates) ->
            val lastDateOfWeek = dates.maxByOrNull { it.timeInMillis }?.let { lastDate ->
                val endOfWeek = Calendar.getInstance().apply {
                    firstDayOfWeek = fistDayOfWeek
                    time = lastDate.time
                    set(Calendar.DAY_OF_WEEK, (fistDayOfWeek + 5) % 7 + 1)
                }
                Pair(
                    dateFormat.format(startOfWeek.time),
                    dateFormat.format(endOfWeek.time)
                )
            }
            lastDateOfWeek
        }
        return weekList.filterNotNull()
    }

    /**
     * Both ends of each range are inclusive. When no range holds the target, it returns 0, which
     * cannot be told apart from a match on the first range.
     */
    fun getIndexOfMonthContainingDate(listPairMonth: List<Pair<String, String>>, targetDate: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val target = Calendar.getInstance().apply {
            time = sdf.parse(targetDate)
        }

        listPairMonth.forEachIndexed { index, pair ->
            val startDate = pair.first
            val endDate = pair.second
            val start = Calendar.getInstance().apply {
                time = sdf.parse(startDate)
            }
            val end = Calendar.getInstance().apply {
                time = sdf.parse(endDate)
            }
            if ((target.equals(start) || target.after(start)) && (target.equals(end) || target.before(end))) {
                return index
            }
        }

        return 0
    }

    /**
     * Runs on Dispatchers.Default and groups days by month the same way getListWeekFromDate groups
     * them by week. Each pair runs from the 1st to the month's real last day, so any February 2024
     * date gives ("2024-02-01", "2024-02-29").
     */
    suspend fun getPairListMonthByListDateAsync(listDate: List<String>): List<Pair<String, String>> {
        return withContext(Dispatchers.Default) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val monthMap = sortedMapOf<Calendar, MutableList<Calendar>>()

            listDate.mapNotNull { dateString ->
                val calendar = Calendar.getInstance()
                val parsedDate = dateFormat.parse(dateString) ?: return@mapNotNull null
                calendar.time = parsedDate
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                val startOfMonth = Calendar.getInstance().apply {
                    time = calendar.time
                    set(Calendar.DAY_OF_MONTH, 1)
                }

                monthMap.getOrPut(startOfMonth) { mutableListOf() }.add(calendar)
            }

            val monthList = monthMap.map { (startOfMonth, dates) ->
                dates.maxByOrNull { it.timeInMillis }?.let { lastDate ->
                    val endOfMonth = Calendar.getInstance().apply {
                        time = lastDate.time
                        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                    }
                    Pair(
                        dateFormat.format(startOfMonth.time),
                        dateFormat.format(endOfMonth.time)
                    )
                }
            }.filterNotNull()

            return@withContext monthList
        }
    }

    /**
     * Compares the strings themselves. This matches date order only for zero-padded "yyyy-MM-dd"
     * values. Both ends are inclusive, and it falls back to 0 when nothing matches.
     */
    fun findWeekIndex(
        dateListB: List<Pair<String, String>>,
        targetDate: String,
    ): Int {
        dateListB.forEachIndexed { index, datePair ->
            val (startDate, endDate) = datePair
            if (targetDate >= startDate && targetDate <= endDate) {
                return index
            }
        }
        return 0
    }

    /**
     * Counts whole days from startOfWeek up to targetDate: "2024-03-04" to "2024-03-06" gives 2. A
     * target on or before the start gives 0.
     */
    fun findDayIndexWeek(startOfWeek: String, targetDate: String): Float {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val startCalendar = Calendar.getInstance().apply {
            time = sdf.parse(startOfWeek)
        }
        val targetCalendar = Calendar.getInstance().apply {
            time = sdf.parse(targetDate)
        }

        var index = 0
        while (startCalendar.before(targetCalendar)) {
            index++
            startCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return index.toFloat()
    }

    /**
     * Returns the 1-based day of the month for a target inside the inclusive range, for example 15
     * for "2024-03-15", and -1 otherwise.
     */
    fun findDayIndexInMonth(startDate: String, endDate: String, targetDate: String): Float {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val start = Calendar.getInstance().apply { time = sdf.parse(startDate) }
        val end = Calendar.getInstance().apply { time = sdf.parse(endDate) }
        val target = Calendar.getInstance().apply { time = sdf.parse(targetDate) }
        return if (target.before(start) || target.after(end)) {
            -1.0f
        } else {
            target.get(Calendar.DAY_OF_MONTH).toFloat()
        }
    }

    /**
     * Works like formatDayHistory but starts with the weekday: "2024-03-02" in English gives
     * "Saturday, March 2nd, 2024". Here the input must be non-null and parsable.
     */
    fun getDayFormatMakeViewChartWeekAndMonth(inputDate: String, context: Context): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: SimpleDateFormat

        val date = inputFormat.parse(inputDate)
        val calendar = Calendar.getInstance()
        date?.let { calendar.time = it }

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val daySuffix = getDayOfMonthSuffix(day)

        outputFormat =
            if (Lingver.getInstance().getLocale() == Locale.ENGLISH) {
                val formatDate = "EEEE, MMMM d'$daySuffix', yyyy"
                SimpleDateFormat(formatDate, Locale.getDefault())
            } else if (Lingver.getInstance().getLocale() == Locale("vi", "VI") || Lingver.getInstance().getLocale().country == "VN") {
                val formatDate = "EEEE, '${context.getString(R.string.tv_day_new)}' d, MMMM , yyyy"
                SimpleDateFormat(formatDate, Locale.getDefault())
            } else {
                val formatDate = "EEEE, MMMM d'${context.getString(R.string.tv_day_new)}', yyyy"
                SimpleDateFormat(formatDate, Locale.getDefault())
            }
        return outputFormat.format(calendar.time)
    }

    /**
     * Sets the day to the 1st, moves one month ahead, then goes back one day to reach the last
     * day: "2024-02-15" gives ("2024-02-01", "2024-02-29").
     */
    fun getFistAndEndDayOffMonthByDayId(dayId: String): Pair<String, String> {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()

        calendar.time = sdf.parse(dayId)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfMonth = sdf.format(calendar.time)

        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val lastDayOfMonth = sdf.format(calendar.time)
        return Pair(firstDayOfMonth, lastDayOfMonth)
    }

    /**
     * Before parsing, it closes up spaces around colons and collapses repeated whitespace, so "10
     * : 30  PM" becomes "10:30 PM". A parse failure or a bad pattern returns an empty string.
     */
    fun convertTimeFormat(srcFormat: String, destFormat: String, time: String): String {
        return try {
            val sourceFormat = SimpleDateFormat(srcFormat, Locale.ENGLISH)

            val cleanedTime = time.replace("\\s+:\\s+".toRegex(), ":")
                .trim()
                .replace("\\s+".toRegex(), " ")

            val date = sourceFormat.parse(cleanedTime) ?: throw ParseException("Date parsing failed", 0)
            val targetFormat = SimpleDateFormat(destFormat, Locale.ENGLISH)
            targetFormat.format(date).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The same as convertTimeFormat, but it uses the device default locale, which changes how
     * month names and AM/PM markers are read and written.
     */
    fun convertTimeFormatDefault(srcFormat: String, destFormat: String, time: String): String {
        return try {
            val sourceFormat = SimpleDateFormat(srcFormat, Locale.getDefault())

            val cleanedTime = time.replace("\\s+:\\s+".toRegex(), ":")
                .trim()
                .replace("\\s+".toRegex(), " ")

            val date = sourceFormat.parse(cleanedTime) ?: throw ParseException("Date parsing failed", 0)
            val targetFormat = SimpleDateFormat(destFormat, Locale.getDefault())
            targetFormat.format(date).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Adds the zone and daylight-saving offsets in milliseconds and converts them to whole hours,
     * truncating the rest: +5:30 gives 19,800,000 ms, then 330 minutes, then 5.
     */
    fun getLocalOffset(): Int {
        val calendar = Calendar.getInstance()
        return (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60 / 1000 / 60
    }
}
