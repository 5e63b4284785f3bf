/*
 * Shows a detail screen built from fragment arguments: a header image, a title, and a list of info
 * models. Each model becomes a custom string view, and table models also get one row view per
 * table entry. newInstance writes the arguments, onCreate reads them back, and initView builds the
 * views and starts the banner ad. Leaving through the back button or system back always goes
 * through createInterAds, which may show an interstitial before popping the back stack. The
 * DrinkActivity bottom bar is hidden while the screen is shown and restored on leaving or when the
 * view is destroyed.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.ankushgrover.hourglass.Hourglass
import com.google.android.gms.ads.AdView
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.customview.CustomLayoutStringInfo
import com.dorvetor.health.drinkwater.customview.CustomLayoutTableSpecialInfo
import com.dorvetor.health.drinkwater.databinding.FragmentInfoDetailBinding
import com.dorvetor.health.drinkwater.helper.FirebaseHelper
import com.dorvetor.health.drinkwater.model.InfoDetailStringModel
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.library.admob.BannerUtils
import com.library.admob.InterstitialUtils

class DetailInfoFragment : BaseFragment<FragmentInfoDetailBinding>() {
    private var imgSrcDetail: Int? = null
    private var titleHeader: String? = null
    /**
     * Stays null when the fragment has no arguments; initView then adds no info or table views.
     */
    private var infoDetailStringModels: ArrayList<InfoDetailStringModel>? = null
    private var adViewDetailInfo: AdView? = null
    private var timeOutLoad: Hourglass? = null

    private var interstitialUtils: InterstitialUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imgSrcDetail = it.getInt(IMG_SRC_DETAIL)
            titleHeader = it.getString(TITLE_HEADER_DETAIL)
            // On API 33 and later the typed overload is used, and older versions fall back to the
            // untyped call.
            infoDetailStringModels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(INFO_DETAIL_STRING_MODELS, InfoDetailStringModel::class.java)
            } else {
                it.getParcelableArrayList(INFO_DETAIL_STRING_MODELS)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentInfoDetailBinding {
        return FragmentInfoDetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        (activity as? DrinkActivity)?.hideBottomBar()
        binding.btnLeft.visibility = View.VISIBLE
        binding.tvTitle.text = titleHeader
        binding.btnLeft.setImageResource(R.drawable.ic_back_new)

        imgSrcDetail?.let { binding.imgDetailInfo.setImageResource(it) }

        // Each model yields one string view; table models add one row per entry, with the entry
        // index passed as indexRow, so a three-entry table gives rows 0, 1 and 2.
        infoDetailStringModels?.map { infoDetailStringModel ->
            context?.let {
                //add info detail string
                val viewInfo = CustomLayoutStringInfo(
                    it,
                    infoDetailStringModel = infoDetailStringModel
                )
                // The add is posted to the main looper with a 10 ms delay, so views are attached
                // after initView returns. Posts with equal delays run in the order they were
                // queued, which keeps model order within each container.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.bgDetailInfo?.addView(viewInfo)
                }, 10)

                //add info detail table
                if (infoDetailStringModel.isTable) {
                    infoDetailStringModel.listTable?.forEachIndexed { index, specialTable ->
                        val viewInfoTable = CustomLayoutTableSpecialInfo(
                            it,
                            infoDetailSpecialTableModel = specialTable,
                            indexRow = index
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding?.bgDetailInfoTable?.addView(viewInfoTable)
                        }, 10)
                    }
                }
            }
        }

        initAds()
    }

    private fun initAds() {
        activity?.let {
            val isHaveNet = NetworkUtils.isInternetAvailable(it)
            MyApplication.Banner_Ads_Detail_Info.apply {
                // The shimmer starts only when the network is up and the banner flag is true, and
                // the same flag is passed on as show.
                if (isHaveNet && this) {
                    binding.shimmerFrameLayout.adView.startShimmer()
                }
                // The returned AdView is kept so onPause, onResume, onDestroyView and the back
                // button can pause, resume or destroy it. Load success and load failure both stop
                // and hide the shimmer.
                adViewDetailInfo = BannerUtils.initBannerAds(it,
                    this@DetailInfoFragment,
                    binding.frameInfoDetailAds,
                    isCollapseBanner = false,
                    show = this,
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
    }

    private fun createInterAds() {
        activity?.let {
            val isHaveNet = NetworkUtils.isInternetAvailable(it)
            // With no network, a false flag, or a Firebase answer of no ad, the screen is left at
            // once through backStackInfo. Only when all three checks pass is an interstitial
            // loaded.
            if (isHaveNet) {
                MyApplication.Inter_Ads_Click_Back_View_Info.apply {
                    if (this) {
                        // hide the loading animation if the ad takes too long to load
                        timeOutLoad = null
                        // Runs for 10000 ms and ticks every 500 ms, with ticks ignored. When it
                        // finishes, the loading animation is hidden only if the fragment is still
                        // added and visible.
                        timeOutLoad = object : Hourglass(10000, 500) {
                            override fun onTimerTick(p0: Long) {
                            }

                            override fun onTimerFinish() {
                                if (isAdded && isVisible) {
                                    (activity as? DrinkActivity)?.hideLottieAnimationLoad()
                                }
                            }
                        }
                        timeOutLoad?.startTimer()
                        // The loading animation and a new InterstitialUtils are created only when
                        // this callback reports an ad is available.
                        FirebaseHelper.fetchDataAds("Inter_Ads_Click_Back_View_Info",
                            true) { isHaveAds ->
                            if (isHaveAds) {
                                (activity as? DrinkActivity)?.showLottieAnimationLoad()
                                interstitialUtils = InterstitialUtils()
                                interstitialUtils?.setAdInterListener(object :
                                    InterstitialUtils.AdInterListener {
                                    // On a failed load the screen is left and the animation
                                    // hidden, but only while the fragment is still added and
                                    // visible.
                                    override fun onAdFailed() {
                                        if (isAdded && isVisible) {
                                            backStackInfo()
                                            (activity as? DrinkActivity)?.hideLottieAnimationLoad()
                                        }
                                    }

                                    // The show time is recorded and the animation hidden before
                                    // the visibility check, so both happen even if the ad is then
                                    // not shown.
                                    override fun onAdSuccess() {
                                        FirebaseHelper.setLastShowInter()
                                        (activity as? DrinkActivity)?.hideLottieAnimationLoad()
                                        if (isAdded && isVisible) {
                                            interstitialUtils?.showInterstitialAd(
                                                it,
                                                false,
                                                adCloseListener = object :
                                                    InterstitialUtils.AdCloseListener {
                                                    override fun onAdCloseIfFailed() {
                                                        interstitialUtils = null
                                                    }

                                                    // Records the show time a second time, on close, and
                                                    // drops the helper.
                                                    override fun onAdClose() {
                                                        FirebaseHelper.setLastShowInter()
                                                        interstitialUtils = null
                                                    }

                                                    // The fragment is popped here only while
                                                    // interstitialUtils is still set. If onAdClose or
                                                    // onAdCloseIfFailed has already cleared it, this
                                                    // callback only hides clBgAds.
                                                    override fun onAdsGoNextAction() {
                                                        if (isAdded && isVisible) {
                                                            binding.clBgAds.visibility = View.GONE
                                                            if (interstitialUtils != null) {
                                                                backStackInfo()
                                                            }
                                                            interstitialUtils = null
                                                        }
                                                    }
                                                })
                                        }
                                    }
                                })
                                // The listener is attached before loading so that the load result
                                // reaches it.
                                interstitialUtils?.loadAdsManual(it)
                            } else {
                                backStackInfo()
                            }
                        }
                    } else backStackInfo()
                }
            } else {
                backStackInfo()
            }
        }
    }

    override fun initViewListener() {
        binding.btnLeft.setOnClickListener {
            // The banner is destroyed and cleared first, so later pause, resume and destroy calls
            // on it are skipped.
            adViewDetailInfo?.destroy()
            adViewDetailInfo = null
            createInterAds()
        }

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. System back
        // takes the same interstitial path as the back button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            createInterAds()
        }
    }

    override fun onPause() {
        super.onPause()
        adViewDetailInfo?.pause()
    }

    override fun onResume() {
        super.onResume()
        adViewDetailInfo?.resume()
    }

    /**
     * Restores the bottom bar before popping this fragment off the parent manager.
     */
    private fun backStackInfo() {
        (activity as? DrinkActivity)?.showBottomBar()
        parentFragmentManager.popBackStack()
    }

    /**
     * Stopping and clearing the timer here keeps onTimerFinish from firing after the view is gone.
     */
    override fun onDestroyView() {
        (activity as? DrinkActivity)?.showBottomBar()
        adViewDetailInfo?.destroy()
        timeOutLoad?.stopTimer()
        timeOutLoad = null
        super.onDestroyView()
    }

    companion object {
        const val TITLE_HEADER_DETAIL = "title_header_detail"
        const val IMG_SRC_DETAIL = "img_src_detail"
        const val INFO_DETAIL_STRING_MODELS = "info_detail_string_models"

        /**
         * Stores the arguments under the companion keys that onCreate reads, with the list saved
         * as a parcelable array list.
         */
        fun newInstance(
            imageResource: Int,
            title: String,
            itemsList: ArrayList<InfoDetailStringModel>
        ): DetailInfoFragment {
            val detailInfoFragment = DetailInfoFragment()
            val bundle = Bundle().apply {
                putInt(IMG_SRC_DETAIL, imageResource)
                putString(TITLE_HEADER_DETAIL, title)
                putParcelableArrayList(INFO_DETAIL_STRING_MODELS, itemsList)
            }
            detailInfoFragment.arguments = bundle
            return detailInfoFragment
        }

    }
}
