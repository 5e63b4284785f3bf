/*
 * Shows a two-column grid of app languages, lets the user pick one, and applies it on Save.
 * onCreate builds the list once with an Auto entry at index 0 and marks the saved choice as
 * checked. Each tap replaces the list with copies where only the tapped row is checked, and shows
 * the header in that language. Save passes the checked entry to Lingver and asks the activity to
 * restart through its splash screen. In the meantime, a 4-second Hourglass hides Save behind a
 * loading animation while a native ad may load; lifecycle callbacks pause, resume and stop that
 * timer.
 */
package com.dorvetor.health.drinkwater.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ankushgrover.hourglass.Hourglass
import com.google.android.gms.ads.nativead.NativeAd
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.adapter.ChangeLanguageAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentChangeLanguageBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.model.LanguageModel
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.library.admob.natives.NativeAdsManager
import com.yariksoffice.lingver.Lingver
import java.util.Locale

class ChangeLanguageFragment : BaseFragment<FragmentChangeLanguageBinding>() {

    companion object {
        fun newInstance() = ChangeLanguageFragment()
    }

    /**
     * Assigned in initAdapter; the click lambda calls submitList on this same field.
     */
    private lateinit var adapter: ChangeLanguageAdapter

    private var isLoadAdsDone = false

    /**
     * Save reads the checked row from this list. Taps swap in a new list of copied models rather
     * than editing the items in place.
     */
    private var listLanguageModel = mutableListOf<LanguageModel>()

    /**
     * Stays 0, the Auto row, when Lingver follows the system locale or no row's language matches
     * the current one.
     */
    private var positionSelected = 0

    /**
     * Exists only between initAds and onDestroyView; the lifecycle methods use safe calls so they
     * do nothing once it is null.
     */
    private var timeOurLoadShowSave: Hourglass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the Auto row has a preset title; the titles of the other rows are filled in below
        // from their own locales.
        listLanguageModel = mutableListOf(
            LanguageModel(
                titleLanguageString = getString(R.string.tv_auto),
                icon = R.drawable.ic_settings_top_language,
                locale = Locale.getDefault(),
                isAuto = true,
            ),
            LanguageModel(
                icon = R.drawable.lang_1,
                locale = Locale.ENGLISH,
            ),
            LanguageModel(
                icon = R.drawable.lang_2,
                locale = Locale("es", "ES"),
            ),
            LanguageModel(
                icon = R.drawable.lang_3,
                locale = Locale("id", "ID"),
            ),
            LanguageModel(
                icon = R.drawable.lang_4,
                locale = Locale("pt", "BR"),
            ),
            LanguageModel(
                icon = R.drawable.lang_5,
                locale = Locale("ru", "RU"),
            ),
            LanguageModel(
                icon = R.drawable.lang_6,
                locale = Locale("tr", "TR"),
            ),
            LanguageModel(
                icon = R.drawable.lang_7,
                locale = Locale("de", "DE"),
            ),
            LanguageModel(
                icon = R.drawable.lang_8,
                locale = Locale("fr", "FR"),
            ),
            LanguageModel(
                icon = R.drawable.lang_9,
                locale = Locale("it", "IT"),
            ),
            LanguageModel(
                icon = R.drawable.lang_10,
                locale = Locale.JAPANESE,
            ),
            LanguageModel(
                icon = R.drawable.lang_11,
                locale = Locale("pl", "PL"),
            ),
            LanguageModel(
                icon = R.drawable.lang_12,
                locale = Locale("ar", "SA"),
            ),
            LanguageModel(
                icon = R.drawable.lang_13,
                locale = Locale("cs", "CZ"),
            ),
            LanguageModel(
                icon = R.drawable.lang_14,
                locale = Locale("th", "TH"),
            ),
            LanguageModel(
                icon = R.drawable.lang_15,
                locale = Locale("ko", "KR"),
            ),
            LanguageModel(
                icon = R.drawable.lang_16,
                locale = Locale("zh", "CN"),
            ),
            LanguageModel(
                icon = R.drawable.lang_17,
                locale = Locale("hi", "IN"),
            ),
            LanguageModel(
                icon = R.drawable.lang_18,
                locale = Locale("vi", "VN"),
            ),
            LanguageModel(
                icon = R.drawable.lang_19,
                locale = Locale("ms", "MY"),
            ),
            LanguageModel(
                icon = R.drawable.lang_20,
                locale = Locale("fa", "IR"),
            ),
            LanguageModel(
                icon = R.drawable.lang_21,
                locale = Locale("uk", "UA"),
            ),
            LanguageModel(
                icon = R.drawable.lang_22,
                locale = Locale("sv", "SE"),
            ),
            LanguageModel(
                icon = R.drawable.lang_23,
                locale = Locale("bn", "BD"),
            )
        )

        // Names each language in itself, then uppercases the first letter. For example,
        // Locale("es","ES") gives "español", which becomes "Español".
        listLanguageModel.forEach { model ->
            if (!model.isAuto) {
                val language = model.locale.getDisplayLanguage(model.locale)
                val languageUpper = language.replaceFirstChar { it.titlecase() }
                model.titleLanguageString = languageUpper
            }
        }

        // Only the language code is kept, such as "pt", so the selection match below ignores the
        // country.
        val langCurrent = Lingver.getInstance().getLocale().language
        val isFollowingSystem = Lingver.getInstance().isFollowingSystemLocale()
        val locale = Lingver.getInstance().getSystemDeviceLocale()

        listLanguageModel.forEach {
            if (it.isAuto) {
                val currentLocale =
                    listLanguageModel.firstOrNull { l -> !l.isAuto && l.locale == locale }
                // With no exact match, the Auto title gets a second line naming the device
                // language. For en_US this is the tv_auto text, a newline and "(English)".
                if (currentLocale == null) {
                    val language = locale.getDisplayLanguage(locale)
                    val languageCapitalized = language.replaceFirstChar { l -> l.titlecase() }
                    it.titleLanguageString = String.format(
                        "%s\n(%s)",
                        getString(R.string.tv_auto),
                        languageCapitalized
                    )
                } else {
                    it.titleLanguageString = getString(R.string.tv_auto)
                }
            } else {
                val language = it.locale.getDisplayLanguage(it.locale)
                val languageUpper = language.replaceFirstChar { l -> l.titlecase() }
                it.titleLanguageString = languageUpper
            }
        }

        listLanguageModel.forEachIndexed { index, languageModel ->
            if (!isFollowingSystem && !languageModel.isAuto && languageModel.locale.language == langCurrent) {
                positionSelected = index
            }
        }

        // This is the only checked row when the screen opens.
        listLanguageModel[positionSelected].isChecked = true
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChangeLanguageBinding {
        return FragmentChangeLanguageBinding.inflate(inflater, container, false)
    }

    /**
     * Hides the activity's bottom bar. The back callback, btnLeft and onDestroyView show it again.
     */
    override fun initView() {
        (activity as? DrinkActivity)?.hideBottomBar()
        binding.header.btnLeft.isVisible = true
        context?.let { binding.header.tvTitleLeft.text = it.getText(R.string.tv_language) }
        binding.header.btnLeft.setImageResource(R.drawable.icon_back)

        binding.header.tvSave.isVisible = true

        initAdapter()
        initAds()

    }

    /**
     * Save stays invisible until the timer finishes. Using isInvisible keeps its space in the
     * header layout.
     */
    private fun showAnimationLoad() {
        binding.header.lottieAnimationLanguage.isVisible = true
        binding.header.tvSave.isInvisible = true
    }

    private fun hideAnimationLoad() {
        binding.header.lottieAnimationLanguage.isInvisible = true
        binding.header.tvSave.isVisible = true
    }

    /**
     * Starts the Save timer before deciding on ads, so Save reappears after 4 seconds whether or
     * not an ad loads. The ad is requested only when there is internet and
     * MyApplication.Native_Ads_Language is set. In every other case, both ad views are hidden.
     */
    private fun initAds() {
        activity?.let {
            val isInternetConnect = NetworkUtils.isInternetAvailable(it)

            showAnimationLoad()
            timeOurLoadShowSave = null
            timeOurLoadShowSave = object : Hourglass(
                4000L,
                500L
            ) {
                // The 500 ms tick interval is unused; only the finish callback matters.
                override fun onTimerTick(timeRemaining: Long) {}

                override fun onTimerFinish() {
                    // The timer can finish after the fragment has left the screen, so the binding
                    // is touched only while the fragment is added and visible.
                    if (isAdded && isVisible) {
                        hideAnimationLoad()
                    }
                }
            }
            timeOurLoadShowSave?.startTimer()

            if (isInternetConnect) {
                if (MyApplication.Native_Ads_Language) {
                    binding.adNativeLanguageShimmer.adView.isVisible = true
                    binding.adNativeLanguageShimmer.adView.startShimmer()

                    NativeAdsManager.instance.loadAds(
                        it,
                        object : NativeAdsManager.OnAdNativeEvent {
                            override fun onLoadAd(nativeAd: NativeAd) {
                                Log.e("Native_Ads_Language", nativeAd.toString())
                                // An ad that arrives after the user left is destroyed instead of
                                // attached, so it is not kept alive with no view.
                                if (!isAdded || !isVisible) {
                                    nativeAd.destroy()
                                    return
                                }

                                binding?.adNativeLanguageShimmer?.adView?.stopShimmer()
                                binding?.adNativeLanguageShimmer?.adView?.isGone = true
                                // Replaces the shimmer placeholder with the filled medium ad view.
                                isLoadAdsDone = true
                                binding?.nativeAdMediumViewLanguage?.isVisible = true

                                binding?.nativeAdMediumViewLanguage?.setNativeAd(nativeAd)
                            }

                            // On failure, both the placeholder and the ad slot collapse, which
                            // frees their space for the grid.
                            override fun onNativeLoadFailed() {
                                Log.e("Native_Ads_Language", "onNativeLoadFailed")
                                if (!isAdded || !isVisible) {
                                    return
                                }
                                binding.adNativeLanguageShimmer.adView.isGone = true
                                binding.nativeAdMediumViewLanguage.isGone = true
                            }
                        },
                        getString(com.library.admob.R.string.native_language)
                    )
                } else {
                    binding.adNativeLanguageShimmer.adView.isGone = true
                    binding.nativeAdMediumViewLanguage.isGone = true
                }
            } else {
                binding.adNativeLanguageShimmer.adView.isGone = true
                binding.nativeAdMediumViewLanguage.isGone = true
            }
        }
    }

    private fun initAdapter() {
        // Each tap rebuilds the list so that only the tapped index has isChecked true. For
        // example, tapping 3 unchecks the earlier row and checks the Indonesian row.
        adapter = ChangeLanguageAdapter(requireContext()) { _, position ->
            listLanguageModel = listLanguageModel.mapIndexed { index, languageModel ->
                languageModel.copy(isChecked = position == index)
            }.toMutableList()

            // Previews the header in the tapped language without changing the app locale. The
            // change takes effect only on Save.
            changeTextTitle(position)
            adapter.submitList(listLanguageModel)
        }

        binding.rcvLanguage.adapter = adapter
        binding.rcvLanguage.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)

        // Adds the margin decoration only if none is present, so margins do not stack on the same
        // RecyclerView.
        if (binding.rcvLanguage.itemDecorationCount == 0) {
            binding.rcvLanguage.addItemDecoration(MarginItemDecoration(binding.rcvLanguage.resources.getDimensionPixelSize(R.dimen._5dp)))
        }

        adapter.submitData(listLanguageModel)
        // Brings the preselected row into view when it sits lower in the grid.
        binding.rcvLanguage.scrollToPosition(positionSelected)
    }

    private fun changeTextTitle(position: Int) {
        // Resolves the header strings through a context set to the tapped locale. For example,
        // index 2 reads tv_language and tv_save from the Spanish resources.
        val context = requireContext().updateLocale(listLanguageModel[position].locale)
        binding.header.tvTitleLeft.text = context.getText(R.string.tv_language)
        binding.header.tvSave.text = context.getText(R.string.tv_save)
    }

    /**
     * createConfigurationContext returns a new Context, so the fragment's own resources and the
     * app locale stay unchanged.
     */
    fun Context.updateLocale(locale: Locale): Context {
        // First we create a new configuration based on existing one
        val configuration = Configuration(resources.configuration)
        // Then we set the locale we want to use on this configuration
        configuration.setLocale(locale)
        // The we ask Android to create a context configured with this Locale.
        val configurationContext = createConfigurationContext(configuration)
        // Now all we need to do is to return the newly created context
        return configurationContext
    }

    override fun initViewListener() {
        activity?.let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and does not build up on each visit.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                (activity as? DrinkActivity)?.showBottomBar()
                parentFragmentManager.popBackStack()
            }
        }

        binding.header.btnLeft.setOnClickListener {
            (activity as? DrinkActivity)?.showBottomBar()
            parentFragmentManager.popBackStack()
        }

        // Auto makes Lingver follow the device locale. Any other row stores its language and
        // country. The activity restarts even if no row is checked, which is not expected because
        // one row is always checked.
        binding.header.tvSave.setOnSingleClickListener {
            listLanguageModel.firstOrNull { it.isChecked }?.let {
                if (it.isAuto) {
                    Lingver.getInstance().setFollowSystemLocale(requireContext())
                } else {
                    Lingver.getInstance()
                        .setLocale(requireContext(), it.locale.language, it.locale.country)
                }
            }
            (activity as? DrinkActivity)?.goSplashRecreate()
        }
    }

    /**
     * Pausing and resuming the timer means the 4 seconds count only while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        timeOurLoadShowSave?.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        timeOurLoadShowSave?.resumeTimer()
    }

    /**
     * Destroys the ad view and stops the timer before the view goes. Nulling the field makes later
     * onPause and onResume calls do nothing until initAds creates a new timer.
     */
    override fun onDestroyView() {
        binding?.nativeAdMediumViewLanguage?.destroy()
        (activity as? DrinkActivity)?.showBottomBar()
        timeOurLoadShowSave?.stopTimer()
        timeOurLoadShowSave = null
        super.onDestroyView()
    }

}
