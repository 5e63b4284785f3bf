/*
 * Keeps the app's settings in one SharedPreferences file behind a single shared AppPrefs instance.
 * Each setting has a getter and setter function, and the Kotlin properties further down route
 * through those same functions. Plain values go through indexed get and set helpers on the
 * preferences object. Model values are read back by parsing a stored JSON string with Gson, and
 * three of the four model readers fall back to a fresh model when Gson yields null. Only the
 * fluid-ounce unit flag is observable: a shared flow emits its new value, and a change listener is
 * attached to the file only while that flow has collectors.
 */
package com.dorvetor.health.drinkwater.prefers

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.model.ListReminderSave
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.TimerLivingModel
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AppPrefs {
    companion object {
        /**
         * Created when the companion is first used, and construction opens the preferences file
         * through MyApplication.get(). So the first AppPrefs.get() must come after the application
         * object is available. get() hands every caller this one instance.
         */
        private var appPrefs = AppPrefs()

        fun get(): AppPrefs {
            return appPrefs
        }
    }

    /**
     * Name of the backing file; changing it starts from an empty file and leaves stored values
     * behind.
     */
    private val FILE_NAME = "andG_preferences"

    /**
     * Each constant's string, not its Kotlin name, is the key written to disk, so editing a string
     * loses the value saved under it. The notice flag and its old-version flag are separate
     * entries, as are the first-open and first-start flags.
     */
    private val KEY_ADID = "key.adid"
    private val KEY_FIRST_OPEN_APP = "KEY_FIRST_OPEN_APP"
    private val KEY_DAILY_GOAL_REACHED = "KEY_DAILY_GOAL_REACHED"
    private val KEY_TURN_OFF_VIBRATOR = "KEY_TURN_OFF_VIBRATOR"
    private val KEY_TURN_OFF_NOTICE = "KEY_TURN_OFF_NOTICE_NEW"
    private val KEY_TURN_OFF_ALARM = "KEY_TURN_OFF_ALARM"
    private val KEY_TURN_OFF_NOTICE_OLD_VERSION = "KEY_TURN_OFF_NOTICE"
    private val KEY_TURN_OFF_SOUND = "KEY_TURN_OFF_SOUND"
    private val KEY_NOT_STOP_WHEN_GOAL_REACHED = "KEY_NOT_STOP_WHEN_GOAL_REACHED"
    private val KEY_VALUE_SOUND_NOTICE = "KEY_VALUE_SOUND_NOTICE"
    private val KEY_VALUE_AUTO_REMINDER = "KEY_VALUE_AUTO_REMINDER"
    private val KEY_GENDER_USER = "key_gender_user"
    private val KEY_STATUS_USER_FEMALE = "key_status_user_female"
    private val KEY_USAGE_WORK_OUT = "key_usage_work_out"
    private val KEY_TIMER_LIVING = "key_timer_living"
    private val KEY_LIST_REMINDER_SAVE = "KEY_LIST_REMINDER_SAVE"
    private val KEY_UNITS_SAVE = "key_value_weight"
    private val KEY_VALUE_DAILY_GOAL = "key_value_daily_goal"
    private val KEY_VALUE_DAILY_CONSUMER = "key_value_daily_consumer"
    private val KEY_TYPE_CUPS_WATER_MODEL = "key_type_cups_water_save_new"
    /**
     * The key string differs from the constant name, but the listener and both accessors use this
     * constant, so they always agree.
     */
    private val KEY_IS_WATER_TYPE_FL_OZ = "KEY_IS_WATER_TYPE_UNIT_L"
    private val KEY_IS_SHOW_RATE = "KEY_IS_SHOW_RATE"
    private val KEY_IS_SHOW_RATE_NEW = "KEY_IS_SHOW_RATE_NEW"
    private val KEY_REMINDER_SERVICE_RUNNING = "KEY_REMINDER_SERVICE_RUNNING"
    private val KEY_IS_RATE_TWO_TIME_LOW = "KEY_IS_RATE_TWO_TIME_LOW"
    private val KEY_NUMBER_RATE_LOW_START = "KEY_NUMBER_RATE_LOW_START"
    private val KEY_IS_FIRST_START_APP = "KEY_IS_FIRST_START_APP"
    private val KEY_IS_WAS_OPEN_DAILY_SETTING_ACTIVITY = "KEY_IS_WAS_OPEN_DAILY_SETTING_ACTIVITY"

    /**
     * Opened once per instance; every accessor below reads and writes through it.
     */
    private var prefs: SharedPreferences =
        PreferenceHelper.newPrefs(MyApplication.get(), FILE_NAME)

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never fails or suspends. If a collector
     * is slow, its unread value is replaced by the newer one, so it may skip intermediate states
     * but still receives the latest.
     */
    private val typeWaterUnitChangedFlow = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Kept in a field so the same instance can be unregistered later. SharedPreferences holds
     * listeners weakly, so a listener referenced nowhere else could be garbage-collected.
     */
    private val onSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                // Emits the value freshly read from the file rather than anything taken from the
                // callback; changes to every other key are ignored.
                KEY_IS_WATER_TYPE_FL_OZ -> {
                    typeWaterUnitChangedFlow.tryEmit(isWaterTypeUnitFlOz())
                }
            }
        }

    /**
     * Must stay below prefs and the listener field, because Kotlin runs initializers in
     * declaration order and this block uses both. The collection runs in GlobalScope for the life
     * of the process. Example: the first collector raises the count to 1, which maps to true and
     * registers the listener. A second collector raises it to 2, still true, so
     * distinctUntilChanged drops it. When both leave, the count reaches 0, which maps to false and
     * unregisters the listener.
     */
    init {
        // Listen to preference changes only while the unit flow has subscribers
        typeWaterUnitChangedFlow.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { isUsed ->
                if (isUsed) {
                    prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
                } else {
                    prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
                }
            }.launchIn(GlobalScope)
    }

    /**
     * commit = true writes synchronously, so the value is on disk before this returns; a
     * registered listener then pushes it into the flow.
     */
    fun setWaterTypeUnitFlOz(value: Boolean) {
        prefs.edit(commit = true) {
            putBoolean(KEY_IS_WATER_TYPE_FL_OZ, value)
        }
    }

    fun isWaterTypeUnitFlOz() = prefs.getBoolean(KEY_IS_WATER_TYPE_FL_OZ, false)

    /**
     * Each collector gets its own distinctUntilChanged, so setting the same unit twice in a row
     * reaches it once. Collecting this is what registers the change listener in init.
     */
    fun typeWaterUnitChangedFlow() = typeWaterUnitChangedFlow.asSharedFlow()
        .distinctUntilChanged()

    /**
     * A null id is stored as an empty string, so after setAdId(null) getAdId returns an empty
     * string, not null.
     */
    fun setAdId(value: String?) {
        prefs[KEY_ADID] = value ?: ""
    }

    fun getAdId(): String? {
        return prefs.get<String>(KEY_ADID)
    }

    /**
     * Null stores 1, the same default the getter uses, so a null write and no write read back
     * alike.
     */
    fun setGenderUser(value: Int?) {
        prefs[KEY_GENDER_USER] = value ?: 1
    }

    fun getGenderUser(): Int? {
        return prefs.get(KEY_GENDER_USER, 1)
    }

    /**
     * Kept as a string. Null stores "1980", which is also the read default, so
     * setValueDailyGoal(null) followed by getValueDailyGoal() gives "1980".
     */
    fun setValueDailyGoal(value: String?) {
        prefs[KEY_VALUE_DAILY_GOAL] = value ?: "1980"
    }

    fun getValueDailyGoal(): String? {
        return prefs[KEY_VALUE_DAILY_GOAL, "1980"]
    }

    /**
     * Null is stored as 0, but the getter passes no default, so an unwritten key reads back as
     * whatever the one-argument get yields.
     */
    fun setValueDailyConsumer(value: Int?) {
        prefs[KEY_VALUE_DAILY_CONSUMER] = value ?: 0
    }

    fun getValueDailyConsumer(): Int? {
        return prefs.get<Int>(KEY_VALUE_DAILY_CONSUMER)
    }

    fun setUsageWorkOut(value: Int?) {
        prefs[KEY_USAGE_WORK_OUT] = value ?: 0
    }

    fun getUsageWorkOut(): Int? {
        return prefs.get(KEY_USAGE_WORK_OUT, 0)
    }

    /**
     * Null stores a default-constructed model; the getter expects the stored value to be
     * TimerLivingModel JSON.
     */
    fun setTimerLivingModel(value: TimerLivingModel?) {
        prefs[KEY_TIMER_LIVING] = value ?: TimerLivingModel()
    }

    /**
     * Reads the stored string, using an empty default when missing, and parses it with Gson. A
     * null parse result returns a fresh TimerLivingModel, so the caller gets a model despite the
     * nullable type. Malformed JSON makes Gson throw, and that exception reaches the caller.
     */
    fun getTimerLivingModel(): TimerLivingModel? {
        val value = prefs.get(KEY_TIMER_LIVING, "")
        return Gson().fromJson(value, TimerLivingModel::class.java)
            ?: return TimerLivingModel()
    }

    fun setListReminderSave(value: ListReminderSave) {
        prefs[KEY_LIST_REMINDER_SAVE] = value
    }

    /**
     * Same parse-or-default pattern: the elvis with return yields a new ListReminderSave when Gson
     * gives null.
     */
    fun getListReminderSave(): ListReminderSave {
        return Gson().fromJson(
            prefs.get(KEY_LIST_REMINDER_SAVE, ""),
            ListReminderSave::class.java
        )
            ?: return ListReminderSave()
    }

    fun setListTypeCupsWaterModel(value: ListTypeCupsWaterModel) {
        prefs[KEY_TYPE_CUPS_WATER_MODEL] = value
    }

    /**
     * Each call parses a new object, so changes to the returned model are not stored until it is
     * passed back to setListTypeCupsWaterModel.
     */
    fun getListTypeCupsWaterModel(): ListTypeCupsWaterModel {
        val value = prefs.get(KEY_TYPE_CUPS_WATER_MODEL, "")
        return Gson().fromJson(value, ListTypeCupsWaterModel::class.java)
            ?: return ListTypeCupsWaterModel()
    }

    fun setDailyGoalReached(value: Boolean) {
        prefs[KEY_DAILY_GOAL_REACHED] = value
    }

    /**
     * The elvis turns a null from the one-argument get into false.
     */
    fun isDailyGoalReached(): Boolean {
        return prefs.get<Boolean>(KEY_DAILY_GOAL_REACHED) ?: false
    }

    /**
     * Null is stored as -1. The getter passes no default, so an unwritten key and a -1 write may
     * read back differently.
     */
    fun setStatusUserFemale(value: Int?) {
        prefs[KEY_STATUS_USER_FEMALE] = value ?: -1
    }

    fun getStatusUserFemale(): Int? {
        return prefs.get<Int>(KEY_STATUS_USER_FEMALE)
    }

    fun setFirstStartApp(value: Boolean) {
        prefs[KEY_IS_FIRST_START_APP] = value
    }

    /**
     * Defaults to true, so a fresh install reads as a first start until setFirstStartApp(false) is
     * called.
     */
    fun isFirstStartApp(): Boolean {
        return prefs.get(KEY_IS_FIRST_START_APP, true) ?: true
    }

    fun setWasOpenSettingDailyActivity(value: Boolean) {
        prefs[KEY_IS_WAS_OPEN_DAILY_SETTING_ACTIVITY] = value
    }

    fun isWasOpenSettingDailyActivity(): Boolean {
        return prefs.get(KEY_IS_WAS_OPEN_DAILY_SETTING_ACTIVITY, false) ?: false
    }

    fun setNotStopWhenGoalReached(value: Boolean) {
        prefs[KEY_NOT_STOP_WHEN_GOAL_REACHED] = value
    }

    fun isNotStopWhenGoalReached(): Boolean {
        return prefs.get(KEY_NOT_STOP_WHEN_GOAL_REACHED, false) ?: false
    }

    fun setTurnOffNotice(value: Boolean) {
        prefs[KEY_TURN_OFF_NOTICE] = value
    }

    /**
     * Reads the newer notice key only; isTurnOffNoticeOldVersion reads a separate entry, and
     * neither updates the other.
     */
    fun isTurnOffNotice(): Boolean {
        return prefs.get<Boolean>(KEY_TURN_OFF_NOTICE) ?: false
    }

    fun setTurnOffAlarm(value: Boolean) {
        prefs[KEY_TURN_OFF_ALARM] = value
    }

    fun isTurnOffAlarm(): Boolean {
        return prefs.get(KEY_TURN_OFF_ALARM, false) ?: false
    }

    fun setTurnOffNoticeOldVersion(value: Boolean) {
        prefs[KEY_TURN_OFF_NOTICE_OLD_VERSION] = value
    }

    fun isTurnOffNoticeOldVersion(): Boolean {
        return prefs.get<Boolean>(KEY_TURN_OFF_NOTICE_OLD_VERSION) ?: false
    }

    fun setTurnOffSound(value: Boolean) {
        prefs[KEY_TURN_OFF_SOUND] = value
    }

    fun isTurnOffSound(): Boolean {
        return prefs.get<Boolean>(KEY_TURN_OFF_SOUND) ?: false
    }

    fun setTurnOffVibrator(value: Boolean) {
        prefs[KEY_TURN_OFF_VIBRATOR] = value
    }

    fun isTurnOffVibrator(): Boolean {
        return prefs.get<Boolean>(KEY_TURN_OFF_VIBRATOR) ?: false
    }

    fun setValueSoundNotice(value: Int) {
        prefs[KEY_VALUE_SOUND_NOTICE] = value
    }

    /**
     * Unset reads as 100; the elvis repeats that default in case get returns null.
     */
    fun getValueSoundNotice(): Int {
        return prefs.get(KEY_VALUE_SOUND_NOTICE, 100) ?: 100
    }

    fun setValueReminderAuto(value: Int) {
        prefs[KEY_VALUE_AUTO_REMINDER] = value
    }

    fun getValueReminderAuto(): Int {
        return prefs.get(KEY_VALUE_AUTO_REMINDER, 0) ?: 0
    }

    fun setUnitsSave(value: UnitsSaveModel?) {
        prefs[KEY_UNITS_SAVE] = value ?: UnitsSaveModel()
    }

    /**
     * Unlike the other model readers, there is no fallback. When Gson yields null this returns
     * null, and unitsSave passes that on.
     */
    fun getUnitsSave(): UnitsSaveModel? {
        return Gson().fromJson(prefs.get(KEY_UNITS_SAVE, ""), UnitsSaveModel::class.java)
    }

    fun setShowRate(value: Boolean) {
        prefs[KEY_IS_SHOW_RATE] = value
    }

    fun isShowRate(): Boolean {
        return prefs.get(KEY_IS_SHOW_RATE, false) ?: false
    }

    fun setShowRateNew(value: Boolean) {
        prefs[KEY_IS_SHOW_RATE_NEW] = value
    }

    /**
     * Defaults to true, unlike isShowRate, which defaults to false; the two flags are separate
     * entries.
     */
    fun isShowRateNew(): Boolean {
        return prefs.get(KEY_IS_SHOW_RATE_NEW, true) ?: true
    }

    fun setReminderServiceRunning(value: Boolean) {
        prefs[KEY_REMINDER_SERVICE_RUNNING] = value
    }

    fun isReminderServiceRunning(): Boolean {
        return prefs.get(KEY_REMINDER_SERVICE_RUNNING, false) ?: false
    }

    fun setRateTwoTimeLow(value: Boolean) {
        prefs[KEY_IS_RATE_TWO_TIME_LOW] = value
    }

    fun isRateTwoTimeLow(): Boolean {
        return prefs.get(KEY_IS_RATE_TWO_TIME_LOW, false) ?: false
    }

    fun setNumberRateLowStart(value: Int) {
        prefs[KEY_NUMBER_RATE_LOW_START] = value
    }

    fun getNumberRateLowStart(): Int {
        return prefs.get(KEY_NUMBER_RATE_LOW_START, 0) ?: 0
    }

    fun setNotFirstTimeOpenApp(value: Boolean) {
        prefs[KEY_FIRST_OPEN_APP] = value
    }

    /**
     * Defaults to false and uses a different key from isFirstStartApp, so the two flags are not
     * kept in step.
     */
    fun isNotFirstTimeOpenApp(): Boolean {
        return prefs.get<Boolean>(KEY_FIRST_OPEN_APP) ?: false
    }

    // Callers use the values above as properties too, some flags under a second name without
    // "is". Each property goes through the function pair above, so every form reaches the same
    // stored value. JvmName keeps the accessors apart from those functions on the JVM.
    @get:JvmName("readUnitsSave") @set:JvmName("writeUnitsSave")
    var unitsSave: UnitsSaveModel? get() = getUnitsSave(); set(value) = setUnitsSave(value)
    @get:JvmName("readListReminderSave") @set:JvmName("writeListReminderSave")
    var listReminderSave: ListReminderSave
        get() = getListReminderSave(); set(value) = setListReminderSave(value)
    @get:JvmName("readListTypeCupsWaterModel") @set:JvmName("writeListTypeCupsWaterModel")
    var listTypeCupsWaterModel: ListTypeCupsWaterModel
        get() = getListTypeCupsWaterModel(); set(value) = setListTypeCupsWaterModel(value)
    @get:JvmName("readValueDailyGoal") @set:JvmName("writeValueDailyGoal")
    var valueDailyGoal: String? get() = getValueDailyGoal(); set(value) = setValueDailyGoal(value)
    @get:JvmName("readValueDailyConsumer") @set:JvmName("writeValueDailyConsumer")
    var valueDailyConsumer: Int?
        get() = getValueDailyConsumer(); set(value) = setValueDailyConsumer(value)
    @get:JvmName("readTimerLivingModel") @set:JvmName("writeTimerLivingModel")
    var timerLivingModel: TimerLivingModel?
        get() = getTimerLivingModel(); set(value) = setTimerLivingModel(value)
    @get:JvmName("readStatusUserFemale") @set:JvmName("writeStatusUserFemale")
    var statusUserFemale: Int?
        get() = getStatusUserFemale(); set(value) = setStatusUserFemale(value)
    @get:JvmName("readGenderUser") @set:JvmName("writeGenderUser")
    var genderUser: Int? get() = getGenderUser(); set(value) = setGenderUser(value)
    @get:JvmName("readUsageWorkOut") @set:JvmName("writeUsageWorkOut")
    var usageWorkOut: Int? get() = getUsageWorkOut(); set(value) = setUsageWorkOut(value)
    @get:JvmName("readValueSoundNotice") @set:JvmName("writeValueSoundNotice")
    var valueSoundNotice: Int get() = getValueSoundNotice(); set(value) = setValueSoundNotice(value)
    @get:JvmName("readNumberRateLowStart") @set:JvmName("writeNumberRateLowStart")
    var numberRateLowStart: Int
        get() = getNumberRateLowStart(); set(value) = setNumberRateLowStart(value)
    /**
     * The property and the function share the name isTurnOffAlarm. The parentheses in the getter
     * select the function, so the accessor doesn't call itself; the other same-named pairs below
     * rely on this too.
     */
    @get:JvmName("readIsTurnOffAlarm") @set:JvmName("writeIsTurnOffAlarm")
    var isTurnOffAlarm: Boolean get() = isTurnOffAlarm(); set(value) = setTurnOffAlarm(value)
    @get:JvmName("readIsTurnOffNotice") @set:JvmName("writeIsTurnOffNotice")
    var isTurnOffNotice: Boolean get() = isTurnOffNotice(); set(value) = setTurnOffNotice(value)
    @get:JvmName("readIsDailyGoalReached") @set:JvmName("writeIsDailyGoalReached")
    var isDailyGoalReached: Boolean
        get() = isDailyGoalReached(); set(value) = setDailyGoalReached(value)
    @get:JvmName("readIsShowRateNew") @set:JvmName("writeIsShowRateNew")
    var isShowRateNew: Boolean get() = isShowRateNew(); set(value) = setShowRateNew(value)
    @get:JvmName("readIsNotFirstTimeOpenApp") @set:JvmName("writeIsNotFirstTimeOpenApp")
    var isNotFirstTimeOpenApp: Boolean
        get() = isNotFirstTimeOpenApp(); set(value) = setNotFirstTimeOpenApp(value)
    @get:JvmName("readIsNotStopWhenGoalReached") @set:JvmName("writeIsNotStopWhenGoalReached")
    var isNotStopWhenGoalReached: Boolean
        get() = isNotStopWhenGoalReached(); set(value) = setNotStopWhenGoalReached(value)
    @get:JvmName("readIsTurnOffNoticeOldVersion") @set:JvmName("writeIsTurnOffNoticeOldVersion")
    var isTurnOffNoticeOldVersion: Boolean
        get() = isTurnOffNoticeOldVersion(); set(value) = setTurnOffNoticeOldVersion(value)
    @get:JvmName("readIsWasOpenSettingDailyActivity")
    @set:JvmName("writeIsWasOpenSettingDailyActivity")
    var isWasOpenSettingDailyActivity: Boolean
        get() = isWasOpenSettingDailyActivity(); set(value) = setWasOpenSettingDailyActivity(value)
    @get:JvmName("readIsTurnOffSound") @set:JvmName("writeIsTurnOffSound")
    var isTurnOffSound: Boolean get() = isTurnOffSound(); set(value) = setTurnOffSound(value)
    @get:JvmName("readIsTurnOffVibrator") @set:JvmName("writeIsTurnOffVibrator")
    var isTurnOffVibrator: Boolean
        get() = isTurnOffVibrator(); set(value) = setTurnOffVibrator(value)
    /**
     * Writing this property goes through setWaterTypeUnitFlOz, so it also commits synchronously
     * and reaches flow collectors.
     */
    @get:JvmName("readIsWaterTypeUnitFlOz") @set:JvmName("writeIsWaterTypeUnitFlOz")
    var isWaterTypeUnitFlOz: Boolean
        get() = isWaterTypeUnitFlOz(); set(value) = setWaterTypeUnitFlOz(value)
    /**
     * Only the setter is renamed, because its JVM name would clash with the setTurnOffAlarm
     * function. The default getter name, getTurnOffAlarm, clashes with nothing.
     */
    @set:JvmName("writeTurnOffAlarm")
    var turnOffAlarm: Boolean get() = isTurnOffAlarm(); set(value) = setTurnOffAlarm(value)
    @set:JvmName("writeTurnOffNotice")
    var turnOffNotice: Boolean get() = isTurnOffNotice(); set(value) = setTurnOffNotice(value)
    /**
     * Same setter-only renaming as turnOffAlarm. This property reads and writes the same entry as
     * isDailyGoalReached.
     */
    @set:JvmName("writeDailyGoalReached")
    var dailyGoalReached: Boolean
        get() = isDailyGoalReached(); set(value) = setDailyGoalReached(value)
    @set:JvmName("writeShowRateNew")
    var showRateNew: Boolean get() = isShowRateNew(); set(value) = setShowRateNew(value)
}
