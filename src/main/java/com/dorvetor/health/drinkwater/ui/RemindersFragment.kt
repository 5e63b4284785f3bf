/*
 * Shows the saved drinking reminders in a list sorted by their HH:mm time, and lets the user add
 * or edit reminders in a SettingRemindersDialogFragment hosted in the child fragmentContainer. The
 * dialog sends its result back through a child fragment result listener. That listener updates
 * arrayListReminders, re-sorts it, pushes it to RemindersAdapter, writes it to AppPrefs and
 * broadcasts "action_update_reminder_list". A local receiver reloads the list from AppPrefs when
 * "action_update_reminder_one_time" arrives. The fragment also runs a bottom banner ad with a
 * shimmer placeholder and hides the activity bottom bar while it is shown.
 */
package com.dorvetor.health.drinkwater.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.adapter.RemindersAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentRemindersBinding
import com.dorvetor.health.drinkwater.extensions.removeBlink
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.model.ListReminderSave
import com.dorvetor.health.drinkwater.model.ReminderModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.library.admob.BannerUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RemindersFragment : BaseFragment<FragmentRemindersBinding>() {

    private var adViewReminder: AdView? = null
    private lateinit var remindersAdapter: RemindersAdapter
    /**
     * Working copy of the reminders. Sorting replaces it with a new ArrayList rather than
     * reordering it in place.
     */
    private var arrayListReminders: ArrayList<ReminderModel> = arrayListOf()
    /**
     * Index in the sorted list of the reminder just added or edited, or -1 when no equal entry is
     * found.
     */
    private var positionFlowScroll = RecyclerView.NO_POSITION

    private val broadcastUpdateReminderOneTime = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            when (p1?.action) {
                "action_update_reminder_one_time" -> {
                    // Takes the list straight from AppPrefs, dropping any in-memory state, and
                    // does not re-sort it as the other update paths do.
                    arrayListReminders = AppPrefs.get().listReminderSave.listReminder
                    remindersAdapter.submitData(arrayListReminders)
                    binding.tvEmptyListReminder.isVisible = arrayListReminders.isEmpty()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per fragment instance, so a view recreated from the back stack keeps the
        // in-memory list.
        arrayListReminders = AppPrefs.get().listReminderSave.listReminder
    }

    companion object {
        fun newInstance() = RemindersFragment()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRemindersBinding {
        return FragmentRemindersBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        (activity as? DrinkActivity)?.hideBottomBar()
        val intentFilter = IntentFilter().apply {
            addAction("action_update_reminder_one_time")
        }
        // Paired with unregisterReceiver in onDestroyView, so the receiver lives only as long as
        // the view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastUpdateReminderOneTime, intentFilter)

        binding.apply {
            header.apply {
                btnLeft.visibility = View.VISIBLE
                tvTitleLeft.text = requireContext().getText(R.string.tv_reminders)
                btnLeft.setImageResource(R.drawable.icon_back)
            }

            tvEmptyListReminder.isVisible = arrayListReminders.isEmpty()
            initAdapter()

            initAds()

        }

        childFragmentManager.setFragmentResultListener(
            "setting_reminder_dialog_key",
            this
        ) { _, bundle ->
            val onlyDismiss = bundle.getBoolean("key_only_dis_miss_dialog", false)
            // The dialog closed without a change: only the ad background hidden by
            // goToDialogSettingReminders is restored, and nothing is saved.
            if (onlyDismiss) {
                binding.clBgAds.visibility = View.VISIBLE
                return@setFragmentResultListener
            }
            binding.clBgAds.visibility = View.VISIBLE
            // From API 33 the typed getParcelable overload is used, and the untyped deprecated one
            // is used below that.
            val reminderModel = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    "key_reminder_model",
                    ReminderModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable("key_reminder_model")
            }
            val position = bundle.getInt("key_reminder_position")
            val typeSetting = bundle.getInt("key_reminder_type_setting")

            // 0: a new reminder was created, otherwise an existing one was edited
            if (typeSetting == 0) {
                // Adding 08:15 to [07:00, 09:30] gives [07:00, 08:15, 09:30], and the view then
                // scrolls to index 1.
                reminderModel?.let {
                    arrayListReminders.add(it)
                    arrayListReminders = ArrayList(sortedListReminder())
                    setPositionFlowScroll(it)
                }
            } else if (position != -1 && position < arrayListReminders.size) reminderModel?.let {
                arrayListReminders[position] = it
                arrayListReminders = ArrayList(sortedListReminder())
                setPositionFlowScroll(it)
            }
            binding.tvEmptyListReminder.isVisible = arrayListReminders.isEmpty()
            remindersAdapter.submitData(arrayListReminders)
            // Saving follows submitData, so the persisted list and the broadcast match what the
            // adapter shows.
            saveDataListReminder()
        }
    }

    private fun setPositionFlowScroll(reminderModel: ReminderModel) {
        try {
            // Matches by ==, so when entries are equal the first one wins.
            positionFlowScroll = arrayListReminders.indexOfFirst { it == reminderModel }
            binding.rcvReminders.scrollToPosition(positionFlowScroll)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initAds() {
        activity?.apply {
            val netWorkIsConnected = NetworkUtils.isInternetAvailable(this)
            val bannerAdsReminder = MyApplication.Banner_Ads_Bottom_Reminder
            // The shimmer starts only when the device is online and the banner flag is set. Both
            // load callbacks stop and hide it.
            if (netWorkIsConnected && bannerAdsReminder) binding.shimmerFrameLayout.adView.startShimmer()
            adViewReminder = BannerUtils.initBannerAds(
                activity = this,
                fragment = this@RemindersFragment,
                flBannerAds = binding.frameBottomReminderAds,
                isCollapseBanner = false,
                show = bannerAdsReminder,
                loadSuccess = {
                    binding.shimmerFrameLayout.adView
                        .stopShimmer()
                    binding.shimmerFrameLayout.adView.isVisible = false
                },
                loadFailed = {
                    binding.shimmerFrameLayout.adView
                        .stopShimmer()
                    binding.shimmerFrameLayout.adView.isVisible = false
                }
            )
        }
    }

    override fun initViewListener() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            (activity as? DrinkActivity)?.showBottomBar()
            parentFragmentManager.popBackStack()
        }

        binding.apply {
            header.btnLeft.setOnClickListener {
                (activity as? DrinkActivity)?.showBottomBar()
                parentFragmentManager.popBackStack()
            }

            imgAddNewReminder.setOnSingleClickListener {
                val title = requireContext().getString(R.string.tv_new_reminder)
                val desc = requireContext().getString(R.string.tv_time_to_drink_new)
                val cal = Calendar.getInstance()
                // A new reminder defaults to the current clock time, all seven days and type 0,
                // which the result listener treats as an add.
                val time = DateUtil.getCurrentDateFormatted(cal.time, "HH:mm")
                val arrayListDay = arrayListOf(
                    "Sunday",
                    "Monday",
                    "Tuesday",
                    "Wednesday",
                    "Thursday",
                    "Friday",
                    "Saturday"
                )
                val reminderModel =
                    ReminderModel(
                        titleReminder = title,
                        timer = time,
                        isOnReminder = true,
                        dateSettingReminder = arrayListDay,
                        hintTitleReminder = desc
                    )
                goToDialogSettingReminders(reminderModel, null, 0)
            }
        }
    }

    private fun initAdapter() {
        // Before editing, the title is copied into the hint on the model object the adapter holds.
        // Type 1 plus the item position tells the result listener to replace that entry.
        remindersAdapter = RemindersAdapter(requireContext(), onItemSettingReminderClick = { reminder, positionItem ->
            reminder.hintTitleReminder = reminder.titleReminder
            goToDialogSettingReminders(reminder, positionItem, 1)
        }, onUpdateListSaved = {
            arrayListReminders = ArrayList(it)
            binding.tvEmptyListReminder.isVisible = arrayListReminders.isEmpty()
            saveDataListReminder()
        })

        binding.rcvReminders.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = remindersAdapter
            // Stops a second margin decoration from stacking on this RecyclerView.
            if (itemDecorationCount == 0) {
                val margin15 = resources.getDimensionPixelSize(R.dimen._15dp)
                val margin6 = resources.getDimensionPixelSize(R.dimen._6dp)
                addItemDecoration(
                    MarginItemDecoration(
                        left = margin15,
                        top = margin6,
                        right = margin15,
                        bottom = margin6
                    )
                )
            }
            removeBlink()
        }
        arrayListReminders = ArrayList(sortedListReminder())
        // The adapter gets a separate sorted copy, not the arrayListReminders instance itself.
        remindersAdapter.submitData(ArrayList(sortedListReminder()))
    }

    private fun saveDataListReminder() {
        AppPrefs.get().listReminderSave = ListReminderSave(arrayListReminders)
        // True when no reminder is switched on, including an empty list. A null isOnReminder
        // counts as off.
        val isEmptyReminder = !arrayListReminders.any { it.isOnReminder == true }
        val intent = Intent("action_update_reminder_list")
        intent.putExtra("EXTRA_IS_EMPTY_REMINDER", isEmptyReminder)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun sortedListReminder(): List<ReminderModel> {
        return try {
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // sortedBy puts reminders with a null timer first. If any timer fails to parse as
            // HH:mm, the ParseException is caught and the list is returned unsorted.
            arrayListReminders.sortedBy {
                it.timer?.let { timer -> timeFormat.parse(timer) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            arrayListReminders
        }
    }

    private fun goToDialogSettingReminders(reminder: ReminderModel, positionItem: Int?, typeSettingReminder: Int) {
        // Hides the ad background while the dialog is shown. The result listener shows it again on
        // either outcome.
        binding.clBgAds.visibility = View.GONE
        // The dialog replaces whatever is in fragmentContainer and is added to the child back
        // stack under this tag.
        SettingRemindersDialogFragment.newInstance(reminder, positionItem, typeSettingReminder).also { dialog ->
            childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, dialog)
                .addToBackStack("SettingRemindersDialogFragment")
                .commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the banner along with the fragment. It is resumed in onResume and destroyed with
        // the view.
        adViewReminder?.pause()
    }

    override fun onResume() {
        super.onResume()
        adViewReminder?.resume()
    }

    override fun onDestroyView() {
        (activity as? DrinkActivity)?.showBottomBar()
        adViewReminder?.destroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastUpdateReminderOneTime)
        super.onDestroyView()
    }

}
