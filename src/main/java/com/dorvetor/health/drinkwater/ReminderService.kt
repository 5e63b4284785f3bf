/*
 * Shows a single "drink water" reminder notification, always under notification id 2, from a
 * started service driven by ACTION_START and ACTION_STOP intents. On start it saves the message,
 * the time and the tap PendingIntent in fields, then builds a standard notification on Android S
 * and later or a custom RemoteViews layout on older versions. A configuration-change receiver,
 * registered in onCreate and unregistered in onDestroy, reuses those saved fields to rebuild the
 * notification while it is still showing. Strings and colors come from a context localized to the
 * Lingver locale, which must be created in onStartCommand before any notification is built.
 */
package com.dorvetor.health.drinkwater

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.text.Html
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.yariksoffice.lingver.Lingver

import java.util.Calendar
import java.util.Locale

class ReminderService : Service() {
    companion object {
        /**
         * Intent actions read by onStartCommand; any other or missing action does nothing except
         * return START_NOT_STICKY.
         */
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        const val CHANNEL_ID = "ReminderServiceChanel"
        const val EXTRA_MESSAGE_REMINDER = "EXTRA_MESSAGE_REMINDER"
    }
    /**
     * Assigned on every onStartCommand call; both builders read strings from it, so neither may
     * run before the first start command.
     */
    private lateinit var newContext: Context
    /**
     * Stays null until the first ACTION_START, which keeps the receiver from rebuilding anything,
     * or touching the uninitialized newContext, before then.
     */
    private var pendingIntentSave: PendingIntent? = null
    private var messageContentSave = ""
    /**
     * Set only on ACTION_START, so a rebuild after a theme change keeps the original reminder time
     * instead of the time of the rebuild.
     */
    private var reminderTimeSave = Calendar.getInstance().time

    // Rebuilds the last notification, if still shown, when the configuration (e.g. dark mode) changes
    private val darkModeReceiver = object  : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Saved fields are reused as-is, so the rebuilt notification shows the same text and
            // the same time as the one already on screen.
            pendingIntentSave?.takeIf { isReminderShown() }?.let { tempPendingIntent ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        createNotificationHighVersion(tempPendingIntent, messageContentSave)
                    }
                    else -> {
                        createNotificationLowVersion(tempPendingIntent, messageContentSave)
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        val filter = IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        registerReceiver(darkModeReceiver, filter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val locale = Lingver.getInstance().getLocale()
        // Copying the locale into a separate context leaves the service's own resources untouched;
        // only lookups made through newContext are localized.
        newContext = baseContext.updateLocale(locale)
        when (intent?.action) {
            ACTION_START -> {
                // With no extra supplied, the localized default reminder text is used.
                val messageContent = intent?.getStringExtra(EXTRA_MESSAGE_REMINDER) ?: newContext.getString(R.string.tv_time_to_drink_new)
                messageContentSave = messageContent
                reminderTimeSave = Calendar.getInstance().time
                // Persists the running state so other parts of the app can read it.
                AppPrefs.get().setReminderServiceRunning(true)
                val intentActivity = Intent(this, DrinkActivity::class.java).apply {
                    // If DrinkActivity is already at the top of the task, it is reused and
                    // receives the intent instead of a second instance being stacked.
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                // API 31 and later require a mutability flag. Request code 0 with
                // FLAG_UPDATE_CURRENT means every start reuses and updates one PendingIntent
                // rather than creating a new one.
                val pendingIntent = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        PendingIntent.getActivity(this,
                            0,
                            intentActivity,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                    else -> {
                        PendingIntent.getActivity(this,
                            0,
                            intentActivity,
                            PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                }
                pendingIntentSave = pendingIntent

                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        createNotificationHighVersion(pendingIntent, messageContent)
                    }
                    else -> {
                        createNotificationLowVersion(pendingIntent, messageContent)
                    }
                }
            }
            ACTION_STOP -> {
                AppPrefs.get().setReminderServiceRunning(false)
                // Cancels id 2, the same id every notify call posts under, so the visible reminder
                // is removed along with the service.
                stopSelf()
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(2)
            }
        }
        // If the system kills the service, it is not restarted and no null intent is redelivered.
        return START_NOT_STICKY
    }

    private fun createNotificationHighVersion(pendingIntent: PendingIntent, messageContent: String) {
        // For example, a reminder time of 09:30 formatted as HH:mm and the message "Drink" produce
        // "09:30 - Drink".
        val drinkNoticeTitle =
            String.format(
                "%1s - %2s",
                DateUtil.getCurrentDateFormatted(reminderTimeSave, "HH:mm"),
                messageContent
            )
        val contentTitle =
            Html.fromHtml(
                "<b>${newContext.getString(R.string.tv_drink_water)}</b>"
            )
        // Sound and vibration are cleared here for older versions; on Android O and later the
        // channel created in onCreate controls them.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(contentTitle)
            .setContentText(drinkNoticeTitle)
            .setSmallIcon(R.drawable.img_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setSound(null)
            .setVibrate(null)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(2, notification)
    }

    private fun createNotificationLowVersion(pendingIntent: PendingIntent, messageContent: String) {
        val views = RemoteViews(packageName, R.layout.custom_notify_drink_reminder)

        val drinkNoticeTitle =
            String.format(
                "%1s - %2s",
                DateUtil.getCurrentDateFormatted(reminderTimeSave, "HH:mm"),
                messageContent
            )
        val contentTitle =
            Html.fromHtml(
                "<b>${newContext.getString(R.string.tv_drink_water)}</b>"
            )
        views.setTextViewText(R.id.tvMessageOneNotify, drinkNoticeTitle)
        views.setTextViewTextSize(R.id.tvMessageOneNotify, COMPLEX_UNIT_SP, 13.5f)
        views.setTextViewTextSize(R.id.tvDrinkingWater, COMPLEX_UNIT_SP, 16f)
        views.setTextViewText(R.id.tvDrinkingWater, contentTitle)

        // The colors are fixed into the RemoteViews when it is built, so the layout does not
        // follow a later theme switch unless the receiver rebuilds it.
        if (AppUtil.isDarkModeEnabled(this)){
            views.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.white))
            views.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.white))
            views.setInt(R.id.rlCustomNotice, "setBackgroundColor", ContextCompat.getColor(this, R.color.dark_mode_background))
        }else{
            views.setTextColor(R.id.tvDrinkingWater, newContext.getColor(R.color.black))
            views.setTextColor(R.id.tvMessageOneNotify, newContext.getColor(R.color.black))
            views.setInt(R.id.rlCustomNotice, "setBackgroundColor", ContextCompat.getColor(this, R.color.white))
        }

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setCustomContentView(views)
            .setSmallIcon(R.drawable.img_logo)
            .setSound(null)
            .setVibrate(null)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(2, notification)
    }

    /**
     * Copies the current configuration, because changing resources.configuration in place would
     * also change the base context.
     */
    fun Context.updateLocale(locale: Locale): Context {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)

        return createConfigurationContext(configuration)
    }

    private fun isReminderShown(): Boolean {
        // Below API 23 activeNotifications is unavailable, so the reminder is assumed to be
        // visible and is always rebuilt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.activeNotifications.any { it.id == 2 }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O; there the channel's silent,
        // non-vibrating settings govern every notification posted on CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(CHANNEL_ID,
                "Reminder Service Chanel",
                NotificationManager.IMPORTANCE_DEFAULT)
            serviceChannel.setSound(null, null)
            serviceChannel.enableVibration(false)
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the receiver must not outlive the service.
        unregisterReceiver(darkModeReceiver)
    }
}
