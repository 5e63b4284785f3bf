/*
 * A splash screen that shows a loading overlay, sets up ad consent and the ads SDK, and then sends
 * the user to the next screen after a 2-second pausable timer. Launched with the isChangeLanguage
 * extra, it skips consent and only starts that timer. Otherwise it checks internet access first:
 * when online it runs the consent flow, and when offline it falls back to a timer that initializes
 * ads directly. Three Hourglass timers are paused in onPause, resumed in onResume and stopped in
 * onDestroy. Each timer checks that the activity is still alive before it navigates.
 */
package com.dorvetor.health.drinkwater.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.GoogleMobileAdsConsentManager
import com.ankushgrover.hourglass.Hourglass
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.base.BaseActivity
import com.dorvetor.health.drinkwater.databinding.ActivitySplashBinding
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.library.CMPUtils
import com.library.admob.ui.customview.AppOpenAdManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Set only by a back press and cleared in onResume; while true, goToMain finishes without
     * opening another screen.
     */
    private var isOutApp = false
    private var timeOurLoadUMPAds: Hourglass? = null
    var timeOurDisableAdsUMP: Hourglass? = null
    private var timeOurChangeLanguage: Hourglass? = null
    private lateinit var cmpUtils: CMPUtils
    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Shared guard for initializeMobileAdsSdk, which can be reached twice in one run: from the
     * consent success callback and from the canRequestAds check that follows gatherConsent.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun getViewBinding()=
        ActivitySplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isChangeLanguage = intent.getBooleanExtra("isChangeLanguage", false)
        cmpUtils=CMPUtils.newInstance(this@SplashActivity)
        cmpUtils.apply {
            checkGDPR = false
        }

        binding.viewLoadAdsOpen.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Hides the overlay after 8000 ms whatever path is taken; lifecycleScope cancels this
            // if the activity is destroyed first.
            delay(8000)
            binding.viewLoadAdsOpen.visibility = View.INVISIBLE
        }

        if (isChangeLanguage) {
            initAds()
        } else {
            initUmpDialog()
        }
    }


    private fun initUmpDialog() {
        NetworkUtils.hasInternetAccessCheck({
            //init ump
            googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(this@SplashActivity)

            // The first callback initializes the SDK and starts the navigation timer; the second
            // leaves after 2000 ms without initializing the SDK here.
            googleMobileAdsConsentManager.gatherConsent(
                this@SplashActivity,
                {
                    initializeMobileAdsSdk()
                    initAds()

                },
                {

                    timeOurDisableAdsUMP = null
                    timeOurDisableAdsUMP = object : Hourglass(2000, 500) {
                        override fun onTimerTick(timeRemaining: Long) {}
                        public override fun onTimerFinish() {
                            if (!isFinishing && !isDestroyed) {
                                binding?.viewLoadAdsOpen?.visibility = View.INVISIBLE
                                goToMain()
                            }
                        }
                    }
                    timeOurDisableAdsUMP?.startTimer()

                },
                4000
            )
            // Checked right after gatherConsent is called, so consent stored from an earlier
            // session can start the SDK before the callback runs; the AtomicBoolean turns the
            // later callback's call into a no-op.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

        },
            {
                timeOurLoadUMPAds = null
                timeOurLoadUMPAds = object : Hourglass(2000, 500) {
                    override fun onTimerTick(timeRemaining: Long) {}
                    public override fun onTimerFinish() {
                        if (!isFinishing && !isDestroyed) {
                            binding?.viewLoadAdsOpen?.visibility = View.INVISIBLE
                            // The offline path calls the application's init directly, so it does
                            // not pass through isMobileAdsInitializeCalled.
                            MyApplication.get().initMobileAds()
                            goToMain()
                        }
                    }
                }
                timeOurLoadUMPAds?.startTimer()
            },
            this@SplashActivity,
            4000
        )
    }

    fun initializeMobileAdsSdk() {
        if (!isFinishing && !isDestroyed) {
            binding?.viewLoadAdsOpen?.visibility = View.INVISIBLE
            // getAndSet returns the old value: the first call sees false, stores true and
            // initializes; every later call sees true and returns.
            if (isMobileAdsInitializeCalled.getAndSet(true)) {
                return
            } else {
                MyApplication.get().initMobileAds()
            }
        }
    }

    /**
     * Loads no ads itself; it shows the overlay and navigates once the 2000 ms timer finishes.
     * onTimerTick is empty, so the 500 argument has no visible effect here.
     */
    fun initAds() {
        binding?.viewLoadAdsOpen?.visibility = View.VISIBLE
        timeOurChangeLanguage = null
        timeOurChangeLanguage = object : Hourglass(2000, 500) {
            override fun onTimerTick(timeRemaining: Long) {}
            public override fun onTimerFinish() {
                if (!isFinishing && !isDestroyed) {
                    binding?.viewLoadAdsOpen?.visibility = View.INVISIBLE
                    goToMain()
                }
            }
        }
        timeOurChangeLanguage!!.startTimer()
    }

    override fun onResume() {
        super.onResume()
        // Only timers that were created are resumed; paths that never built one leave it null.
        if (timeOurLoadUMPAds != null) {
            timeOurLoadUMPAds!!.resumeTimer()
        }

        if (timeOurDisableAdsUMP != null) {
            timeOurDisableAdsUMP!!.resumeTimer()
        }

        if (timeOurChangeLanguage != null) {
            timeOurChangeLanguage!!.resumeTimer()
        }

        isOutApp = false
    }

    override fun onBackPressed() {
        isOutApp = true
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()

        // Pausing keeps the remaining time, so navigation waits until the user returns instead of
        // firing in the background.
        if (timeOurLoadUMPAds != null) {
            timeOurLoadUMPAds?.pauseTimer()
        }

        if (timeOurChangeLanguage != null) {
            timeOurChangeLanguage?.pauseTimer()
        }

        if (timeOurDisableAdsUMP != null) {
            timeOurDisableAdsUMP?.pauseTimer()
        }
    }

    fun goToMain() {
        if (!isFinishing && !isDestroyed && !isOutApp) {
            // The routing order is: a returning user goes to DrinkActivity, then the daily-goal
            // screen if that flag is set, otherwise language selection. Each branch finishes the
            // splash so back does not return to it.
            if (AppPrefs.get().isNotFirstTimeOpenApp) {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        DrinkActivity::class.java
                    )
                )

                finish()
            } else {
                if (AppPrefs.get().isWasOpenSettingDailyActivity) {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            SettingDailyGoalActivity::class.java
                        )
                    )

                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            ChangeLanguageActivity::class.java
                        )
                    )

                    finish()
                }
            }
        } else {
            // Reached after a back press or during teardown; it only closes the splash.
            finish()
        }
    }

    override fun onDestroy() {
        // Timers are stopped before super.onDestroy so none can finish and call goToMain
        // afterwards.
        if (timeOurLoadUMPAds != null) {
            timeOurLoadUMPAds?.stopTimer()
        }

        if (timeOurDisableAdsUMP != null) {
            timeOurDisableAdsUMP?.stopTimer()
        }

        if (timeOurChangeLanguage != null) {
            timeOurChangeLanguage?.stopTimer()
        }

        super.onDestroy()
    }
}
