/*
 * Hosts the main water-tracking screen: a four-page pager driven by bottom buttons, a horizontal
 * strip of cup sizes, a bottom banner ad, and the permission checks that decide whether reminders
 * can fire. onCreate seeds or refreshes the saved reminder list and cup list in AppPrefs before
 * handing off to the base activity. initView reads both permission states once, and onResume
 * compares them against fresh checks so that changes made outside the app become flags in AppPrefs
 * and "action_update_next_reminder" local broadcasts. Cup additions from the strip, from the add
 * dialog or for another day all end in drinkActivityViewModel.addWaterConsumption for
 * dayIdAddWater.
 */
package com.dorvetor.health.drinkwater.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ankushgrover.hourglass.Hourglass
import com.google.android.gms.ads.AdView
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.TimerForegroundService
import com.dorvetor.health.drinkwater.adapter.ViewPagerDrinkAdapter
import com.dorvetor.health.drinkwater.adapter.WaterTypeNewAdapter
import com.dorvetor.health.drinkwater.base.BaseActivity
import com.dorvetor.health.drinkwater.databinding.ActivityDrinkBinding
import com.dorvetor.health.drinkwater.extensions.findCurrentFragment
import com.dorvetor.health.drinkwater.extensions.removeBlink
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.helper.ItemMoveCallback
import com.dorvetor.health.drinkwater.model.ListReminderSave
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.ReminderModel
import com.dorvetor.health.drinkwater.model.TypeCupsWaterSave
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.prefers.WaterCupDrinkPrefs
import com.dorvetor.health.drinkwater.ui.AddWaterTypeDialogFragment
import com.dorvetor.health.drinkwater.ui.AlarmDialogFragment
import com.dorvetor.health.drinkwater.ui.DrinkNewFragment
import com.dorvetor.health.drinkwater.ui.HistoryDrinkWaterNewFragment
import com.dorvetor.health.drinkwater.ui.ThankFeedbackDialogFragment
import com.dorvetor.health.drinkwater.ui.WarningPermissionDialogFragment
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.dorvetor.health.drinkwater.viewmodel.DrinkActivityViewModel
import com.library.admob.BannerUtils
import com.permissionx.guolindev.PermissionX
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.Calendar

class DrinkActivity : BaseActivity<ActivityDrinkBinding>() {
    /**
     * Working reminder list. It is either built from the eight defaults or set to the stored list
     * itself, and in both cases it is written back to AppPrefs in onCreate.
     */
    private var arrayListReminders = arrayListOf<ReminderModel>()
    /**
     * This and the next three timers are only stopped and set to null in onStop.
     */
    private var timeOurLoadAds: Hourglass? = null
    private var timeOurLoadAdsDetailReminder: Hourglass? = null
    private var timeOurLoadAdsDetailInfo: Hourglass? = null
    private var timeOurLoadAdsDetailHistoryDay: Hourglass? = null

    private var alarmManager: AlarmManager? = null
    private var initResumeAds = false
    /**
     * Notification permission state as last seen. initView sets it and onResume compares it with a
     * fresh check to spot changes made while the screen was away. It is treated as granted below
     * API 33.
     */
    private var permissionNotificationEnable = true
    /**
     * Exact-alarm permission state as last seen. It is treated as granted below API 31. onResume
     * uses it to detect a change and to start the alarm notice when the permission comes back.
     */
    private var permissionAlarmEnable = true
    /**
     * Real cup sizes only. The synthetic "settings" and "add" entries are added just for the
     * adapter and stripped again in saveListWaterCups.
     */
    private var listTypeWaterCupsModel: ListTypeCupsWaterModel = ListTypeCupsWaterModel()
    private val drinkActivityViewModel: DrinkActivityViewModel by viewModels()

    /**
     * The day that receives added cups. It starts as today, formatted when the activity is
     * constructed, and is replaced only by showViewEditWaterType, where it stays until that method
     * is called again.
     */
    private var dayIdAddWater = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

    /**
     * Listens for the alarm dialog closing. It is registered in onCreate and unregistered in
     * onDestroy, so it only acts while this activity exists.
     */
    private val broadcastDismissAlarmDialog = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == "ACTION_DISMISS_ALARM_DIALOG") {
                    // A true extra requests notification permission right away and marks it as
                    // requested, so onResume will not ask again. Otherwise settingAlarmDone lets
                    // the next onResume ask even if exact alarms are still refused.
                    if (it.getBooleanExtra("EXTRA_IS_SHOW_REQUEST_NOTICE", false)) {
                        requestPermissionNotice()
                        isHasRequestNotice = true
                    } else {
                        settingAlarmDone = true
                    }
                }
            }
        }
    }

    override fun getViewBinding() = ActivityDrinkBinding.inflate(layoutInflater)

    private var adViewBottomHome: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the preferences below are read, so the gender value is already converted
        // when the rest of onCreate runs.
        checkStatusUserFemale()

        // The whole seed or refresh block is skipped when timerLivingModel is null, and then
        // listReminderSave is not rewritten either.
        AppPrefs.get().timerLivingModel?.apply {
            // The eight defaults are built only when no reminders are stored and the first-launch
            // flag is still false. initView sets that flag, so later launches always refresh the
            // stored list instead.
            if (AppPrefs.get().listReminderSave.listReminder.isEmpty() && !AppPrefs.get().isNotFirstTimeOpenApp) {
                // Each default is on for all seven days and gets positionDefaultReminder 0 to 7 in
                // this order. The else branch relies on those same positions to re-apply localized
                // titles.
                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_after_wake_up),
                        timer = timer_wake_up,
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 0
                    )
                )

                // Offsets are passed to DateUtil relative to the stored meal and sleep times: 10
                // here, 60 for the meal reminders below, and 30 before sleep.
                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_before_breakfast),
                        timer = DateUtil.previousTime(time_break_fast, 10),
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 1
                    )
                )

                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_after_breakfast),
                        timer = DateUtil.nextTime(time_break_fast, 60),
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 2
                    )
                )

                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_before_lunch),
                        timer = DateUtil.previousTime(time_lunch, 60),
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 3
                    )
                )

                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_after_lunch),
                        timer = DateUtil.nextTime(time_lunch, 60),
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 4
                    )
                )

                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_before_dinner),
                        timer = DateUtil.previousTime(time_dinner, 60),
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 5
                    )
                )

                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_after_dinner),
                        timer = DateUtil.nextTime(time_dinner, 60),
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 6
                    )
                )

                arrayListReminders.add(
                    ReminderModel(
                        titleReminder = getString(R.string.tv_before_sleep),
                        timer = DateUtil.previousTime(time_sleep, 30),
                        isOnReminder = true,
                        dateSettingReminder = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                        isDefaultReminder = true,
                        positionDefaultReminder = 7
                    )
                )
            } else {
                // Existing list: default reminders get their titles reloaded from resources, so
                // they follow the current language. Entries are edited in place inside the stored
                // list object.
                val arrayListRemindersNew = AppPrefs.get().listReminderSave.listReminder
                arrayListRemindersNew.forEach {
                    if (it.isDefaultReminder == true) {
                        when (it.positionDefaultReminder) {
                            0 -> {
                                // Only an explicit false triggers the reload. A renamed reminder
                                // (true) or one with a null flag keeps its title.
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_after_wake_up)
                                }
                            }

                            1 -> {
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_before_breakfast)
                                }
                            }

                            2 -> {
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_after_breakfast)
                                }
                            }

                            3 -> {
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_before_lunch)
                                }
                            }

                            4 -> {
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_after_lunch)
                                }
                            }

                            5 -> {
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_before_dinner)
                                }
                            }

                            6 -> {
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_after_dinner)
                                }
                            }

                            7 -> {
                                if (it.isChangeTitleDefault == false) {
                                    it.titleReminder = getString(R.string.tv_before_sleep)
                                }
                            }
                        }
                    }
                }

                // Points the field at the stored list itself, so the title changes above are part
                // of what gets saved below.
                this@DrinkActivity.arrayListReminders = arrayListRemindersNew

                // One-off switch: every reminder is turned off, and the flag is cleared so this
                // happens on a single launch only. map is used here only for its side effect.
                if (AppPrefs.get().isTurnOffNoticeOldVersion) {
                    this@DrinkActivity.arrayListReminders.map { reminder -> reminder.isOnReminder = false }
                    AppPrefs.get().isTurnOffNoticeOldVersion = false
                }
            }

            // Saves in both branches, which stores new defaults the first time and refreshed
            // titles on later launches.
            AppPrefs.get().listReminderSave = ListReminderSave(this@DrinkActivity.arrayListReminders)
        }

        // Register BroadcastReceiver
        val filter = IntentFilter("ACTION_DISMISS_ALARM_DIALOG")
        // Registered before super.onCreate so a dismiss event sent during setup is not missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastDismissAlarmDialog, filter)

        // Must run before initView, because initWaterTypeAdapter reads listTypeWaterCupsModel.
        initDataWaterType()

        // Starts TimerForegroundService with the first notice on every creation, before the base
        // onCreate runs.
        createNoticeFirst()
        super.onCreate(savedInstanceState)
    }

    /**
     * Turns a pending statusUserFemale of 0 or 1 into genderUser 2 or 3 and then clears it to -1,
     * so the change is applied once. Any other value leaves both prefs untouched.
     */
    private fun checkStatusUserFemale() {
        if (AppPrefs.get().statusUserFemale == 0) {
            AppPrefs.get().genderUser = 2
            AppPrefs.get().statusUserFemale = -1 // Reset status
        } else if (AppPrefs.get().statusUserFemale == 1) {
            AppPrefs.get().genderUser = 3
            AppPrefs.get().statusUserFemale = -1 // Reset status
        }
    }

    /**
     * Set by the dismiss broadcast. Together with isHasRequestNotice it makes onResume request
     * notification permission at most once per activity instance.
     */
    private var settingAlarmDone = false
    private var isHasRequestNotice = false

    override fun initView() {
        if (alarmManager == null) {
            // Cached for later use by onResume's exact-alarm checks.
            alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        }

        permissionNotificationEnable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this@DrinkActivity,
                POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true

        permissionAlarmEnable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager != null && alarmManager!!.canScheduleExactAlarms()
        } else true

        // Blurs the root layout behind blurView. The blur is shown only while the loading
        // animation is visible.
        blurView(this, binding.blurView, binding.root)
        initWaterTypeAdapter()

        // After this the onCreate branch that seeds defaults is never taken again.
        AppPrefs.get().isNotFirstTimeOpenApp = true

        adapter = ViewPagerDrinkAdapter(this)
        binding.viewPagerDrink.adapter = adapter
        binding.viewPagerDrink.offscreenPageLimit = 1
        // Swiping is disabled, so pages change only through setCurrentItemViewPage and the four
        // buttons.
        binding.viewPagerDrink.isUserInputEnabled = false
        // The order matches the pager indices 0 to 3 used in viewPageSelect.
        // checkActivatedViewPage depends on this being set first.
        listView = listOf(
            binding.paneButtonDrink.imgDrinkTop,
            binding.paneButtonDrink.imgHistoryTop,
            binding.paneButtonDrink.imgInfoTop,
            binding.paneButtonDrink.imgSettingTop
        )
        checkActivatedViewPage(binding.paneButtonDrink.imgDrinkTop)

        // Success clears isTurnOffAlarm. Failure sets it and shows AlarmDialogFragment, whose
        // dismissal comes back through broadcastDismissAlarmDialog.
        checkAlarmsPermissions(this,
            //Success case
            {
                AppPrefs.get().isTurnOffAlarm = false
            },
            //Failed case
            {
                AppPrefs.get().isTurnOffAlarm = true
                val alarmDialogFragment = AlarmDialogFragment()
                alarmDialogFragment.show(supportFragmentManager, "AlarmDialogFragment")
            })

        // Receives the cup created by AddWaterTypeDialogFragment, which showDialogAddWaterType
        // opened. It is tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "add_water_type_key",
            this
        ) { _, bundle ->
            val waterTypeNew = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 uses the typed getParcelable overload. Older versions fall back to the
                // untyped call.
                bundle.getParcelable(
                    "water_type_add",
                    TypeCupsWaterSave::class.java
                )
            } else {
                bundle.getParcelable<TypeCupsWaterSave>("water_type_add")
            }
            // A missing parcel is ignored. A new cup is added to the strip and also counted as a
            // drink for dayIdAddWater.
            waterTypeNew?.let {
                waterTypeNewAdapter.addData(it)
                checkInternetPlusWaterCupDrink()
                drinkActivityViewModel.addWaterConsumption(dayIdAddWater)
            }
        }
    }

    /**
     * Only acts when the current pager page is a DrinkNewFragment. Any other page makes this a
     * no-op.
     */
    private fun changeWaterTypeAdd() {
        (binding.viewPagerDrink.findCurrentFragment(supportFragmentManager) as? DrinkNewFragment)
            ?.changeWaterTypeAdd()
    }

    private lateinit var adapter: ViewPagerDrinkAdapter

    private fun initDataWaterType() {
        // An empty stored list counts as missing, so deleting every cup brings back these seven
        // defaults on the next creation.
        if (AppPrefs.get().listTypeCupsWaterModel.listTypeCupsWater.isNotEmpty()) {
            listTypeWaterCupsModel = AppPrefs.get().listTypeCupsWaterModel
        } else {
            listTypeWaterCupsModel.listTypeCupsWater = listOf(
                TypeCupsWaterSave(typeWater = 0, valueWater = 150, isSelected = true),
                TypeCupsWaterSave(typeWater = 1, valueWater = 200, isSelected = false),
                TypeCupsWaterSave(typeWater = 2, valueWater = 250, isSelected = false),
                TypeCupsWaterSave(typeWater = 3, valueWater = 300, isSelected = false),
                TypeCupsWaterSave(typeWater = 4, valueWater = 350, isSelected = false),
                TypeCupsWaterSave(typeWater = 5, valueWater = 500, isSelected = false),
                TypeCupsWaterSave(typeWater = 6, valueWater = 800, isSelected = false),
            )
        }
        // Always saved, so the defaults are persisted the first time.
        AppPrefs.get().listTypeCupsWaterModel = listTypeWaterCupsModel
    }

    private fun requestPermissionNotice() {
        // Set before the request on every API level. Below API 33 nothing else happens.
        MyApplication.get().canShow = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(POST_NOTIFICATIONS)
                .request { allGranted, grantedList, deniedList ->
                    if (!allGranted) {
                        permissionNotificationEnable = false

                        val warningPermissionDialogFragment = WarningPermissionDialogFragment()
                        warningPermissionDialogFragment.show(supportFragmentManager, "WarningPermissionDialogFragment")
                        AppPrefs.get().isTurnOffNotice = true
                        checkUpdateNextReminder()
                    } else {
                        createNoticeFirst()

                        permissionNotificationEnable = true
                        AppPrefs.get().isTurnOffNotice = false
                        checkUpdateNextReminder()
                    }
                }
        }
    }

    /**
     * Calls exactly one callback, unless the system service is not an AlarmManager, in which case
     * neither runs. Below API 31 exact alarms need no grant, so success is reported straight away.
     */
    private fun checkAlarmsPermissions(
        context: Context, callbackSuccess: (AlarmManager) -> Unit,
        callbackFailed: () -> Unit
    ) {
        val alarmManager = context.getSystemService(ALARM_SERVICE) as? AlarmManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                Log.e("devlog", "checkAlarmsPermissions - TRUE")

                callbackSuccess.invoke(alarmManager)
            } else {
                Log.e("devlog", "checkAlarmsPermissions - FALSE")

                callbackFailed.invoke()
            }
        } else {
            Log.e("devlog", "checkAlarmsPermissions - TRUE")

            callbackSuccess.invoke(alarmManager)
        }
    }

    /**
     * Tells listeners to recompute the next reminder. It is skipped while the activity is
     * finishing or destroyed.
     */
    private fun checkUpdateNextReminder() {
        if (!isDestroyed && !isFinishing) {
            val intent = Intent("action_update_next_reminder")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    private fun initAds() {
        val bannerAdsReloadJson = MyApplication.Banner_Ads_Bottom_Home
        // The shimmer placeholder runs only when there is network and the remote banner flag is
        // on. Both load outcomes stop and hide it.
        if (NetworkUtils.isInternetAvailable(this@DrinkActivity) && bannerAdsReloadJson) {
            binding.shimmerFrameLayout.adView.startShimmer()
        }
        // onResume calls this on every resume, so the banner is created only once and after that
        // only paused and resumed.
        if (adViewBottomHome == null) {
            adViewBottomHome = BannerUtils.initBannerAds(this@DrinkActivity,
                null,
                binding.frameBottomHomeAds,
                false,
                show = bannerAdsReloadJson,
                loadSuccess = {
                    binding.shimmerFrameLayout.adView.stopShimmer()
                    binding.shimmerFrameLayout.adView.visibility = View.GONE
                },
                loadFailed = {
                    binding.shimmerFrameLayout.adView.stopShimmer()
                    binding.shimmerFrameLayout.adView.visibility = View.GONE
                })
        }
    }

    override fun onPause() {
        super.onPause()
        adViewBottomHome?.pause()
    }

    /**
     * The order matters: the banner is resumed or created, a pending thank-you dialog is shown and
     * cleared once, the view model checks the day, then the permissions are reconciled.
     */
    override fun onResume() {
        super.onResume()
        adViewBottomHome?.resume()
        initAds()

        if (MyApplication.get().isShowPopupThankFeedback) {
            MyApplication.get().isShowPopupThankFeedback = false
            openDialogThankFeedback()
        }

        drinkActivityViewModel.autoCheckTimerAddNewWaterDrinkDay()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The alarm flag follows the current grant on each resume. For example, revoking exact
            // alarms in Settings and coming back makes it true.
            AppPrefs.get().isTurnOffAlarm = !(alarmManager != null && alarmManager!!.canScheduleExactAlarms())

            // Notification permission is asked once: immediately if exact alarms are allowed, or
            // otherwise only after the alarm dialog reported completion through settingAlarmDone.
            if (alarmManager != null && alarmManager!!.canScheduleExactAlarms()) {
                if (!isHasRequestNotice) {
                    requestPermissionNotice()
                    isHasRequestNotice = true
                }
            } else if (settingAlarmDone && !isHasRequestNotice) {
                requestPermissionNotice()
                isHasRequestNotice = true
            }

            if (alarmManager != null && alarmManager!!.canScheduleExactAlarms()) {
                AppPrefs.get().isTurnOffAlarm = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Acts only when the notification grant differs from the saved snapshot, such
                    // as after toggling it in system settings. The snapshot and isTurnOffNotice
                    // are then updated and a reminder update is broadcast.
                    if ((ContextCompat.checkSelfPermission(
                            this@DrinkActivity,
                            POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED) != permissionNotificationEnable
                    ) {
                        permissionNotificationEnable = ContextCompat.checkSelfPermission(
                            this@DrinkActivity,
                            POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED

                        if (ContextCompat.checkSelfPermission(
                                this@DrinkActivity,
                                POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            AppPrefs.get().isTurnOffNotice = false
                            checkUpdateNextReminder()
                        } else {
                            AppPrefs.get().isTurnOffNotice = true
                            checkUpdateNextReminder()
                        }
                    }
                }
            } else {
                // Without exact alarms, a reminder update is broadcast on every resume.
                AppPrefs.get().isTurnOffAlarm = true
                checkUpdateNextReminder()
            }

            // A change in exact-alarm permission since the last snapshot broadcasts an update and
            // refreshes the snapshot. A change from refused to granted also asks the service to
            // create the alarm notice.
            if (permissionAlarmEnable != (alarmManager != null && alarmManager!!.canScheduleExactAlarms())) {
                checkUpdateNextReminder()

                permissionAlarmEnable = alarmManager != null && alarmManager!!.canScheduleExactAlarms()

                if (alarmManager != null && alarmManager!!.canScheduleExactAlarms()) {
                    createAlarmNotice()
                }
            }
        } else {
            // Below API 31 alarms are never flagged off.
            AppPrefs.get().isTurnOffAlarm = false
        }
    }

    private fun openDialogThankFeedback() {
        val thankFeedbackDialogFragment = ThankFeedbackDialogFragment()
        thankFeedbackDialogFragment.show(supportFragmentManager, "ThankFeedbackDialogFragment")
    }

    /**
     * Asks TimerForegroundService to act on "ACTION_NOTICE_CREATE_ALARM". Only onResume calls
     * this, after exact-alarm permission is regained.
     */
    private fun createAlarmNotice() {
        val intent = Intent(this, TimerForegroundService::class.java)
        intent.action = "ACTION_NOTICE_CREATE_ALARM"
        startService(intent)
    }

    /**
     * Each timer is stopped and then set to null.
     */
    override fun onStop() {
        super.onStop()
        timeOurLoadAds?.stopTimer()
        timeOurLoadAdsDetailReminder?.stopTimer()
        timeOurLoadAdsDetailInfo?.stopTimer()
        timeOurLoadAdsDetailHistoryDay?.stopTimer()


        timeOurLoadAds = null
        timeOurLoadAdsDetailReminder = null
        timeOurLoadAdsDetailInfo = null
        timeOurLoadAdsDetailHistoryDay = null
    }

    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy. The dismiss receiver is unregistered
        // last, matching its registration in onCreate.
        adViewBottomHome?.destroy()
        super.onDestroy()
        if (initResumeAds) MyApplication.get().removeResumeAds()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastDismissAlarmDialog)
    }

    private lateinit var waterTypeNewAdapter: WaterTypeNewAdapter
    private fun initWaterTypeAdapter() {
        // Tapping a cup records a drink for dayIdAddWater and closes the settings panel. Edits to
        // the list are saved through saveListWaterCups, and the add entry opens the add dialog.
        waterTypeNewAdapter = WaterTypeNewAdapter(
            context = this@DrinkActivity,
            onAddNewWaterType = { showDialogAddWaterType() },
            onUpdateListSaved = { saveListWaterCups(it) },
            onWaterTypeItemClick = { _, _ ->
                checkInternetPlusWaterCupDrink()
                drinkActivityViewModel.addWaterConsumption(dayIdAddWater)
                resetDataTypeWater()
            }
        )
        with(binding.rcvListWaterType) {
            adapter = waterTypeNewAdapter
            layoutManager = LinearLayoutManager(this@DrinkActivity, RecyclerView.HORIZONTAL, false)
        }


        // The decoration is added only when none is present, so running this again does not stack
        // margins.
        if (binding.rcvListWaterType.itemDecorationCount == 0) {
            val spaceDp5dp = binding.rcvListWaterType.resources.getDimensionPixelSize(R.dimen._5dp)

            binding.rcvListWaterType.addItemDecoration(
                MarginItemDecoration(spaceDp5dp)
            )
        }

        binding.rcvListWaterType.removeBlink()

        // The adapter gets the settings entry at index 0, the real cups, and the add entry last.
        // With seven cups it holds nine items.
        waterTypeNewAdapter.submitData(addItemAddAndSettingWaterType(listTypeWaterCupsModel.listTypeCupsWater))
        // The upper bound is given as a lambda, so it reflects the adapter's size when it is read
        // rather than its size at setup. With nine items it gives 8.
        val itemTouchHelper = ItemTouchHelper(
            ItemMoveCallback(waterTypeNewAdapter, 0) {
//                Limit item not move and sort over size real data
                waterTypeNewAdapter.itemCount - 1
            }
        )
        waterTypeNewAdapter.setTouchHelper(itemTouchHelper)
        itemTouchHelper.attachToRecyclerView(binding.rcvListWaterType)
    }

    /**
     * The counter grows only while it is 20 or less, so it stops at 21. It grows only when the
     * network check reports access. Failures are ignored.
     */
    fun checkInternetPlusWaterCupDrink() {
        if (WaterCupDrinkPrefs.numberWaterCupDrink <= 20) {
            checkDownloadWithNetwork({
                WaterCupDrinkPrefs.numberWaterCupDrink = WaterCupDrinkPrefs.numberWaterCupDrink + 1
            }, {
            })
        }
    }

    /**
     * Wraps NetworkUtils.hasInternetAccessCheck. The failure callback is optional, and when it is
     * null a failure does nothing.
     */
    private fun checkDownloadWithNetwork(
        callback: () -> Unit,
        callbackFailed: ((NetworkUtils.NetworkError) -> Unit)? = null,
    ) {
        NetworkUtils.hasInternetAccessCheck(
            isAvailable = {
                callback.invoke()
            },
            isNotAvailable = {
                callbackFailed?.invoke(it)
            },
            context = this
        )
    }

    /**
     * Keeps only entries whose isItemShowAllDelete is exactly false and that are not the add
     * entry, which removes both synthetic items. An entry with a null flag is dropped too.
     */
    private fun saveListWaterCups(listTypeCupsWaterSave: List<TypeCupsWaterSave>) {
        val itemListNew = mutableListOf<TypeCupsWaterSave>()

        listTypeCupsWaterSave.forEach {
            if (it.isItemShowAllDelete == false && !it.isItemAddType) {
                itemListNew.add(it)
            }
        }

        // A single remaining cup is forced to be selected. With several cups the selection is kept
        // as it is.
        if (itemListNew.size == 1) {
            itemListNew.first().isSelected = true
        }

        listTypeWaterCupsModel.listTypeCupsWater = itemListNew
        AppPrefs.get().listTypeCupsWaterModel = ListTypeCupsWaterModel(itemListNew)
        // Tells the drink page about the change, if that page is current.
        changeWaterTypeAdd()
    }

    private fun showDialogAddWaterType() {
        // Closes the settings panel and cancels any delete mode before the dialog opens. The
        // result arrives in the "add_water_type_key" listener set up in initView.
        resetDataTypeWater()

        AddWaterTypeDialogFragment().show(
            supportFragmentManager,
            AddWaterTypeDialogFragment::class.simpleName
        )
    }

    /**
     * Wraps the real list as settings entry, cups, add entry. For example, [150, 200] becomes
     * [settings, 150, 200, add].
     */
    private fun addItemAddAndSettingWaterType(list: List<TypeCupsWaterSave>): List<TypeCupsWaterSave> {
        val item =
            TypeCupsWaterSave(
                isItemAddType = true
            )
        val itemSetting =
            TypeCupsWaterSave(
                isItemShowAllDelete = true
            )

        return arrayListOf<TypeCupsWaterSave>().apply {
            add(itemSetting)
            addAll(list)
            add(item)
        }
    }

    override fun initObserver() {
        drinkActivityViewModel.apply {
            listenUnitTypeWaterChange()
            // A unit change redraws every cup so the shown values use the new unit.
            typeUnitWater.observe(this@DrinkActivity) {
                waterTypeNewAdapter.notifyDataSetChanged()
            }

            // Relays the view model's new-day event to other screens as the "action_next_new_day"
            // local broadcast.
            actionNextNewDay.observe(this@DrinkActivity) {
                LocalBroadcastManager.getInstance(this@DrinkActivity)
                    .sendBroadcast(Intent("action_next_new_day"))
            }
        }
    }

    /**
     * Exactly one of the four buttons ends up activated: the one passed in.
     */
    private fun checkActivatedViewPage(view: View) {
        listView.forEach {
            it.isActivated = it == view
        }
    }

    private var viewPageSelect: Int = 0
    override fun initViewListener() {
        // Every tab except info asks the view model to check for a new day before switching.
        binding.paneButtonDrink.imgDrinkTop.setOnClickListener {
            viewPageSelect = 0

            drinkActivityViewModel.addNewWaterDrinkDay()

            setCurrentItemViewPage()
            checkActivatedViewPage(binding.paneButtonDrink.imgDrinkTop)
        }
        binding.paneButtonDrink.imgHistoryTop.setOnClickListener {
            viewPageSelect = 1
            drinkActivityViewModel.addNewWaterDrinkDay()

            setCurrentItemViewPage()
            checkActivatedViewPage(binding.paneButtonDrink.imgHistoryTop)
            // Called after the page switch, because loadBarchart looks up the fragment that is
            // current at that moment.
            loadBarchart()
        }
        binding.paneButtonDrink.imgInfoTop.setOnClickListener {
            viewPageSelect = 2
            setCurrentItemViewPage()
            checkActivatedViewPage(binding.paneButtonDrink.imgInfoTop)
        }
        binding.paneButtonDrink.imgSettingTop.setOnClickListener {
            viewPageSelect = 3
            drinkActivityViewModel.addNewWaterDrinkDay()

            setCurrentItemViewPage()
            checkActivatedViewPage(binding.paneButtonDrink.imgSettingTop)
        }
        // This and the list background below have empty click listeners. A listener makes the view
        // clickable, so taps on it do not reach the views underneath.
        binding.blurView.setOnClickListener {

        }
        binding.viewClickHideSettingWaterType.setOnClickListener {
            resetDataTypeWater()
        }
        binding.bgClListWaterType.setOnClickListener {
        }
    }

    private fun loadBarchart() {
        (binding.viewPagerDrink.findCurrentFragment(supportFragmentManager) as? HistoryDrinkWaterNewFragment)
            ?.loadBarchart()
    }

    private fun resetDataTypeWater() {
        // Hides the settings panel and leaves any delete-all mode in the adapter.
        binding.bgClViewSettingListWaterType.visibility = View.GONE

        waterTypeNewAdapter.cancelDeleteAll()
    }

    private fun setCurrentItemViewPage() {
        // Jumps to the page without the smooth-scroll animation.
        binding.viewPagerDrink.setCurrentItem(viewPageSelect, false)
    }

    /**
     * Opens the cup panel in normal mode and sends later additions to the given day instead of
     * today.
     */
    fun showViewEditWaterType(dayId: String) {
        waterTypeNewAdapter.cancelDeleteAll()
        dayIdAddWater = dayId
        binding.bgClViewSettingListWaterType.visibility = View.VISIBLE
        binding.bgClListWaterType.visibility = View.VISIBLE
    }


    fun showLottieAnimationLoad() {
        // Shows the loading animation over the blurred screen. It is ignored once the activity is
        // finishing or destroyed.
        if (isFinishing || isDestroyed) return

        binding.lottieAnimationInterAds.visibility = View.VISIBLE
        binding.blurView.visibility = View.VISIBLE
    }

    private lateinit var listView: List<View>
    private fun blurView(context: Context, blurView: BlurView, viewRoot: ViewGroup) {
        val radius = 5f
        // Uses RenderEffectBlur on API 31 and above and RenderScriptBlur below that, with a fixed
        // radius of 5.
        blurView.setupWith(
            viewRoot,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                context
            )
        ).setBlurRadius(radius)
    }

    /**
     * The bottom buttons and the ad container are hidden together. showBottomBar restores both.
     */
    fun hideBottomBar() {
        binding.paneButtonDrink.bgBottomDrink.visibility = View.GONE
        binding.clBgAds.visibility = View.GONE
    }

    fun showBottomBar() {
        binding.paneButtonDrink.bgBottomDrink.visibility = View.VISIBLE
        binding.clBgAds.visibility = View.VISIBLE
    }

    /**
     * The animation becomes INVISIBLE, but the blur becomes GONE, so the blur no longer takes up
     * space or catches taps.
     */
    fun hideLottieAnimationLoad() {
        if (isFinishing || isDestroyed) return

        binding.lottieAnimationInterAds.visibility = View.INVISIBLE
        binding.blurView.visibility = View.GONE
    }

    /**
     * The first notice is re-posted before SplashActivity is launched with isChangeLanguage set,
     * and then this activity finishes.
     */
    fun goSplashRecreate() {
        changeNotify()

        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("isChangeLanguage", true)
        startActivity(intent)
        finish()
    }

    private fun changeNotify() {
        createNoticeFirst()
    }

    private fun createNoticeWaterStatistical(sumWaterDrinkUnitMl: Int, waterGoalUnitMl: String) {
        // When isWaterTypeUnitFlOz is true, both millilitre values are divided by 1000 and shown
        // in litres through toFixed(2). For example, 1500 and 2000 become 1.5 and 2.0 before
        // formatting. Otherwise the raw values are shown with "ml".
        val content = if (AppPrefs.get().isWaterTypeUnitFlOz) {
            "${sumWaterDrinkUnitMl.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)}/${waterGoalUnitMl.toDoubleOrNull()?.div(1000)?.toFixed(2)} l"
        } else {
            "${sumWaterDrinkUnitMl}/$waterGoalUnitMl ml"
        }

        // The formatted text goes to TimerForegroundService under "ACTION_NOTICE_WATER_STATISTIC".
        val intent = Intent(this, TimerForegroundService::class.java)
        intent.action = "ACTION_NOTICE_WATER_STATISTIC"
        intent.putExtra("EXTRA_MESSAGE_CONTENT", content)
        startService(intent)
    }

    private fun createNoticeFirst() {
        // Resolves the message from resources each time, so a call after a language change uses
        // the current strings.
        val intent = Intent(this, TimerForegroundService::class.java)
        intent.action = "ACTION_NOTICE_WATER_FIRST"
        intent.putExtra(
            "EXTRA_MESSAGE_CONTENT",
            getString(R.string.tv_drink_enough_water)
        )
        startService(intent)
    }

    fun showBannerAdsBottomHome() {

    }

    fun hideBannerAdsBottomHome() {

    }

    fun createDetailHistoryDay(dayId: String?) {

    }
}
