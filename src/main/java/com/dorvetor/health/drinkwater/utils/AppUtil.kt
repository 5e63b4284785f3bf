/*
 * Helpers for a water-tracking app: they map integer codes to unit labels and drink drawables,
 * build calendar-picker themes, and combine lists of WaterConsumptionModel whose drinkAmount is a
 * numeric string. Consumption can be summed per hour, per dayId or as a running total. The picker
 * themes take month and weekday labels from DateFormatSymbols for the default locale.
 * getTimeNextReminder reads saved reminders from AppPrefs and compares them with the clock,
 * isDarkModeEnabled reads the UiModeManager, and openSettings launches a system screen. The object
 * holds no state of its own, so its methods can be called in any order.
 */
package com.dorvetor.health.drinkwater.utils

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.SparseIntArray
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.picker.theme.LightThemeFactory
import com.aminography.primedatepicker.picker.theme.base.ThemeFactory
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AppUtil {
    /**
     * Only codes 0 to 3 have a label, so any other code, such as 4 or -1, returns null and callers
     * must handle that.
     */
    fun typeUnitsToString(typeUnit: Int): String? {
        return when (typeUnit) {
            0 -> "ml"
            1 -> "fl oz"
            2 -> "kg"
            3 -> "lbs"
            else -> null
        }
    }

    /**
     * Each drinkAmount is a string parsed with toInt(), so a non-numeric amount throws
     * NumberFormatException, and an empty list gives 0.
     */
    fun calculateTotalDrinkAmount(waterConsumptionList: List<WaterConsumptionModel>): Int {
        return waterConsumptionList.sumOf { it.drinkAmount.toInt() }
    }

    /**
     * Returns an anonymous LightThemeFactory that uses the given typeface path and replaces the
     * month and weekday labels of the calendar view. Each getter builds a new lambda every time it
     * is read.
     */
    fun getDefaultTheme(typeface: String): ThemeFactory {
        return object : LightThemeFactory() {
            override val typefacePath: String
                get() = typeface

            /**
             * Calendar.JANUARY through DECEMBER are 0 to 11, so each branch gets a locale month
             * name from getMonthName, and the library's capitalized monthName is only a fallback
             * for a null result. A March calendar therefore shows "March" followed by a space and
             * calendar.year.
             */
            override val calendarViewMonthLabelFormatter: (PrimeCalendar) -> String
                get() = { calendar ->
                    val monthName = when (calendar[Calendar.MONTH]) {
                        Calendar.JANUARY -> getMonthName(
                            Calendar.JANUARY, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.FEBRUARY -> getMonthName(
                            Calendar.FEBRUARY, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.MARCH -> getMonthName(
                            Calendar.MARCH, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.APRIL -> getMonthName(
                            Calendar.APRIL, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.MAY -> getMonthName(
                            Calendar.MAY, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.JUNE -> getMonthName(
                            Calendar.JUNE, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.JULY -> getMonthName(
                            Calendar.JULY, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.AUGUST -> getMonthName(
                            Calendar.AUGUST, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.SEPTEMBER -> getMonthName(
                            Calendar.SEPTEMBER, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.OCTOBER -> getMonthName(
                            Calendar.OCTOBER, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.NOVEMBER -> getMonthName(
                            Calendar.NOVEMBER, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        Calendar.DECEMBER -> getMonthName(
                            Calendar.DECEMBER, java.util.Locale.getDefault()
                        ) ?: calendar.monthName.capitalize(java.util.Locale.getDefault())

                        else -> calendar.monthName.capitalize(java.util.Locale.getDefault())
                    }
                    "$monthName ${calendar.year}"
                }

            /**
             * Calendar.SUNDAY through SATURDAY are 1 to 7, which is the range
             * getWeekdayAbbreviation accepts. The String.format("%s") fallback only passes
             * weekDayNameShort through unchanged.
             */
            override val calendarViewWeekLabelFormatter: (PrimeCalendar) -> String
                get() = { calendar ->
                    when (calendar[Calendar.DAY_OF_WEEK]) {
                        Calendar.SUNDAY -> getWeekdayAbbreviation(
                            Calendar.SUNDAY, java.util.Locale.getDefault()
                        ) ?: String.format(
                            "%s", calendar.weekDayNameShort
                        )

                        Calendar.MONDAY -> getWeekdayAbbreviation(
                            Calendar.MONDAY, java.util.Locale.getDefault()
                        ) ?: String.format(
                            "%s", calendar.weekDayNameShort
                        )

                        Calendar.TUESDAY -> getWeekdayAbbreviation(
                            Calendar.TUESDAY, java.util.Locale.getDefault()
                        ) ?: String.format(
                            "%s", calendar.weekDayNameShort
                        )

                        Calendar.WEDNESDAY -> getWeekdayAbbreviation(
                            Calendar.WEDNESDAY, java.util.Locale.getDefault()
                        ) ?: String.format(
                            "%s", calendar.weekDayNameShort
                        )

                        Calendar.THURSDAY -> getWeekdayAbbreviation(
                            Calendar.THURSDAY, java.util.Locale.getDefault()
                        ) ?: String.format(
                            "%s", calendar.weekDayNameShort
                        )

                        Calendar.FRIDAY -> getWeekdayAbbreviation(
                            Calendar.FRIDAY, java.util.Locale.getDefault()
                        ) ?: String.format(
                            "%s", calendar.weekDayNameShort
                        )

                        Calendar.SATURDAY -> getWeekdayAbbreviation(
                            Calendar.SATURDAY, java.util.Locale.getDefault()
                        ) ?: String.format(
                            "%s", calendar.weekDayNameShort
                        )

                        else -> String.format("%s", calendar.weekDayNameShort)
                    }
                }
        }
    }

    /**
     * DateFormatSymbols.shortWeekdays is indexed by the Calendar day constants, so Calendar.MONDAY
     * (2) indexes it directly and gives "Mon" in an English locale. Any value outside 1..7 returns
     * null instead of indexing the array.
     */
    fun getWeekdayAbbreviation(dayOfWeek: Int, locale: Locale): String? {
        val dateFormatSymbols = DateFormatSymbols(locale)

        val shortWeekdays = dateFormatSymbols.shortWeekdays

        return if (dayOfWeek in 1..7) {
            shortWeekdays[dayOfWeek]
        } else {
            null
        }
    }

    /**
     * months is indexed 0 to 11 in the same order as Calendar.JANUARY to DECEMBER. The first
     * letter is uppercased with the same locale, because some locales return month names in
     * lowercase.
     */
    fun getMonthName(monthIndex: Int, locale: Locale): String? {
        val dateFormatSymbols = DateFormatSymbols(locale)

        val months = dateFormatSymbols.months

        return if (monthIndex in 0..11) {
            months[monthIndex].replaceFirstChar { it.uppercase(locale) }
        } else {
            null
        }
    }


    /**
     * "007" becomes "7". Both "000" and "" become "0", because trimming leaves an empty string and
     * ifEmpty replaces it.
     */
    fun removeLeadingZeros(number: String): String {
        return number.trimStart('0').ifEmpty { "0" }
    }


    /**
     * Builds a light picker theme whose colors come from app resources through the factory's
     * getColor. Adjacent-month days are shown in the grid.
     */
    fun createThemeCalendar(): LightThemeFactory {
        return object : LightThemeFactory() {

            override val calendarViewWeekLabelTextColors: SparseIntArray
                get() {
                    // Keys are the Calendar day constants 1 to 7, and every weekday label gets the
                    // same color.
                    val array = SparseIntArray(7)
                    val color = getColor(R.color.color_tv_quest_first)
                    array.put(Calendar.SUNDAY, color)
                    array.put(Calendar.MONDAY, color)
                    array.put(Calendar.TUESDAY, color)
                    array.put(Calendar.WEDNESDAY, color)
                    array.put(Calendar.THURSDAY, color)
                    array.put(Calendar.FRIDAY, color)
                    array.put(Calendar.SATURDAY, color)
                    return array
                }

            override val selectionBarBackgroundColor: Int
                get() = getColor(R.color.color_tv_value_water_type)

            override val selectionBarRangeDaysItemBackgroundColor: Int
                get() = getColor(R.color.color_front_wave_view)

            override val calendarViewPickedDayBackgroundColor: Int
                get() = getColor(R.color.color_bg_day_select)

            override val calendarViewPickedDayInRangeBackgroundColor: Int
                get() = getColor(R.color.color_bg_day_select_25)

            override val calendarViewShowAdjacentMonthDays: Boolean
                get() = true
        }
    }

    /**
     * Codes 0 to 17 map to water_type_01 to water_type_18, shifted by one. Any other code,
     * including negatives, falls back to water_type_01, the same image as code 0.
     */
    fun intToDrawableTypeDrink(drinkType: Int): Int {
        return when (drinkType) {
            0 -> {
                R.drawable.water_type_01
            }

            1 -> {
                R.drawable.water_type_02
            }

            2 -> {
                R.drawable.water_type_03
            }

            3 -> {
                R.drawable.water_type_04
            }

            4 -> {
                R.drawable.water_type_05
            }

            5 -> {
                R.drawable.water_type_06
            }

            6 -> {
                R.drawable.water_type_07
            }

            7 -> {
                R.drawable.water_type_08
            }

            8 -> {
                R.drawable.water_type_09
            }

            9 -> {
                R.drawable.water_type_10
            }

            10 -> {
                R.drawable.water_type_11
            }

            11 -> {
                R.drawable.water_type_12
            }

            12 -> {
                R.drawable.water_type_13
            }

            13 -> {
                R.drawable.water_type_14
            }

            14 -> {
                R.drawable.water_type_15
            }

            15 -> {
                R.drawable.water_type_16
            }

            16 -> {
                R.drawable.water_type_17
            }

            17 -> {
                R.drawable.water_type_18
            }

            else -> {
                R.drawable.water_type_01
            }
        }
    }

    /**
     * Any mode other than MODE_NIGHT_NO counts as dark. That includes MODE_NIGHT_AUTO, whatever
     * the time of day.
     */
    fun isDarkModeEnabled(context: Context): Boolean {
        val uiModeManager: UiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val currentMode = uiModeManager.nightMode
        return currentMode != UiModeManager.MODE_NIGHT_NO
    }

    /**
     * The JvmName gives the getter a JVM name that does not clash with getTimeNextReminder(). Each
     * read recomputes the value.
     */
    @get:JvmName("timeNextReminder") val timeNextReminder get() = getTimeNextReminder()
    fun getTimeNextReminder(): String {
        // Keeps reminders whose isOnReminder is exactly true, so a null value counts as off. A
        // reminder must also be one-time or list today's day string, so dateSettingReminder
        // entries must use the same format DateUtil.getDayOfWeek returns.
        val currentDayOfWeek: String = DateUtil.getDayOfWeek()
        val listReminder = AppPrefs.get().listReminderSave.listReminder
        val filteredReminders = listReminder
            .filter { it.isOnReminder == true }
            .filter { reminder ->
                val isSameDay = reminder.visibilityOneTime ||
                        reminder.dateSettingReminder?.any { it == currentDayOfWeek } == true

                isSameDay
            }
        val timers = filteredReminders.map { it.timer }
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        // Earliest enabled reminder still ahead of the current time today
        var initTime: String? = null
        // Keeps the earliest timer strictly after the current minute by comparing strings. That
        // comparison matches clock order only for zero-padded "HH:mm" values. For example, at
        // 10:15 with timers ["08:00", "12:30", "11:00"], 08:00 is past, 12:30 is taken first, and
        // 11:00 then replaces it.
        for (timer in timers) {
            val time = timer?.split(":")
            val hour = time?.getOrNull(0)?.trim()?.toIntOrNull()
            val minute = time?.getOrNull(1)?.trim()?.toIntOrNull()
            initTime = if (timer != null && hour != null && minute != null) {
                if (hour > currentHour || (hour == currentHour && minute > currentMinute)) {
                    if (initTime == null || initTime.compareTo(timer) > 0) {
                        timer
                    } else {
                        initTime
                    }
                } else {
                    initTime
                }
            } else {
                initTime
            }
        }
        // When no reminder is later today, this returns the first filtered timer in list order,
        // even if that time has passed. It returns "08:00" when there are no timers or the first
        // timer is null.
        return initTime ?: timers.firstOrNull() ?: "08:00"
    }

    /**
     * An empty list returns 0.0 to avoid dividing by zero. Goals of 2000 and 2500 average to
     * 2250.0.
     */
    fun calculateAverageWaterGoal(waterGoals: List<WaterGoal>): Double {
        val totalWaterGoal = waterGoals.sumOf { it.waterGoalValue }
        val averageWaterGoal = if (waterGoals.isNotEmpty()) {
            totalWaterGoal.toDouble() / waterGoals.size
        } else {
            0.0
        }
        return averageWaterGoal
    }

    /**
     * Converts a timestamp to a lowercase 12-hour time, so "… 14:05" becomes "02:05 pm".
     * Locale.ENGLISH fixes the am/pm text. A null input returns "", while unparseable text makes
     * SimpleDateFormat.parse throw ParseException.
     */
    fun convertDateFormat(
        inputFormatString: String = "yyyy-MM-dd HH:mm", dateTimeString: String?
    ): String {
        val inputFormat = SimpleDateFormat(inputFormatString, Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

        val date = dateTimeString?.let { inputFormat.parse(it) }
        return date?.let { outputFormat.format(it).lowercase(Locale.ENGLISH) } ?: ""
    }

    /**
     * Splits a value such as "07:30" into (7, 30). It throws if there are fewer than two parts or
     * a part is not an integer.
     */
    private fun numberSeparation(textValue: String, splitString: String): Pair<Int, Int> {
        val valueSplit = textValue.split(splitString)
        val hourString = valueSplit[0].toInt()
        val minuteString = valueSplit[1].toInt()
        return hourString to minuteString
    }

    /**
     * Groups entries by the two characters after the first space in drinkTimer, which is the hour
     * in a "yyyy-MM-dd HH:mm" value. Entries with the same hour on different days are merged
     * together. Groups keep the order in which each hour first appears. Each result copies the
     * last entry of its group with the summed amount, so 08:10 (200), 08:40 (300) and 09:05 (150)
     * become 08:40 (500) and 09:05 (150).
     */
    fun mergeWaterConsumptionModelsByHour(listConsumptionModel: List<WaterConsumptionModel>): List<WaterConsumptionModel> {
        val mergedList: MutableList<WaterConsumptionModel> = mutableListOf()

        val groupedModels = listConsumptionModel.groupBy { model ->
            model.drinkTimer.split(" ")[1].substring(0, 2) // Extract hour from the timestamp
        }

        for ((_, models) in groupedModels) {
            val totalAmount = models.sumOf { it.drinkAmount.toInt() }
            val mergedModel = models.last().copy(drinkAmount = totalAmount.toString())
            mergedList.add(mergedModel)
        }

        return mergedList
    }


    /**
     * Replaces each amount with the running total up to and including that entry, so 200, 300, 150
     * become 200, 500, 650. Re-summing the prefix for every element makes the work grow with the
     * square of the list length.
     */
    fun sumDrinkAmountConsumptionDayHistory(listConsumptionModel: List<WaterConsumptionModel>): List<WaterConsumptionModel> {
        return listConsumptionModel.mapIndexed { index, model ->
            model.copy(drinkAmount = listConsumptionModel.take(index + 1)
                .sumOf { it.drinkAmount.toInt() }.toString())
        }
    }

    /**
     * Returns one entry per dayId, in order of first appearance. Each entry is the first of its
     * group with the group's summed amount.
     */
    fun sumDrinkAmountConsumptionFromDayId(listConsumptionModel: List<WaterConsumptionModel>): List<WaterConsumptionModel> {
        return listConsumptionModel.groupBy { it.dayId }
            .map { (_, consumptionList) ->
                val totalAmount = consumptionList.sumOf { it.drinkAmount.toInt() }
                consumptionList.first().copy(drinkAmount = totalAmount.toString())
            }
    }

    /**
     * Same result as sumDrinkAmountConsumptionFromDayId, but computed on Dispatchers.IO, so it
     * must be called from a coroutine.
     */
    suspend fun sumDrinkAmountConsumptionFromDayIdNew(listConsumptionModel: List<WaterConsumptionModel>): List<WaterConsumptionModel> {

        return withContext(Dispatchers.IO) {
            listConsumptionModel.groupBy { it.dayId }
                .map { (_, consumptionList) ->
                    val totalAmount = consumptionList.sumOf { it.drinkAmount.toInt() }
                    consumptionList.first().copy(drinkAmount = totalAmount.toString())
                }
        }
    }

    /**
     * Each "HH:mm" value is parsed with no date, giving an offset from the epoch in the default
     * time zone rather than a time today. The 0L applies only when parse returns null, since
     * unparseable text throws ParseException.
     */
    fun convertListOfTimesToMillis(times: List<String>): List<Long> {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return times.map { time ->
            val date = sdf.parse(time)
            date?.time ?: 0L
        }
    }

    fun isCurrentTimeInMorningRange(): Boolean {
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Covers hours 6 to 10 inclusive, so 10:59 is true and 11:00 is false.
        return currentHour in 6..<11
    }

    /**
     * Opens the system app-details screen for this app's own package, found through MyApplication.
     * The result returns to the activity with request code 101.
     */
    fun openSettings(activity: Activity) {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri = Uri.fromParts("package", MyApplication.get().packageName, null)
            data = uri
            activity.startActivityForResult(this, 101)
        }
    }
}
