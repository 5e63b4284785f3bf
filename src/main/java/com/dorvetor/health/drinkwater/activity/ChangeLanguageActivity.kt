/*
 * Lets the user pick the app language from a two-column grid made of one "auto" entry and 23 fixed
 * locales, with the entry matching Lingver's stored language checked at start. Tapping an entry
 * replaces the list with copies in which only that entry is checked, and shows the title and save
 * button in that language as a preview. Meanwhile a native ad loads when there is a connection and
 * the flag allows it, and a four-second timer shows a loading animation in place of the save
 * button. Save writes the choice to Lingver, then opens MainActivity and finishes this screen.
 */
package com.dorvetor.health.drinkwater.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.util.Log
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ankushgrover.hourglass.Hourglass
import com.google.android.gms.ads.nativead.NativeAd
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.ChangeLanguageAdapter
import com.dorvetor.health.drinkwater.base.BaseActivity
import com.dorvetor.health.drinkwater.databinding.ActivityChangeLanguageBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.model.LanguageModel
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.library.admob.natives.NativeAdsManager
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.Locales
import java.util.Locale

class ChangeLanguageActivity : BaseActivity<ActivityChangeLanguageBinding>() {

    private lateinit var adapter: ChangeLanguageAdapter
    /**
     * Holds the entries in grid order, with auto at index 0; a tap replaces this whole list with
     * fresh copies rather than editing it in place.
     */
    private var listLanguageModel = mutableListOf<LanguageModel>()
    /**
     * Index of the entry checked at start; 0 is the auto entry.
     */
    private var positionSelected: Int = 0
    /**
     * Set to true once the ad request reports a result, or straight away when there is no
     * connection.
     */
    private var isLoadAdsDone: Boolean = false
    /**
     * Paused in onPause and resumed in onResume, so the delay counts only while the screen is in
     * the foreground.
     */
    private var timeOurLoadShowSave: Hourglass? = null

    override fun getViewBinding(): ActivityChangeLanguageBinding {
        return ActivityChangeLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        createLanguage()
        binding.tvTitleLeft.text = getText(R.string.tv_language)
        initAdapter()
        initAds()
    }

    /**
     * isInvisible keeps the save button's space in the layout, so the layout does not shift when
     * the button and the animation swap.
     */
    private fun showAnimationLoad() {
        binding.lottieAnimationLanguage.isVisible = true
        binding.tvSave.isInvisible = true
    }

    private fun initAds() {
        val isInternet = NetworkUtils.isInternetAvailable(this)

        showAnimationLoad()
        timeOurLoadShowSave = null
        // The save button is revealed after a fixed delay, independent of the ad result
        timeOurLoadShowSave = object : Hourglass(4000L, 500L) {
            override fun onTimerTick(timeRemaining: Long) {

            }

            override fun onTimerFinish() {
                // The timer can finish after the activity has begun closing, so the views are left
                // alone in that case.
                if (!isFinishing && !isDestroyed) {
                    hideAnimationLoad()
                }
            }
        }
        timeOurLoadShowSave?.startTimer()
        if (isInternet) {
            if (MyApplication.Native_Ads_Language) {
                binding.adNativeLanguageShimmer.adView.isVisible = true
                binding.adNativeLanguageShimmer.adView.startShimmer()
                NativeAdsManager.instance
                    .loadAds(this, object : NativeAdsManager.OnAdNativeEvent {
                        override fun onLoadAd(nativeAd: NativeAd) {
                            Log.e("Native_Ads_Language", nativeAd.toString())
                            isLoadAdsDone = true
                            // An ad that arrives after the screen is closing is destroyed at once
                            // instead of being shown.
                            if (isFinishing || isDestroyed) {
                                nativeAd.destroy()
                                return
                            }

                            binding?.apply {
                                adNativeLanguageShimmer.adView.stopShimmer()
                                adNativeLanguageShimmer.adView.isVisible = false
                                nativeAdMediumViewLanguage.isVisible = true
                                nativeAdMediumViewLanguage.setNativeAd(nativeAd)
                            }
                        }

                        // On failure both the shimmer and the ad view are hidden; the save button
                        // still appears when the timer ends.
                        override fun onNativeLoadFailed() {
                            Log.e("Native_Ads_Language", "onNativeLoadFailed")
                            isLoadAdsDone = true
                            binding.adNativeLanguageShimmer.adView.isVisible = false
                            binding.nativeAdMediumViewLanguage.isVisible = false
                        }

                    }, getString(com.library.admob.R.string.native_language))
            } else {
                binding.adNativeLanguageShimmer.adView.isVisible = false
                binding.nativeAdMediumViewLanguage.isVisible = false
            }
        } else {
            isLoadAdsDone = true
            binding.adNativeLanguageShimmer.adView.isVisible = false
            binding.nativeAdMediumViewLanguage.isVisible = false
        }
    }

    private fun hideAnimationLoad() {
        binding.lottieAnimationLanguage.isInvisible = true
        binding.tvSave.isVisible = true
    }

    /**
     * Builds 24 entries: auto, which carries Locale.getDefault() as it is at this moment, and then
     * 23 fixed locales.
     */
    private fun createLanguage() {
        listLanguageModel = mutableListOf(
            LanguageModel(
                titleLanguageString = getString(R.string.tv_auto),
                icon = R.drawable.ic_settings_top_language,
                locale = Locale.getDefault(),
                isAuto = true
            ),

            LanguageModel(icon = R.drawable.lang_1, locale = Locales.english),
            LanguageModel(icon = R.drawable.lang_2, locale = Locales.spanish),
            LanguageModel(icon = R.drawable.lang_3, locale = Locales.indonesian),
            LanguageModel(icon = R.drawable.lang_4, locale = Locales.portuguese),
            LanguageModel(icon = R.drawable.lang_5, locale = Locale("ru", "RU")),
            LanguageModel(icon = R.drawable.lang_6, locale = Locale("tr", "TR")),
            LanguageModel(icon = R.drawable.lang_7, locale = Locale("de", "DE")),
            LanguageModel(icon = R.drawable.lang_8, locale = Locale("fr", "FR")),
            LanguageModel(icon = R.drawable.lang_9, locale = Locale("it", "IT")),
            LanguageModel(icon = R.drawable.lang_10, locale = Locale.JAPANESE),
            LanguageModel(icon = R.drawable.lang_11, locale = Locale("pl", "PL")),
            LanguageModel(icon = R.drawable.lang_12, locale = Locale("ar", "SA")),
            LanguageModel(icon = R.drawable.lang_13, locale = Locale("cs", "CZ")),
            LanguageModel(icon = R.drawable.lang_14, locale = Locale("th", "TH")),
            LanguageModel(icon = R.drawable.lang_15, locale = Locale("ko", "KR")),
            LanguageModel(icon = R.drawable.lang_16, locale = Locale("zh", "CN")),
            LanguageModel(icon = R.drawable.lang_17, locale = Locale("hi", "IN")),
            LanguageModel(icon = R.drawable.lang_18, locale = Locale("vi", "VN")),
            LanguageModel(icon = R.drawable.lang_19, locale = Locale("ms", "MY")),
            LanguageModel(icon = R.drawable.lang_20, locale = Locale("fa", "IR")),
            LanguageModel(icon = R.drawable.lang_21, locale = Locale("uk", "UA")),
            LanguageModel(icon = R.drawable.lang_22, locale = Locale("sv", "SE")),
            LanguageModel(icon = R.drawable.lang_23, locale = Locale("bn", "BD"))
        )
        // Each listed language is named in its own language with the first letter capitalised,
        // e.g. Locale("de", "DE") gives "Deutsch" and Spanish gives "Español".
        listLanguageModel.forEach { model: LanguageModel ->
            if (!model.isAuto) {
                model.titleLanguageString =
                    model.locale.getDisplayLanguage(model.locale)
                        .replaceFirstChar { it: Char -> it.titlecase() }
            }
        }

        val selectLanguageLocale = Lingver.getInstance().getLocale().language
        val isFollowSystem = Lingver.getInstance().isFollowingSystemLocale()
        val selectSystemLocale = Lingver.getInstance().getSystemDeviceLocale()
        listLanguageModel.filterIsInstance<LanguageModel>().forEach { model: LanguageModel ->
            if (model.isAuto) {
                // Show the device language next to "auto" only when it is not one of the listed languages
                val resolvedModelSystemLocale =
                    listLanguageModel.filterIsInstance<LanguageModel>()
                        .firstOrNull { !it.isAuto && it.locale == selectSystemLocale }
                // The match uses full Locale equality, country included: a device locale of ru_RU
                // equals the listed Locale("ru", "RU") and gets the plain auto label, while a
                // locale such as nl_NL gets the auto label plus "(Nederlands)" on a second line.
                if (resolvedModelSystemLocale == null) {
                    model.titleLanguageString = String.format(
                        "%s\n(%s)",
                        getString(R.string.tv_auto),
                        selectSystemLocale.getDisplayLanguage(
                            selectSystemLocale
                        ).replaceFirstChar { it.titlecase() })


                } else {
                    model.titleLanguageString = getString(R.string.tv_auto)
                }

            } else {
                model.titleLanguageString =
                    model.locale.getDisplayLanguage(model.locale).replaceFirstChar { it.titlecase() }
            }
        }

        listLanguageModel.forEachIndexed { index, modelElement ->
            if (!modelElement.isAuto && !isFollowSystem) {
                // Compares language codes only, and a later match overwrites an earlier one; e.g.
                // a stored "fr" selects index 8 (auto 0, then English 1 through French 8).
                if (TextUtils.equals(modelElement.locale.language, selectLanguageLocale)) {
                    positionSelected = index
                }
            }
        }
        // positionSelected stays 0, the auto entry, when no listed language matches. Only non-auto
        // entries are compared, by language code alone, so auto is checked when following the
        // system locale or when the current language is not listed.
        listLanguageModel[positionSelected].isChecked = true
    }

    private fun initAdapter() {
        // The click callback builds a new list in which exactly the tapped index is checked, so
        // there is one checked entry after any tap.
        adapter = ChangeLanguageAdapter(this) { _, position ->
            listLanguageModel = listLanguageModel.mapIndexed { index: Int, languageModel: LanguageModel ->
                if (index == position) {
                    languageModel.copy(isChecked = true)
                } else {
                    languageModel.copy(isChecked = false)
                }
            }.toMutableList()
            // The preview reads from the list built just above, so it uses the newly tapped entry.
            changeTextTitle(position)
            adapter.submitList(listLanguageModel)
        }

        binding.rcvLanguage.adapter = adapter
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.rcvLanguage.layoutManager = layoutManager
        // Only one margin decoration is added, so margins do not stack if this runs again on the
        // same RecyclerView.
        if (binding.rcvLanguage.itemDecorationCount == 0) {
            val margin = binding.rcvLanguage.resources.getDimensionPixelSize(R.dimen._5dp)
            binding.rcvLanguage.addItemDecoration(MarginItemDecoration(margin))
        }
        adapter.submitData(this.listLanguageModel)
        // Scrolls to the entry checked at start so it is on screen in the 2-column grid.
        binding.rcvLanguage.scrollToPosition(positionSelected)
    }

    /**
     * Loads the strings through a separate configuration context, so only these two texts change
     * and the app's locale stays as it is until Save. For the auto entry this uses the default
     * locale captured in createLanguage.
     */
    private fun changeTextTitle(pos: Int) {
        val languageCode = listLanguageModel[pos].locale
        val context = baseContext.updateLocale(languageCode)
        binding.tvTitleLeft.text = context.getText(R.string.tv_language)
        binding.tvSave.text = context.getText(R.string.tv_save)
    }

    fun Context.updateLocale(locale: Locale): Context {
        // The configuration is copied so that the context's own configuration is not changed by
        // setLocale.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        return createConfigurationContext(config)
    }

    override fun initViewListener() {
        binding.tvSave.setOnSingleClickListener {
            // If no entry is checked, nothing is written to Lingver, but the screen still moves on
            // to MainActivity.
            listLanguageModel.firstOrNull { it.isChecked == true }?.let {
                if (it.isAuto) {
                    Lingver.getInstance().setFollowSystemLocale(this)
                } else {
                    // Both language and country are passed, e.g. "de" and "DE" for German; the
                    // auto entry instead tells Lingver to follow the system locale.
                    Lingver.getInstance().setLocale(this, it.locale.language, it.locale.country)
                }
            }

            // MainActivity is created after Lingver has stored the choice, and this screen is
            // finished so Back does not return to it.
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        timeOurLoadShowSave?.resumeTimer()
    }

    override fun onPause() {
        super.onPause()
        timeOurLoadShowSave?.pauseTimer()
    }

    override fun onDestroy() {
        // Releases the ad shown in the view, then stops the timer and drops it before
        // super.onDestroy, so onTimerFinish cannot run afterwards.
        binding?.nativeAdMediumViewLanguage?.destroy()
        timeOurLoadShowSave?.stopTimer()
        timeOurLoadShowSave = null
        super.onDestroy()
    }
}
