/*
 * Runs the first-launch setup flow inside one fragment container, showing one screen at a time:
 * welcome, gender, weight, workout and living time. Each screen is swapped in with a replace that
 * is also pushed onto the back stack, so Back walks through the screens in reverse order. On
 * startup the activity makes sure a units record exists in the shared preferences, sets up a
 * bottom banner ad, and then shows the welcome screen. The public go methods move the flow
 * forward, and createDailyGoalActivity leaves it.
 */
package com.dorvetor.health.drinkwater.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import com.ankushgrover.hourglass.Hourglass
import com.google.android.gms.ads.AdView
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.base.BaseActivity
import com.dorvetor.health.drinkwater.databinding.ActivityMainBinding
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.ui.ChooseGenderFragment
import com.dorvetor.health.drinkwater.ui.FirstWelcomeFragment
import com.dorvetor.health.drinkwater.ui.SettingTimeLivingFragment
import com.dorvetor.health.drinkwater.ui.SettingWeightFragment
import com.dorvetor.health.drinkwater.ui.SettingWorkOutFragment
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.dorvetor.health.drinkwater.utils.PermissionGrantUtils
import com.library.admob.BannerUtils

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private var isLoadAdsDone = false
    private var timeOurLoadAds: Hourglass? = null
    private var adViewBottomTutorial: AdView? = null

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Defaults are written only when nothing is stored, so units saved on an earlier run are
        // kept.
        if (AppPrefs.get().unitsSave == null) {
            AppPrefs.get().unitsSave = UnitsSaveModel()
        }

        initAds()

        goDetailFirstWelcomeFragment()
    }


    private fun initAds() {

        val isConnected: Boolean = NetworkUtils.isInternetAvailable(this@MainActivity);
        val bannerAdsBottomTutorial = MyApplication.Banner_Ads_Bottom_Tutorial
        // The shimmer placeholder starts only when the device is online and the banner flag is on.
        // Both load callbacks stop and hide it, so it is cleared whether loading succeeds or
        // fails.
        if (isConnected && bannerAdsBottomTutorial) {
            binding.shimmerFrameLayout.adView.startShimmer()
        }
        // The returned AdView is kept so the lifecycle methods below can pause, resume and destroy
        // it. The field is nullable, which is why those calls use safe calls.
        adViewBottomTutorial = BannerUtils.initBannerAds(
            this@MainActivity,
            fragment = null,
            flBannerAds = binding.frameBottomTutorialAds,
            isCollapseBanner = false,
            show = bannerAdsBottomTutorial,
            loadSuccess = {
                binding.shimmerFrameLayout.adView.stopShimmer();
                binding.shimmerFrameLayout.adView.visibility = View.GONE;
            },
            loadFailed = {
                binding.shimmerFrameLayout.adView.stopShimmer();
                binding.shimmerFrameLayout.adView.visibility = View.GONE;
            }
        )
    }

    override fun initViewListener() {

    }

    override fun onBackPressed() {
        // The welcome screen is itself a back-stack entry. Letting the default Back pop it would
        // leave an empty container, so the activity is finished instead.
        if (getCurrentFragment() is FirstWelcomeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns whatever fragment is currently in the container, or null if it is empty.
     */
    private fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(binding.fragmentContainer.id)


    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionGrantUtils.verify(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                7
            )
        }
    }

    fun createDailyGoalActivity() {
        val intent = Intent(this, SettingDailyGoalActivity::class.java)
        // If the daily-goal activity is already in the task, CLEAR_TOP with SINGLE_TOP removes the
        // activities above it and reuses that instance instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // Finishing removes this flow from the task, so Back from the daily-goal screen does not
        // return to setup.
        finish()
    }

    override fun onPause() {
        super.onPause()
        adViewBottomTutorial?.pause()
    }

    override fun onResume() {
        super.onResume()
        adViewBottomTutorial?.resume()
    }

    override fun onStop() {
        super.onStop()
        timeOurLoadAds?.stopTimer()
        timeOurLoadAds = null
    }

    override fun onDestroy() {
        // The ad view is released before the activity's own teardown runs.
        adViewBottomTutorial?.destroy()
        super.onDestroy()
    }


    private fun goDetailFirstWelcomeFragment() {
        val firstWelcomeFragment = FirstWelcomeFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // Replace keeps exactly one screen in the container. The tag passed to addToBackStack
        // names this entry, so it can be found again later.
        transaction.replace(binding.fragmentContainer.id, firstWelcomeFragment)
        transaction.addToBackStack("FirstWelcomeFragment")
        transaction.commit()
    }

    fun goDetailSettingGenderFragment() {
        val firstWelcomeFragment = ChooseGenderFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, firstWelcomeFragment)
        transaction.addToBackStack("ChooseGenderFragment")
        transaction.commit()
    }

    fun goToDetailSettingWeightFragment() {
        val firstWelcomeFragment = SettingWeightFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, firstWelcomeFragment)
        transaction.addToBackStack("SettingWeightFragment")
        transaction.commit()
    }

    fun goToDetailSettingWorkOutFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, SettingWorkOutFragment())
        transaction.addToBackStack("SettingWorkOutFragment")
        transaction.commit()
    }

    fun goDetailSettingTimeLiving() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, SettingTimeLivingFragment())
        transaction.addToBackStack("SettingTimeLivingFragment")
        transaction.commit()
    }
}
