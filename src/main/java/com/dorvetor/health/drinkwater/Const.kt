/*
 * Holds the app's shared constants: request codes, intent action and extra keys, date and time
 * patterns, and integer codes for gender, workout level, units, tabs, settings rows, history modes
 * and drink types. Nothing here has behaviour; each value only means something where other code
 * compares or passes it, so changing a value changes every place that uses it. The nested objects
 * group codes that belong to one choice, and values repeat across groups, for example 0 appears in
 * most of them. A code should therefore only be compared with members of its own group.
 */
package com.dorvetor.health.drinkwater

object Const {
    /**
     * Request codes 1000, 1001, 1002 and 1004 are distinct, so results for different requests can
     * be told apart by code alone.
     */
    const val PERMISSIONS_REQ_CODE = 1000
    const val PERMISSION_LOCATION_REQ_CODE = 1001
    const val DETECTED_PENDING_INTENT_REQ_CODE = 1002
    const val ACTIVITY_RECOGNITION_REQ_CODE = 1004

    const val ACTION_UPDATE_REMINDER_LIST = "action_update_reminder_list"
    const val ACTION_NEXT_NEW_DAY = "action_next_new_day"
    const val ACTION_UPDATE_NEXT_REMINDER = "action_update_next_reminder"
    const val ACTION_UPDATE_REMINDER_ONE_TIME = "action_update_reminder_one_time"
    const val ACTION_LIKE_RATE_APP = "action_like_rate_app"
    const val ACTION_DISMISS_ALARM_DIALOG = "ACTION_DISMISS_ALARM_DIALOG"
    /**
     * Same text as the Android settings action for picture-in-picture settings, so it can be used
     * to open that screen.
     */
    const val ACTION_PIP_SETTING = "android.settings.PICTURE_IN_PICTURE_SETTINGS"
    /**
     * Same text as Android's MY_PACKAGE_REPLACED broadcast, which is sent to the app after it is
     * updated.
     */
    const val ACTION_PACKAGE_REPLACED = "android.intent.action.MY_PACKAGE_REPLACED"
    const val ACTION_MAIN = "android.intent.action.MAIN"
    const val EXTRA_IS_EMPTY_REMINDER = "EXTRA_IS_EMPTY_REMINDER"
    const val EXTRA_IS_SHOW_REQUEST_NOTICE = "EXTRA_IS_SHOW_REQUEST_NOTICE"
    const val PACKAGE = "package"

    /**
     * The patterns below use SimpleDateFormat letters: HH is the 24-hour field, hh the 12-hour
     * field, mm minutes, MM months and SSS milliseconds.
     */
    const val FORMAT_DATE_TIME_SECOND = "yyyy/MM/dd HH:mm:ss"
    const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm"
    const val FORMAT_DATE_TIME_1 = "yyyy/MM/dd HH:mm"
    const val FORMAT_DATE_TIME_2 = "yyyy-MM-dd HH:mm:ss"
    /**
     * Uses the 12-hour hh with the AM/PM marker a and the zone name zzz, so a parsed text such as
     * 2024-01-05 03:04:05.006 PM UTC is read as 15:04.
     */
    const val FORMAT_DATE_TIME_3 = "yyyy-MM-dd hh:mm:ss.SSS a zzz"
    /**
     * The quoted 'T' is a literal letter between date and time, and Z is a numeric zone offset
     * such as +0900.
     */
    const val FORMAT_DATE_TIME_4 = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val FORMAT_DATE_TIME_5 = "yyyy-MM-dd'T'HH:mm"

    const val FORMAT_DATE = "yyyy-MM-dd"
    const val SHORT_FORMAT_DATE = "yy-MM-dd"
    const val FORMAT_DATE_MONTH = "MM"
    const val FORMAT_DATE_DAY = "dd"
    const val FORMAT_DATE_YEAR = "yyyy"
    /**
     * This value includes a trailing space, so any formatted result ends with a space.
     */
    const val FORMAT_DATE_MONTH_DAY = "MM/dd "
    const val SHORT_MONTH_DAY = "MM-dd"
    const val FORMAT_DATE_YEAR_MONTH = "yyyy/MM"
    const val FORMAT_DATE_YEAR_MONTH2 = "yyyy-MM"
    const val FORMAT_DATE_YEAR_MONTH_DAY = "yyyy/MM/dd"
    const val FORMAT_DATE_YEAR_MONTH_DAY2 = "yyyyMMdd"
    const val FORMAT_DATE_YEAR_MONTH_DAY3 = "yyyy年MM月dd日"
    const val FORMAT_DATE_YEAR_MONTH_DAY_HOUR_MINUTES = "yyyy年MM月dd日 HH:mm"
    const val FORMAT_DATE_YEAR_MONTH_DAY_HOUR_MINUTES_2 = "yyyy年M月d日 HH:mm"
    const val FORMAT_TIME = "HH:mm"
    const val FORMAT_TIME2 = "HH:mm:ss"
    const val FORMAT_HOUR = "HH"
    const val FORMAT_MINUTE = "mm"

    const val SHORT_FORMAT_DATE_TIME = "yy-MM-dd HH:mm"
    const val SHORT_FORMAT_DATE_TIME_2 = "yyyy-M-d HH:mm"

    /**
     * Same patterns as FORMAT_DATE_YEAR, FORMAT_DATE_MONTH and FORMAT_DATE_DAY above, so either
     * name gives the same output.
     */
    const val FORMAT_YEAR = "yyyy"
    const val FORMAT_MONTH = "MM"
    const val FORMAT_DAY = "dd"
    const val FORMAT_MONTH_DAY = "MM月dd日"
    const val FORMAT_MONTH_DAY_TIME = "MM月dd日  hh:mm"

    const val FOLDER_UPDATE_APP = "cache/update"
    const val NOTIFICATION_VIBRATOR_TIME = 5000L

    /**
     * Gender codes 0 to 3 add pregnant and breastfeeding as separate values beside female and
     * male.
     */
    const val GENDER_FEMALE = 0
    const val GENDER_MALE = 1
    const val GENDER_FEMALE_PREGNANT = 2
    const val GENDER_FEMALE_BREASTFEEDING = 3
    /**
     * These status codes reuse 0 and 1, the same numbers as GENDER_FEMALE and GENDER_MALE, so a
     * status must never be compared with a gender code.
     */
    const val GENDER_FEMALE_STATUS_PREGNANT = 0
    const val GENDER_FEMALE_STATUS_BREASTFEEDING = 1

    const val USAGE_WORK_OUT_RARELY = 0
    const val USAGE_WORK_OUT_SOMETIMES = 1
    const val USAGE_WORK_OUT_OFTEN = 2

    const val KEY_REQUEST_GRANT_NOTIFICATION_PERMISSION = 7

    const val FILE_BASE_PATH = "file://"
    const val PROVIDER_PATH = ".provider"
    const val TIME_NOTE_APPLICABLE = "--"

    const val COLON = ":"
    const val COLON_DOUBLE_SLASH = "://"
    const val FORWARD_SLASH = "/"
    const val SEMI_COLON = ";"

    const val LANGUAGE_CODE_VALUE = "language_code_value"

    /**
     * Consecutive values from 0 suit use as indexes of the setup pages in order.
     */
    object ViewPageMain {
        const val FIRST_WELCOME_FRAGMENT = 0
        const val CHOOSE_GENDER_FRAGMENT = 1
        const val SETTING_WEIGHT_FRAGMENT = 2
        const val SETTING_WORK_OUT_FRAGMENT = 3
        const val SETTING_TIME_LIVING_FRAGMENT = 4
    }

    object UnitsTop {
        const val WATER_TYPE_ML = 0
        const val WATER_TYPE_Fl_Oz = 1
        const val WEIGHT_TYPE_KG = 2
        const val WEIGHT_TYPE_LBS = 3

    }

    object ViewPageTop{
        const val DRINK_TOP = 0
        const val HISTORY_TOP = 1
        const val INFO_TOP = 2
        const val SETTINGS_TOP = 3
    }

    /**
     * The codes skip 1, so they can't serve as a dense index from 0 without a gap.
     */
    object SettingsTop {
        const val REMINDERS = 0
        const val DAILY_GOAL = 2
        const val SOUND_VIBRATION = 3
        const val UNITS = 4
        const val GENDER_WEIGHT = 5
        const val LANGUAGE = 6
        const val SHARE_TO = 7
        const val RATE_US = 8
        const val POLICY = 9
    }

    object WaterTypeString {
        const val WATER_TYPE_STRING_ML = "ml"
        const val WATER_TYPE_STRING_FL_OZ = "fl oz"
    }

    object TypeHistoryDrinkTop {
        const val DAY_HISTORY = 0
        const val WEEK_HISTORY = 1
        const val MONTH_HISTORY = 2
    }

    object TypeDataHistoryMonth {
        const val TYPE_CHART = 0
        const val TYPE_HISTORY_DAY_OF_MONTH = 1
    }

    object TypeWaterDrinkTop {
        /**
         * Zero-based: TYPE_WATER_n is n - 1, for example TYPE_WATER_10 is 9.
         */
        const val TYPE_WATER_01 = 0
        const val TYPE_WATER_02 = 1
        const val TYPE_WATER_03 = 2
        const val TYPE_WATER_04 = 3
        const val TYPE_WATER_05 = 4
        const val TYPE_WATER_06 = 5
        const val TYPE_WATER_07 = 6
        const val TYPE_WATER_08 = 7
        const val TYPE_WATER_09 = 8
        const val TYPE_WATER_10 = 9
        const val TYPE_WATER_11 = 10
        const val TYPE_WATER_12 = 11
        const val TYPE_WATER_13 = 12
        const val TYPE_WATER_14 = 13
        const val TYPE_WATER_15 = 14
        const val TYPE_WATER_16 = 15
        const val TYPE_WATER_17 = 16
        const val TYPE_WATER_18 = 17

    }

    const val ADD_REMINDER = 0
    const val CHANGE_REMINDER = 1

    object TypeInfo{
        const val TYPE_INFO = 0
        const val TYPE_ADS_INFO = 1

    }

    object InfoTop{
        const val DRINK_WATER = 0
        const val WATER_FASTING = 1
        const val BEAUTY_HEALTH = 2

    }

    object FirstDayOfWeekTop {
        const val MONDAY = "Monday"
        const val TUESDAY = "Tuesday"
        const val WEDNESDAY = "Wednesday"
        const val THURSDAY = "Thursday"
        const val FRIDAY = "Friday"
        const val SATURDAY = "Saturday"
        const val SUNDAY = "Sunday"
    }

    /**
     * Codes are multiples of ten and all distinct, though they are not listed in numeric order (80
     * comes before 70).
     */
    object RequestCodeCallBack{
        const val REQUEST_CODE_WEIGHT = 10
        const val REQUEST_CODE_DAILY_GOAL = 20
        const val REQUEST_CODE_UNITS_DIALOG = 30
        const val REQUEST_CODE_WEIGHT_DIALOG = 40
        const val REQUEST_CODE_FIRST_OF_WEEK_DIALOG = 50
        const val REQUEST_CODE_REMINDERS_DIALOG = 60
        const val REQUEST_CODE_EDIT_DRINK_HISTORY = 80
        const val REQUEST_CODE_DRINK_CUPS_VALUE_TOP = 70
        const val REQUEST_CODE_DAILY_GOAL_IN_DRINK = 90
        const val REQUEST_CODE_SOUND_VIBRATION = 100
        const val REQUEST_CODE_GENDER_AND_WEIGHT = 110
    }

    object WarningType {
        const val WARNING_NOTICE_PERMISSION = 0
        const val WARNING_ALARM_PERMISSION = 1
    }
}
