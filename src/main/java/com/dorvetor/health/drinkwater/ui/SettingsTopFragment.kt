/*
 * Builds the settings screen: a list of ten rows shown in a RecyclerView, where a tap on a row
 * opens a dialog, a child fragment or a share sheet, chosen by the row's position. The list is
 * built in onCreate and must exist before initView creates the adapter and calls initDataAdapter.
 * The daily-goal row (index 2) and units row (index 4) show text derived from AppPrefs.
 * Fragment-result listeners, onActivityResult and onResume rewrite these rows in place and then
 * call initDataAdapter to push the changed list. The reminders row first checks exact-alarm and
 * notification permissions.
 */
package com.dorvetor.health.drinkwater.ui

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.SettingsTopAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentSettingsTopBinding
import com.dorvetor.health.drinkwater.extensions.createShareAppIntent
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.SettingsItemTopModel
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.dorvetor.health.drinkwater.viewmodel.SettingsTopViewModel
import com.permissionx.guolindev.PermissionX
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsTopFragment : BaseFragment<FragmentSettingsTopBinding>() {

    /**
     * Row positions are fixed by the order built in onCreate, and the click handler and result
     * listeners address rows by index (2 = daily goal, 4 = units), so reordering rows breaks them.
     * Rows are changed in place through valueItem.
     */
    private lateinit var listItemSettingsTop: List<SettingsItemTopModel>
    private lateinit var settingsTopAdapter: SettingsTopAdapter
    private val settingsTopViewModel: SettingsTopViewModel by viewModels()
    /**
     * Unit label for water volume. It selects the fl oz or ml formatting below. It stays null when
     * unitsSave is null, and then the ml branch is used.
     */
    private var waterTypeString: String? = null
    private var alarmManager: AlarmManager? = null
    /**
     * Set in initView and used by shareApp. It stays null until initView runs, so an earlier share
     * call does nothing.
     */
    private var shareAppLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Coroutine started when the share activity returns. It is cancelled before each new share, on
     * each new result and in onDestroyView.
     */
    private var autoCheckJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waterTypeString = AppPrefs.get().unitsSave?.let {
            AppUtil.typeUnitsToString(
                it.water_type
            )
        }
        // Daily goal shown in fl oz is the stored value times 0.034, passed through toFixed(1).
        // For example, 2000 becomes 68.0 before rounding. A stored value that is not numeric gives
        // 0.0 in fl oz, or 0 in the ml branch through toIntOrNull.
        val units = if (waterTypeString == "fl oz") {
            "${
                AppPrefs.get().getValueDailyGoal().toString().toDoubleOrNull()?.times(0.034)?.toFixed(1)
                    ?.toDoubleOrNull() ?: 0.0
            } fl oz"
        } else "${
            AppUtil.removeLeadingZeros((AppPrefs.get().getValueDailyGoal()?.toIntOrNull() ?: 0).toString())
        } ml"
        val currentLocale = Lingver.getInstance().getLocale()
        // When following the system locale, the row shows the default-language string. Otherwise
        // it shows the locale's name in its own language with the first character title-cased, for
        // example "français" becomes "Français". An empty name stays empty.
        val language = if (Lingver.getInstance().isFollowingSystemLocale()) {
            requireContext().getString(R.string.tv_language_default)
        } else {
            currentLocale.getDisplayLanguage(currentLocale).run {
                if (isNotEmpty()) {
                    this[0].titlecase() + substring(1)
                } else ""
            }
        }
        listItemSettingsTop = listOf(
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_reminders),
                iconTop = R.drawable.ic_settings_top_reminders
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_auto_stop_when_goal_reached),
                R.drawable.ic_settings_auto_stop,
                isCheckedGoalReached = !AppPrefs.get().isNotStopWhenGoalReached,
                isItemSwitchGoalReached = true
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_daily_goal),
                iconTop = R.drawable.ic_settings_top_daily_goal,
                valueItem = units
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_sound_vibration),
                iconTop = R.drawable.ic_settings_top_sound_vibration
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_units),
                iconTop = R.drawable.ic_settings_top_units,
                valueItem = String.format(
                    "%s, %s",
                    AppPrefs.get().unitsSave?.let {
                        AppUtil.typeUnitsToString(
                            it.water_type
                        )
                    },
                    AppPrefs.get().unitsSave?.let {
                        AppUtil.typeUnitsToString(
                            it.weight_type
                        )
                    }
                ),
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_gender_weight),
                iconTop = R.drawable.ic_settings_top_gender_weight
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_language),
                iconTop = R.drawable.ic_settings_top_language_new,
                valueItem = language
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_share_to),
                iconTop = R.drawable.ic_settings_top_sharre
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_rate_us),
                iconTop = R.drawable.ic_settings_top_rate_us
            ),
            SettingsItemTopModel(
                requireContext().getString(R.string.tv_privacy_policy),
                iconTop = R.drawable.ic_settings_top_privacy
            ),
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsTopBinding {
        return FragmentSettingsTopBinding.inflate(
            inflater,
            container,
            false
        )
    }


    override fun initView() {
        // AlarmManager is looked up once and kept. createDetailReminder needs it for
        // canScheduleExactAlarms on Android 12 and later.
        activity?.let {
            if (alarmManager == null) {
                alarmManager = it.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            }
        }
        shareAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED || result.resultCode == Activity.RESULT_OK) {
                autoCheckJob?.cancel()
                autoCheckJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(3000L)
                }
            }
        }
        settingsTopViewModel.getTotalAmountDrink()
        settingsTopViewModel.getTodayAmountDrink()
        // The first callback argument is ignored, so dispatch depends only on the row position.
        // Position 1, the auto-stop switch row, has no case here.
        settingsTopAdapter = SettingsTopAdapter(requireContext()) { _, position ->
            when (position) {
                0 -> createDetailReminder()

                2 -> {
                    DailyGoalDialogFragment().show(
                        childFragmentManager,
                        DailyGoalDialogFragment::class.simpleName
                    )
                }
                // Replaces the list's child container and adds the transaction to the back stack,
                // so Back returns to the settings list. Positions 6 and 9 follow the same pattern.
                5 -> {
                    val fragment = GenderWeightDialogFragment()
                    childFragmentManager.beginTransaction().apply {
                        replace(binding.fragmentContainer.id, fragment)
                        addToBackStack("GenderWeightDialogFragment")
                    }.commit()
                }
                // Request code 30 links this dialog to the units branch of onActivityResult. The
                // dialog is shown on this fragment's own fragmentManager, not on
                // childFragmentManager.
                4 -> {
                    UnitsDialogFragment().apply {
                        setTargetFragment(
                            this@SettingsTopFragment,
                            30
                        )
                        this@SettingsTopFragment.fragmentManager?.run {
                            show(
                                this,
                                "UnitsDialogFragment"
                            )
                        }
                    }
                }
                // Request code 100 routes the dialog's result to the sound and vibration branch of
                // onActivityResult.
                3 -> {
                    SoundVibrationDialogFragment().apply {
                        setTargetFragment(
                            this@SettingsTopFragment,
                            100
                        )
                        this@SettingsTopFragment.fragmentManager?.run {
                            show(
                                this,
                                "SoundVibrationDialogFragment"
                            )
                        }
                    }
                }
                6 -> {
                    val fragment = ChangeLanguageFragment()
                    childFragmentManager.beginTransaction().apply {
                        replace(binding.fragmentContainer.id, fragment)
                        addToBackStack("ChangeLanguageFragment")
                    }.commit()
                }
                7 -> {
                    // This flag is cleared on the application object before the share sheet opens.
                    MyApplication.get().canShow = false
                    shareApp()
                }
                8 -> {
                    RateDialogFragment.newInstance(openInSetting = true).show(childFragmentManager, "RateDialogFragment")
                }
                9 -> {
                    childFragmentManager.beginTransaction().apply {
                        replace(binding.fragmentContainer.id, PolicyFragment())
                        addToBackStack("PolicyFragment")
                    }.commit()
                }
            }
        }
        initDataAdapter()
        // Listens on childFragmentManager for the daily-goal dialog's result. The bundle value is
        // compared with the whole row text, which includes the unit suffix. In fl oz mode the
        // value is used as already being fl oz, with no 0.034 factor: "67.6" becomes "67.6 fl oz",
        // and a value that is not numeric becomes 67.0.
        childFragmentManager.setFragmentResultListener(
            "water_daily_goal_key",
            this
        ) { _, bundle ->
            bundle.getString("water_daily_goal")?.let {
                // If the row text is null, the takeIf chain stops and the row is left unchanged.
                // updateDailyGoal still runs for any non-null bundle value.
                listItemSettingsTop[2].valueItem?.takeIf { valueItem -> valueItem != it }
                    ?.let { _ ->
                        if (waterTypeString == "fl oz") {
                            val valueDailyGoal = it.toDoubleOrNull()
                            listItemSettingsTop[2].valueItem = "${
                                valueDailyGoal?.toFixed(1)?.toDoubleOrNull() ?: 67.0
                            } fl oz"
                            initDataAdapter()
                        } else {
                            listItemSettingsTop[2].valueItem =
                                "${AppUtil.removeLeadingZeros(it)} ml"
                            initDataAdapter()
                        }
                    }
                settingsTopViewModel.updateDailyGoal()
            }
        }
        childFragmentManager.setFragmentResultListener(
            "gender_weight_setting_key",
            this
        ) { _, bundle ->
            bundle.getString("value_daily_goal_recommend")?.let {
                // The recommended goal from the gender/weight screen is converted to fl oz here
                // when needed. For example, 1980 × 0.034 = 67.32, which then goes through
                // toFixed(1). In ml mode the value is shown as given, without removeLeadingZeros.
                listItemSettingsTop[2].valueItem?.takeIf { valueItem -> valueItem != it }
                    ?.let { _ ->
                        if (waterTypeString == "fl oz") {
                            val valueDailyGoal =
                                it.toDoubleOrNull()
                            listItemSettingsTop[2].valueItem = "${
                                valueDailyGoal?.times(0.034)?.toFixed(1)?.toDoubleOrNull() ?: 67.0
                            } fl oz"
                            initDataAdapter()
                        } else {
                            listItemSettingsTop[2].valueItem =
                                "$it ml"
                            initDataAdapter()
                        }
                        settingsTopViewModel.updateDailyGoal()
                        // Refresh the units row from the saved preferences
                        val unitsSave = AppPrefs.get().unitsSave
                        // The water label comes from isWaterTypeUnitFlOz in preferences, not from
                        // waterTypeString. A weight_type of 2 shows kg; any other value shows lbs.
                        val waterUnit = if (AppPrefs.get().isWaterTypeUnitFlOz) "fl oz" else "ml"
                        val weightUnit =
                            if (unitsSave?.weight_type == 2) "kg" else "lbs"
                        val unitsValue = "$waterUnit, $weightUnit"
                        // The units row is rewritten only when its current text is non-null and
                        // differs from the new text, so an unchanged value does not trigger a
                        // rebind.
                        if (listItemSettingsTop[4].valueItem != null && unitsValue != listItemSettingsTop[4].valueItem) {
                            listItemSettingsTop[4].valueItem = unitsValue
                            initDataAdapter()
                        }
                    }
            }
        }
    }

    /**
     * On Android 12 and later without exact-alarm permission, this broadcasts the reminder update,
     * shows AlarmDialogFragment and stops. Otherwise, on Android 13 and later, it asks for
     * POST_NOTIFICATIONS through PermissionX first. Below 13 it opens the reminders screen
     * directly, with no broadcast.
     */
    private fun createDetailReminder() {
        // The comparison with true also takes this branch when alarmManager is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager?.canScheduleExactAlarms() != true) {
            checkUpdateNextReminder()
            AlarmDialogFragment().show(childFragmentManager, "AlarmDialogFragment")
            return
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionX.init(this)
                    .permissions(Manifest.permission.POST_NOTIFICATIONS)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // When permission is granted, the turn-off-notice preference is
                            // cleared before the reminder update is broadcast and the reminders
                            // screen opens. When permission is denied, the preference is set and a
                            // warning dialog is shown.
                            AppPrefs.get().setTurnOffNotice(false)
                            checkUpdateNextReminder()
                            loadAdsAndGoReminder()
                        } else {
                            AppPrefs.get().setTurnOffNotice(true)
                            WarningPermissionDialogFragment().show(
                                childFragmentManager,
                                "WarningPermissionDialogFragment"
                            )
                        }
                    }
            }else {
                loadAdsAndGoReminder()
            }
        }
    }

    private fun loadAdsAndGoReminder() {
        // Replaces the child container with RemindersFragment and adds it to the back stack under
        // "RemindersFragment".
        val fragment = RemindersFragment()
        childFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, fragment)
            addToBackStack("RemindersFragment")
        }.commit()
    }

    private fun checkUpdateNextReminder() {
        activity?.let {
            // The action goes through LocalBroadcastManager, so only receivers registered in the
            // same process get it. Nothing is sent when the fragment is not attached to an
            // activity.
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_update_next_reminder"))
        }
    }

    private fun shareApp() {
        autoCheckJob?.cancel()
        context?.let {
            // The intent comes from the createShareAppIntent extension. Its result returns to the
            // launcher registered in initView.
            val intent = it.createShareAppIntent()
            shareAppLauncher?.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        val currentValue = listItemSettingsTop[2].valueItem
        // The row text, such as "2000 ml", is compared with the raw preference string, such as
        // "2000". These differ whenever a unit suffix is present, so the row is usually recomputed
        // on each resume.
        if (currentValue != null && currentValue != AppPrefs.get().getValueDailyGoal().toString()) {
            if (waterTypeString == "fl oz") {
                listItemSettingsTop[2].valueItem = "${
                    AppPrefs.get().getValueDailyGoal().toString().toDoubleOrNull()?.times(0.034)
                        ?.toFixed(1)?.toDoubleOrNull() ?: 0.0
                } fl oz"
                initDataAdapter()
            } else {
                listItemSettingsTop[2].valueItem =
                    "${
                        AppUtil.removeLeadingZeros(
                            (AppPrefs.get().getValueDailyGoal() ?: "1980").toString()
                        )
                    } ml"
                initDataAdapter()
            }
        }
    }

    /**
     * Each call assigns the same adapter and a new vertical LinearLayoutManager. The margin
     * decoration is added only when none exists, so repeated calls do not stack spacing.
     * updateData then pushes the current list.
     */
    private fun initDataAdapter() {
        binding.rcvListItemSettingsTop.apply {
            adapter = settingsTopAdapter
            val layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            val space = resources.getDimensionPixelSize(R.dimen._5dp)

            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(MarginItemDecoration(space))
            }
        }
        settingsTopAdapter.updateData(listItemSettingsTop)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pending share delay so it cannot outlive the view.
        autoCheckJob?.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Cancelled dialogs leave rows and preferences unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                30 -> {
                    // The !! throws a NullPointerException if the intent or the units extra is
                    // missing.
                    val units = data?.getParcelableExtra<UnitsSaveModel>("key_units_save_bundle")!!
                    // water_type is normalised to 0 for ml and 1 for fl oz, so any non-zero value
                    // is treated as fl oz. A weight_type of 2 means kg; anything else means lbs.
                    if (units.water_type == 0) {
                        units.water_type = 0
                        waterTypeString = "ml"
                    } else {
                        units.water_type = 1
                        waterTypeString = "fl oz"
                    }
                    val unitsValue =
                        "$waterTypeString, ${if (units.weight_type == 2) "kg" else "lbs"}"
                    // The new units, and the goal recomputed in those units, are saved to AppPrefs
                    // only when the displayed units text actually changes. If the text is
                    // unchanged, waterTypeString is still updated but preferences are not.
                    if (listItemSettingsTop[4].valueItem != null && unitsValue != listItemSettingsTop[4].valueItem) {
                        listItemSettingsTop[4].valueItem = unitsValue

                        if (waterTypeString == "fl oz") {
                            listItemSettingsTop[2].valueItem = "${
                                AppPrefs.get().getValueDailyGoal().toString().toDoubleOrNull()
                                    ?.times(0.034)?.toFixed(1)?.toDoubleOrNull() ?: 0.0
                            } fl oz"
                            initDataAdapter()
                        } else {
                            listItemSettingsTop[2].valueItem =
                                "${
                                    AppUtil.removeLeadingZeros(
                                        (AppPrefs.get().getValueDailyGoal()?.toIntOrNull() ?: 0).toString()
                                    )
                                } ml"
                            initDataAdapter()
                        }
                        AppPrefs.get().unitsSave = units
                        AppPrefs.get().isWaterTypeUnitFlOz = units.water_type == 1
                    }
                }
                100 -> {
                    // A missing intent makes both flags false, so both sound and vibration are
                    // stored as turned on.
                    val isTurnOffSound =
                        data?.getBooleanExtra("key_is_sound_turn_of", false)
                    val isTurnOffVibration =
                        data?.getBooleanExtra("key_is_vibration_turn_of", false)
                    AppPrefs.get().setTurnOffVibrator(isTurnOffVibration ?: false)
                    AppPrefs.get().setTurnOffSound(isTurnOffSound ?: false)
                }
            }
        }
    }

    companion object {
        fun newInstance() = SettingsTopFragment()
    }

    /**
     * Uses binding, so this must be called only while the fragment's view exists. It opens
     * FeedBackFragment in the child container with a back-stack entry.
     */
    fun openFeedBackFragment() {
        val fragment = FeedBackFragment()
        childFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, fragment)
            addToBackStack("FeedBackFragment")
        }.commit()
    }
}
