/*
 * Keeps a persistent foreground notification on screen and, on a self-rearming alarm that fires
 * every 30 seconds, checks the saved drinking reminders against the current minute and posts a
 * separate reminder notification with sound and vibration. onStartCommand dispatches on the intent
 * action. The check action runs checkReminderTime, schedules the next alarm through startNextAlarm
 * and reposts the foreground notice through createNotify. createReminderNotice picks a
 * notification style by API level and saves its text and pending intent, so the
 * configuration-change receiver can redraw both notifications in the current theme. Across calls
 * the service shares the alarm manager and its pending intent, the last minute a reminder was
 * handled, and a flag set when the user changes the clock or time zone.
 */
package com.dorvetor.health.drinkwater

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.IBinder
import android.text.Html
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.ListReminderSave
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.SoundUtils
import com.dorvetor.health.drinkwater.utils.VibrationUtils
import com.yariksoffice.lingver.Lingver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimerForegroundService : Service() {
    /**
     * Context rebuilt with the Lingver locale in onCreate and on every start command. Every
     * visible string and colour is read from it, so notifications follow the app's chosen language
     * rather than the system one. Because it is lateinit, it must be assigned before createNotify
     * runs.
     */
    private lateinit var newContext: Context

    /**
     * Runs autoCheckJob on a background dispatcher. onDestroy cancels it, which also stops any
     * loop launched in it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private var autoCheckJob: Job? = null
    /**
     * Main-thread scope used to save a one-time reminder's new state and broadcast the change.
     * onDestroy cancels it, so launches still pending when the service stops never run.
     */
    private val scopeMain = CoroutineScope(Dispatchers.Main)

    /**
     * The order matters here. The localized context comes first because createNotify reads from
     * it. Both channels are created before startForeground posts on CHANNEL_ID, and the receivers
     * are registered before the first notice so no change is missed.
     */
    @SuppressLint("ScheduleExactAlarm")
    override fun onCreate() {
        super.onCreate()
        newContext = baseContext.updateLocale(Lingver.getInstance().getLocale())
        val content = newContext.getString(R.string.tv_drink_enough_water)
        Log.d("onActivityLifecycle", "onCreateTimerForegroundService")
        createNotificationChannel()
        createNotificationReminderChannel()

        val filter = IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        // ACTION_CONFIGURATION_CHANGED fires on any configuration change, not only a switch to
        // dark mode. The receiver rebuilds the notifications, so their colours are read again each
        // time.
        registerReceiver(darkModeReceiver, filter)

        // The flag set here lets checkReminderTime post again in a minute it has already marked as
        // shown. After a clock or zone change, the same date-and-minute string can come round a
        // second time.
        timeChangeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED -> {
                        // Thiết lập biến này thành true khi người dùng thay đổi thời gian/múi giờ
                        userChangeTimeSetting = true
                    }
                }
            }
        }
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        registerReceiver(timeChangeReceiver, intentFilter)

        // The first foreground notice uses the default string with isFirstNotice true, so the
        // plain text layout is used and no bitmap is drawn.
        createNotify(content, true, null)
    }
    /**
     * Assigned in onCreate before it is registered. onDestroy unregisters it, so it must exist by
     * then.
     */
    private lateinit var timeChangeReceiver: BroadcastReceiver

    /**
     * Date and minute ("yyyy-MM-dd HH:mm") of the last minute in which matching reminders were
     * handled. It stays empty until the first match, and checkReminderTime uses it so two alarm
     * ticks in the same minute post only once.
     */
    private var timeShowNotice: String = ""
    /**
     * Cleared after each handled minute, so the bypass it grants lasts for only one matching
     * minute.
     */
    private var userChangeTimeSetting: Boolean = false

    /**
     * Text of the last reminder posted. darkModeReceiver passes it back in when it rebuilds
     * notification 2.
     */
    var messageReminderContentSave: String = ""

    /**
     * Each start rebuilds the localized context first, so a language change made since the last
     * start applies to every notice built in this call.
     */
    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        newContext = baseContext.updateLocale(Lingver.getInstance().getLocale())
        // A missing intent or extra falls back to the default "drink enough water" string, so
        // messageContent is never null here.
        val messageContent = intent?.getStringExtra(EXTRA_MESSAGE_CONTENT) ?: newContext.getString(
            R.string.tv_drink_enough_water
        )
        // Saved so darkModeReceiver can rebuild the foreground notice with the same text later.
        messageContentSave = messageContent
        when (intent?.action) {
            ACTION_NOTICE_WATER_FIRST -> {
                createNotify(messageContent, true, null)
            }

            // This is the alarm tick. setAlarmClock fires only once, so the 30-second chain
            // continues only because every tick calls startNextAlarm. Reposting the foreground
            // notice also keeps the service in the foreground once the alarm has started it.
            ACTION_NOTICE_CHECK_REMINDER -> {
                Log.d("checkReminderTime", "Alarm triggered")
                checkReminderTime()
                startNextAlarm()
                createNotify(messageContent, true, null)
            }

            // Checks on the main dispatcher whether notification id 1, the foreground notice, is
            // still shown. It is reposted only if it has been removed.
            ACTION_CHECK_NOTICE_VISIBLE -> {
                CoroutineScope(Main).launch {
                    val isNotifiVisible = isNotificationVisible(1)
                    if (!isNotifiVisible) {
                        createNotify(messageContent, true, null)
                    }
                }
                Log.d("checkReminderTime", "ACTION_CHECK_NOTICE_VISIBLE")
            }

            ACTION_NOTICE_WATER_STATISTIC -> {
            }

            // On Android 12 and later this schedules nothing while alarmManager is still null. The
            // null check below then fetches the manager and calls createAlarmManager again.
            ACTION_NOTICE_CREATE_ALARM -> {
                createAlarmManager()
                createNotify(messageContent, true, null)
            }

            else -> {}
        }

        // The first start of each service instance fetches the manager and tries to schedule the
        // first alarm, whatever the action was. After that the field stays set and this block is
        // skipped. Before Android 12, startReminderTimerUsingAlarmManager may already have filled
        // it.
        if (alarmManager == null) {
            alarmManager = this.getSystemService(ALARM_SERVICE) as? AlarmManager
            createAlarmManager()
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it. It
        // runs again only when an intent, such as the alarm's, starts it.
        return START_NOT_STICKY
    }

    /**
     * Fetched lazily by whichever method needs it first. onDestroy uses it to cancel the pending
     * alarm.
     */
    private var alarmManager: AlarmManager? = null
    /**
     * Built once with request code 0 and ACTION_NOTICE_CHECK_REMINDER, so startNextAlarm and
     * startReminderTimerUsingAlarmManager schedule the same PendingIntent. Setting a new alarm
     * with it replaces the old one instead of adding a second.
     */
    private var pendingIntent: PendingIntent? = null

    /**
     * Schedules the next tick 30 seconds from now. Unlike startReminderTimerUsingAlarmManager it
     * has no once-only guard and does not call canScheduleExactAlarms. It runs on every tick.
     */
    private fun startNextAlarm() {
        if (alarmManager == null) {
            alarmManager = this.getSystemService(ALARM_SERVICE) as? AlarmManager
        }
        if (pendingIntent == null) {
            val intent = Intent(this, TimerForegroundService::class.java)
            intent.action = ACTION_NOTICE_CHECK_REMINDER
            // From Android O on, getForegroundService lets the alarm start the service from the
            // background. The service must then call startForeground, which the check action does
            // through createNotify.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getForegroundService(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
        // The same PendingIntent is passed as the alarm-clock show intent and as the operation. 30
        // * 1000 = 30000 ms ahead of the current wall-clock time.
        alarmManager?.let {
            pendingIntent?.let { pending ->
                AlarmManagerCompat.setAlarmClock(
                    it,
                    System.currentTimeMillis() + (30 * 1000),
                    pending,
                    pending
                )
            }
        }
    }

    /**
     * On Android 12 and later the first alarm is scheduled only if exact alarms are allowed;
     * otherwise nothing happens and no error is raised. A null alarmManager makes the safe call
     * yield null, which is not true, so it is skipped too.
     */
    private fun createAlarmManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager?.canScheduleExactAlarms() == true) {
                startReminderTimerUsingAlarmManager()
            }
        } else {
            startReminderTimerUsingAlarmManager()
        }
    }

    /**
     * Guard for each service instance. Once the first alarm is set, repeated create-alarm actions
     * do not schedule it again, and later alarms come from startNextAlarm. Only a new service
     * instance starts with it false again.
     */
    private var isHasCreateAlarm = false

    /**
     * Schedules the first alarm of the chain the same way startNextAlarm does, then sets
     * isHasCreateAlarm. A second call on the same instance returns at once.
     */
    private fun startReminderTimerUsingAlarmManager() {
        if (isHasCreateAlarm) return
        if (alarmManager == null) {
            // Unlike startNextAlarm this is a hard cast, so a non-AlarmManager result would throw
            // instead of leaving the field null.
            alarmManager = this.getSystemService(ALARM_SERVICE) as AlarmManager
        }
        if (pendingIntent == null) {
            val intent = Intent(this, TimerForegroundService::class.java)
            intent.action = ACTION_NOTICE_CHECK_REMINDER
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getForegroundService(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getService(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
        alarmManager?.let {
            pendingIntent?.let { pending ->
                AlarmManagerCompat.setAlarmClock(
                    it,
                    System.currentTimeMillis() + (30 * 1000),
                    pending,
                    pending
                )
            }
        }
        isHasCreateAlarm = true
    }

    /**
     * Builds two RemoteViews, a compact view and a big one for the expanded state, then calls
     * startForeground with id 1. With isFirstNotice true it shows messageContent as text.
     * Otherwise it draws spannableMessage into a bitmap. If the argument for the chosen branch is
     * null, it returns before posting and the existing notice stays.
     */
    private fun createNotify(messageContent: String?, isFirstNotice: Boolean, spannableMessage: SpannableString?) {
        val layoutResId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.layout.custom_notify_drink_hight_version
        } else {
            R.layout.custom_notify_drink
        }
        // Despite the variable name, this layout is the expanded view passed to
        // setCustomBigContentView.
        val collapsedLayoutResId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.layout.custom_notify_drink_hight_version_big_content
        } else {
            R.layout.custom_notify_drink_big_content
        }

        val remoteViews = RemoteViews(packageName, layoutResId)
        val collapsedRemoteViews = RemoteViews(packageName, collapsedLayoutResId)

        // Bold title made with Html.fromHtml. The same Spanned object is set on both views.
        val title = Html.fromHtml("<b>${newContext.getString(R.string.tv_drink_water)}</b>")

        if (isFirstNotice) {
            // The early return leaves the current foreground notification untouched.
            messageContent ?: return
            remoteViews.setTextViewText(R.id.tvMessageOneNotify, messageContent)
            remoteViews.setTextViewTextSize(R.id.tvDrinkingWater, TypedValue.COMPLEX_UNIT_SP, 16f)
            remoteViews.setTextViewTextSize(R.id.tvMessageOneNotify, TypedValue.COMPLEX_UNIT_SP, 13.5f)
            remoteViews.setViewVisibility(R.id.tvMessageOneNotify, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.imgMessageOneNotify, View.GONE)

            collapsedRemoteViews.setViewVisibility(R.id.tvMessageOneNotify, View.VISIBLE)
            collapsedRemoteViews.setTextViewText(R.id.tvMessageOneNotify, messageContent)
            collapsedRemoteViews.setTextViewTextSize(R.id.tvDrinkingWater, TypedValue.COMPLEX_UNIT_SP, 16f)
            collapsedRemoteViews.setTextViewTextSize(R.id.tvMessageOneNotify, TypedValue.COMPLEX_UNIT_SP, 13.5f)
            collapsedRemoteViews.setViewVisibility(R.id.imgMessageOneNotify, View.GONE)
        } else {
            spannableMessage ?: return
            // The text size is 16 dp in pixels. For example, density 2.75 gives 44 px, which is
            // then used for TextPaint.textSize.
            val bitmap = createBitmapFromText(
                spannableMessage,
                resources.displayMetrics.density * 16
            )
            remoteViews.setViewVisibility(R.id.imgMessageOneNotify, View.VISIBLE)
            remoteViews.setImageViewBitmap(
                R.id.imgMessageOneNotify,
                bitmap
            )
            remoteViews.setViewVisibility(R.id.tvMessageOneNotify, View.GONE)

            collapsedRemoteViews.setViewVisibility(R.id.imgMessageOneNotify, View.VISIBLE)
            collapsedRemoteViews.setImageViewBitmap(
                R.id.imgMessageOneNotify,
                bitmap
            )
            collapsedRemoteViews.setViewVisibility(R.id.tvMessageOneNotify, View.GONE)
        }

        remoteViews.setTextViewText(R.id.tvDrinkingWater, title)
        // Theme colours are applied to the compact view here and repeated below for the expanded
        // view. Each RemoteViews needs its own calls.
        if (AppUtil.isDarkModeEnabled(this)) {
            remoteViews.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.white))
            remoteViews.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.white))
            remoteViews.setInt(
                R.id.rlCustomNotice,
                "setBackgroundColor",
                ContextCompat.getColor(this, R.color.dark_mode_background)
            ) // Nếu dark mode, sử dụng màu nền tối
        } else {
            remoteViews.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.black))
            remoteViews.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.black))
            remoteViews.setInt(
                R.id.rlCustomNotice,
                "setBackgroundColor",
                ContextCompat.getColor(this, R.color.white)
            ) // Nếu không phải dark mode, sử dụng màu nền trắng
        }
        remoteViews.setTextViewText(R.id.buttonDrink, newContext.getString(R.string.tv_drink))

        collapsedRemoteViews.setTextViewText(R.id.tvDrinkingWater, title)
        if (AppUtil.isDarkModeEnabled(this)) {
            collapsedRemoteViews.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.white))
            collapsedRemoteViews.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.white))
            collapsedRemoteViews.setInt(
                R.id.rlCustomNotice,
                "setBackgroundColor",
                ContextCompat.getColor(this, R.color.dark_mode_background)
            ) // Nếu dark mode, sử dụng màu nền tối
        } else {
            collapsedRemoteViews.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.black))
            collapsedRemoteViews.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.black))
            collapsedRemoteViews.setInt(
                R.id.rlCustomNotice,
                "setBackgroundColor",
                ContextCompat.getColor(this, R.color.white)
            ) // Nếu không phải dark mode, sử dụng màu nền trắng
        }
        collapsedRemoteViews.setTextViewText(R.id.buttonDrink, newContext.getString(R.string.tv_drink))

        // Tapping the notice opens DrinkActivity. CLEAR_TOP with SINGLE_TOP brings an existing
        // instance to the front instead of stacking a new one.
        val intent = Intent(this, DrinkActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Request code 0 with the same intent is also used in createReminderNotice. Under
        // FLAG_UPDATE_CURRENT both notices therefore refer to the same PendingIntent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // Only the Drink button on the compact view gets its own click intent. A tap elsewhere
        // uses setContentIntent below.
        remoteViews.setOnClickPendingIntent(R.id.buttonDrink, pendingIntent)
        Log.d("onActivityLifecycle", "setOnClickPendingIntent")

        // Both branches build the same silent, high-priority notification on CHANNEL_ID.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.img_logo)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setCustomBigContentView(collapsedRemoteViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(null)
                .setVibrate(null)
                .build()
        } else {
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.img_logo)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setCustomBigContentView(collapsedRemoteViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(null)
                .setVibrate(null)
                .build()
        }

        // Id 1 replaces the previous foreground notice on every call. It is also the id that
        // ACTION_CHECK_NOTICE_VISIBLE looks for.
        startForeground(1, notification)
    }

    /**
     * Renders the text into a bitmap exactly as wide as its measured line. The StaticLayout
     * therefore keeps the text on one line unless it contains line breaks, and the layout's height
     * gives the bitmap's height. Empty text gives width 0, and createBitmap rejects a zero width.
     */
    private fun createBitmapFromText(text: CharSequence, textSize: Float): Bitmap {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            this.typeface = try {
                // If the bundled font fails to load, the exception is logged and Typeface.DEFAULT
                // is used, so rendering goes on.
                ResourcesCompat.getFont(newContext, R.font.sarabun_medium)
            } catch (e: Exception) {
                e.printStackTrace()
                Typeface.DEFAULT
            }
        }

        // The + 0.5f rounds to the nearest pixel before truncation. For example, 120.3 becomes 120
        // and 120.6 becomes 121.
        val textWidth = (textPaint.measureText(text.toString()) + 0.5f).toInt()
        val staticLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, textPaint, textWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()

        val bitmap = createBitmap(textWidth, staticLayout.height)
        val canvas = Canvas(bitmap)
        // Clearing to transparent lets the notification background show through around the glyphs.
        canvas.drawColor(Color.TRANSPARENT)
        staticLayout.draw(canvas)

        return bitmap
    }

    /**
     * Cancels any earlier job, so no more than one loop from this method runs at a time. It then
     * logs every 30 seconds on the background scope until the job or scope is cancelled.
     */
    private fun startReminderTimer() {
        // Hủy job cũ nếu tồn tại
        autoCheckJob?.cancel()

        autoCheckJob = scope.launch {
            repeatWithInterval(30000) {
                Log.d("checkReminderTime", "startReminderTimer()")
            }
        }
    }

    /**
     * Runs the action first and then waits. The loop never ends on its own; cancellation
     * interrupts it at delay.
     */
    private suspend fun repeatWithInterval(intervalMillis: Long, action: suspend () -> Unit) {
        while (true) {
            action()
            delay(intervalMillis)
        }
    }

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Works on a copy of the current configuration, so the receiver's own resources are not
     * changed. The locale applies only through the new context it returns.
     */
    fun Context.updateLocale(locale: Locale): Context {
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        return createConfigurationContext(config)
    }

    /**
     * Posts reminders whose time equals the current HH:mm. It returns early when notices or alarms
     * are switched off, when the daily goal is reached and reminders should stop, or when no
     * reminder is enabled. Two ticks in the same minute post once, unless the user has changed the
     * clock since.
     */
    private fun checkReminderTime() {
        if (AppPrefs.get().isTurnOffNotice || AppPrefs.get().isTurnOffAlarm) {
            Log.d("checkReminderTime", "isTurnOffNotice: ${AppPrefs.get().isTurnOffNotice || AppPrefs.get().isTurnOffAlarm}")
            return
        }

        // Null preference values count as not reached or not set, so only an explicit true stops
        // the check.
        if (AppPrefs.get().isDailyGoalReached == true && AppPrefs.get().isNotStopWhenGoalReached != true) {
            Log.d(
                "checkReminderTime",
                "isDailyGoalReached: ${AppPrefs.get().isDailyGoalReached}---isNotStopWhenGoalReached: ${AppPrefs.get().isNotStopWhenGoalReached}"
            )
            return
        }

        val isOnReminder =
            AppPrefs.get().listReminderSave.listReminder.any { it.isOnReminder == true }
        if (!isOnReminder) {
            Log.d("checkReminderTime", "isOnReminder: empty")
            return
        }
        // The enabled reminders' times as a set. Reminders sharing a time give one entry, and the
        // inner filter below then handles each of them.
        val arrayListReminder =
            AppPrefs.get().listReminderSave.listReminder.filter { it.isOnReminder == true }
                .mapNotNull { it.timer }.toSet()
        if (arrayListReminder.isEmpty()) {
            Log.d("checkReminderTime", "arrayListReminder.isEmpty")
            return
        }
        val currentTime = Calendar.getInstance().time
        // The English locale keeps the digits ASCII, so strings such as "07:05" compare equal to
        // the stored timers.
        val currentTimeString = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(currentTime)
        val currentDateTimeString = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(currentTime)

        // At most one distinct time can equal the current minute. The alarm fires about every 30
        // seconds, so each minute is usually seen twice, and the check below drops the repeat.
        arrayListReminder.forEach {
            if (it == currentTimeString) {
                // Không hiển thị thông báo lần lặp lại nếu vào phút đã thông báo
                if (timeShowNotice == currentDateTimeString && !userChangeTimeSetting) {
                    Log.d("checkReminderTime", "timeShowNotice:${timeShowNotice},--currentTime: $it----userChangeTimeSetting: $userChangeTimeSetting")
                    // This return leaves checkReminderTime itself, not just the lambda, so no
                    // other time in the set is examined.
                    return
                }

                // The list is read again and changed in place, so a one-time reminder that is
                // switched off is saved within the same list.
                val listReminderSave = AppPrefs.get().listReminderSave.listReminder
                // Tìm ReminderModel có timer trùng với it
                val reminderModelList =
                    listReminderSave.filter { reminder -> reminder.timer == it && reminder.isOnReminder == true }
                if (reminderModelList.isEmpty()) {
                    Log.d("checkReminderTime", "reminderModelList.isEmpty()")
                    return
                }
                reminderModelList.forEach { reminder ->
                    val index = listReminderSave.indexOf(reminder)
                    val currentDayOfWeek = DateUtil.getDayOfWeek()

                    // A one-time reminder fires only when its stored day equals today's formatted
                    // date. It is then switched off and saved, so it never fires again.
                    if (reminder.visibilityOneTime) {
                        // Lấy chuỗi thời gian hiện tại
                        val isValidTime =
                            DateUtil.getCurrentDateFormatted(Calendar.getInstance().time) == reminder.dayVisibilityOneTime

                        if (isValidTime) {
                            Log.d("checkReminderTime", "dayVisibilityOneTime")
                            createReminderNotice(reminder.titleReminder)
                            reminder.isOnReminder = false
                            if (index != -1) {
                                listReminderSave[index] = reminder
                                // Saving and the broadcast run on the main scope after this method
                                // returns. Screens listening for the local action can then reload
                                // the list.
                                scopeMain.launch {
                                    AppPrefs.get().listReminderSave = ListReminderSave(listReminderSave)
                                    sendBroadCastActionUpdateReminderOneTime()
                                }
                            }
                        }
                    } else {
                        // A repeating reminder fires only if its day set contains today's value
                        // from DateUtil. A null set never fires.
                        val isThisReminderToday =
                            reminder.dateSettingReminder?.contains(currentDayOfWeek) == true
                        Log.d("checkReminderTime", "dateSettingReminder:$isThisReminderToday")
                        if (reminder.dateSettingReminder?.contains(currentDayOfWeek) == true) {
                            createReminderNotice(reminder.titleReminder)
                        }
                    }
                }

                // The minute is marked as handled even if no reminder matched today's day, which
                // also blocks a second tick in that minute.
                timeShowNotice = currentDateTimeString
                userChangeTimeSetting = false
            }
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it in this process get
     * the action.
     */
    fun sendBroadCastActionUpdateReminderOneTime() {
        val intent = Intent("action_update_reminder_one_time")
        LocalBroadcastManager.getInstance(newContext).sendBroadcast(intent)
    }

    /**
     * Posts reminder notification id 2. Any earlier reminder is replaced. The text and pending
     * intent are saved for darkModeReceiver. The service then plays the sound and vibrates itself,
     * since both channels are silent. A null name falls back to the default reminder string.
     */
    private fun createReminderNotice(nameNotice: String?) {
        val messageReminderContent = nameNotice ?: newContext.getString(R.string.tv_time_to_drink_new)
        messageReminderContentSave = messageReminderContent
        AppPrefs.get().setReminderServiceRunning(true)
        // Tạo Intent để khởi động Activity khi người dùng nhấn vào thông báo
        val intent = Intent(this, DrinkActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ (API 31) - Sử dụng FLAG_IMMUTABLE
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            // Android 11 trở xuống (API < 31)
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // Keeping the pending intent lets darkModeReceiver know a reminder has been posted and
        // rebuild it with the same tap action.
        pendingIntentSave = pendingIntent
        // Thay đổi xử lý notification dựa trên phiên bản Android
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createNotificationHighVersion(pendingIntent, messageReminderContent)
        } else {
            createNotificationLowVersion(pendingIntent, messageReminderContent)
        }

        // The preference is read as a percentage. For example, 75 becomes 0.75 before toFixed(1)
        // and is then parsed as a float. Any value that does not parse gives full volume, 1.0f.
        val volume =
            AppPrefs.get().getValueSoundNotice().toString().toDoubleOrNull()?.div(100)?.toFixed(1)
                ?.toFloatOrNull() ?: 1.0f

        SoundUtils.playNoticeSound(this, volume)
        VibrationUtils.vibrate(this)
    }

    /**
     * Uses the standard notification template on the reminder channel, with text like "08:30 -
     * message". It auto-cancels when tapped and can be swiped away.
     */
    @SuppressLint("MissingPermission")
    fun createNotificationHighVersion(pendingIntent: PendingIntent, messageContent: String) {
        // message content truyen vao phai string
        val messageFull = String.format(
            "%1s - %2s",
            DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm"),
            messageContent
        )
        val title = Html.fromHtml("<b>${newContext.getString(R.string.tv_drink_water)}</b>")

        val notification = NotificationCompat.Builder(this, CHANNEL_ID_REMINDER)
            .setContentTitle(title)
            .setContentText(messageFull)
            .setSmallIcon(R.drawable.img_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setSound(null)
            .setVibrate(null)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()

        val myNotificationManager = this.getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        myNotificationManager.notify(2, notification)
    }

    /**
     * Same text as createNotificationHighVersion, but shown in a custom layout coloured for the
     * current theme. No priority is set here, and id 2 replaces any earlier reminder.
     */
    @SuppressLint("MissingPermission")
    fun createNotificationLowVersion(pendingIntent: PendingIntent, messageContent: String) {
        val remoteViews = RemoteViews(packageName, R.layout.custom_notify_drink_reminder)

        // message content truyen vao phai string
        val messageFull = String.format(
            "%1s - %2s",
            DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm"),
            messageContent
        )
        val title = Html.fromHtml("<b>${newContext.getString(R.string.tv_drink_water)}</b>")

        remoteViews.setTextViewText(R.id.tvMessageOneNotify, messageFull)
        remoteViews.setTextViewTextSize(R.id.tvMessageOneNotify, TypedValue.COMPLEX_UNIT_SP, 13.5f)
        remoteViews.setTextViewTextSize(R.id.tvDrinkingWater, TypedValue.COMPLEX_UNIT_SP, 16f)

        remoteViews.setTextViewText(R.id.tvDrinkingWater, title)
        if (AppUtil.isDarkModeEnabled(this)) {
            remoteViews.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.white))
            remoteViews.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.white))
            remoteViews.setInt(
                R.id.rlCustomNotice,
                "setBackgroundColor",
                ContextCompat.getColor(this, R.color.dark_mode_background)
            ) // Nếu dark mode, sử dụng màu nền tối
        } else {
            remoteViews.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.black))
            remoteViews.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.black))
            remoteViews.setInt(
                R.id.rlCustomNotice,
                "setBackgroundColor",
                ContextCompat.getColor(this, R.color.white)
            ) // Nếu không phải dark mode, sử dụng màu nền trắng
        }

        val notificationView = NotificationCompat.Builder(this, CHANNEL_ID_REMINDER)
            .setCustomContentView(remoteViews)
            .setSmallIcon(R.drawable.img_logo)
            .setSound(null)
            .setVibrate(null)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()
        val myNotificationManager = this.getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        myNotificationManager.notify(2, notificationView)
    }

    /**
     * Kiểm tra xem thông báo có đang hiển thị hay không
     */
    suspend fun isNotificationVisible(notificationId: Int): Boolean {
        // Runs on the IO dispatcher and scans only this app's active notifications for the given
        // id. It returns false when none match, including when the user has swiped the notice
        // away.
        return withContext(Dispatchers.IO) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val activeNotifications = notificationManager.activeNotifications

            for (notification in activeNotifications) {
                if (notification.id == notificationId) {
                    return@withContext true
                }
            }
            return@withContext false
        }
    }

    /**
     * On each configuration change it rebuilds the foreground notice with the last start text.
     * Then, if a reminder has been posted and id 2 is still shown, it reposts that reminder so its
     * colours and text follow the new configuration.
     */
    private val darkModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            createNotify(messageContentSave, true, null)
            pendingIntentSave?.let {
                val scope = CoroutineScope(Main)
                scope.launch {
                    val isNotifiVisible = isNotificationVisible(2)
                    if (isNotifiVisible) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            createNotificationHighVersion(it, messageReminderContentSave)
                        } else {
                            createNotificationLowVersion(it, messageReminderContentSave)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set by createReminderNotice and null until the first reminder. Reminder redrawing in
     * darkModeReceiver depends on it.
     */
    private var pendingIntentSave: PendingIntent? = null
    /**
     * Set in onStartCommand. If a configuration change comes before any start command, the
     * foreground notice is rebuilt with an empty message.
     */
    private var messageContentSave = ""

    private var pendingIntentCheckNoticeVisible: PendingIntent? = null

    /**
     * Cancels both coroutine scopes, unregisters both receivers and cancels the pending alarm, so
     * the 30-second chain stops with the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoCheckJob?.cancel()
        scope.cancel()
        scopeMain.cancel()
        unregisterReceiver(timeChangeReceiver)
        unregisterReceiver(darkModeReceiver)
        pendingIntent?.let { pending ->
            alarmManager?.cancel(pending)
        }
        // Cleared so a later scheduling call on this instance would build a fresh PendingIntent.
        pendingIntent = null
    }

    /**
     * Channel for the foreground notice, with sound and vibration off. On Android O and later the
     * app cannot change a channel's sound or importance once it exists, so later edits here do not
     * reach existing installs.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Timer Foreground Service Chanel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            serviceChannel.setSound(null, null)
            serviceChannel.enableVibration(false)
            val manager = getSystemService<NotificationManager>(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Reminder channel, also silent. createReminderNotice plays the sound and vibrates itself
     * through SoundUtils and VibrationUtils.
     */
    private fun createNotificationReminderChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID_REMINDER,
                "Reminder Notice Chanel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            serviceChannel.setSound(null, null)
            serviceChannel.enableVibration(false)
            val manager = getSystemService<NotificationManager>(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Channel ids and the intent actions and extra that callers use to drive onStartCommand.
     * CHANNEL_ID carries the foreground notice (id 1) and CHANNEL_ID_REMINDER the reminders (id
     * 2).
     */
    companion object {
        const val CHANNEL_ID = "TimerForegroundServiceChanel"

        const val ACTION_NOTICE_CHECK_REMINDER = "ACTION_NOTICE_CHECK_REMINDER"
        const val CHANNEL_ID_REMINDER = "CHANNEL_ID_REMINDER"
        const val ACTION_NOTICE_WATER_FIRST = "ACTION_NOTICE_WATER_FIRST"
        const val ACTION_CHECK_NOTICE_VISIBLE = "ACTION_CHECK_NOTICE_VISIBLE"
        const val ACTION_NOTICE_WATER_STATISTIC = "ACTION_NOTICE_WATER_STATISTIC"
        const val ACTION_UPDATE_REMINDER_TIMES = "ACTION_UPDATE_REMINDER_TIMES"
        const val ACTION_NOTICE_CREATE_ALARM = "ACTION_NOTICE_CREATE_ALARM"
        const val EXTRA_MESSAGE_CONTENT = "EXTRA_MESSAGE_CONTENT"
    }
}
