/*
 * Lets the user review and edit a daily water goal, shown in either millilitres or fluid ounces,
 * and stores it in AppPrefs. On creation, the stored units, gender and workout level produce a
 * recommended goal that fills the edit field. The unit toggle then converts that text in place,
 * and a text watcher decides whether the done button is enabled and whether the reset link shows.
 * The goal is saved by the done button and again in onPause whenever the button is enabled, so its
 * enabled state is the validity flag that both paths share. System bars are hidden again on
 * resume, on window focus, when the field loses focus and when the keyboard closes.
 */
package com.dorvetor.health.drinkwater.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.ads.AdView
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.databinding.ActivitySettingDailyGoalBinding
import com.dorvetor.health.drinkwater.extensions.hideKeyboard
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.UnitsSaveModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.library.admob.BannerUtils

class SettingDailyGoalActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingDailyGoalBinding
    private var genderUser: Int? = null
    private var usageWorkOut: Int? = null
    private var unitsSave: UnitsSaveModel? = null
    private var adViewBottomDailyGoal: AdView? = null
    /**
     * Goal shown on entry: the stored goal after the first visit, otherwise the formula result as
     * a string, which is the text "null" when unitsSave is missing.
     */
    private var valueDailyGoalRecommend: String? = null
    /**
     * Formula result in ml, recomputed on every visit; the reset link restores it and the text
     * watcher compares the input against it.
     */
    private var valueDailyGoalCheck: String? = null
    /**
     * Keyboard state from the previous layout pass, kept so the moment it closes can be detected.
     */
    private var isKeyboardVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingDailyGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These must be read before checkValueDailyGoalRecommend, which uses all three.
        unitsSave = AppPrefs.get().unitsSave
        genderUser = AppPrefs.get().genderUser
        usageWorkOut = AppPrefs.get().usageWorkOut

        // initView needs the recommended value, so this runs first.
        checkValueDailyGoalRecommend()
        initView()
        initViewListener()

        WindowCompat.setDecorFitsSystemWindows(window, false)
        initAds()
        checkKeyboardVisibility()
        hideKeyboard()
    }

    private fun initAds() {
        val isOnline = NetworkUtils.isInternetAvailable(this)
        val flagBannerBottomDailyGoalAds2 = MyApplication.Banner_Ads_Bottom_Tutorial
        // The shimmer placeholder starts only when a banner is requested, and both load callbacks
        // stop and hide it whatever the outcome.
        if (isOnline && flagBannerBottomDailyGoalAds2) {
            binding.shimmerFrameLayout.adView.startShimmer()
        }
        adViewBottomDailyGoal = BannerUtils.initBannerAds(
            this,
            null,
            binding.frameBottomDailyGoalAds,
            false,
            show = flagBannerBottomDailyGoalAds2,
            loadSuccess = {
                binding.shimmerFrameLayout.adView.stopShimmer()
                binding.shimmerFrameLayout.adView.visibility = View.GONE
            },
            loadFailed = {
                binding.shimmerFrameLayout.adView.stopShimmer()
                binding.shimmerFrameLayout.adView.visibility = View.GONE
            }
        )
    }

    // Phương thức kiểm tra trạng thái bàn phím
    private fun checkKeyboardVisibility() {
        val rootView = binding.root
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - rect.bottom

            // Nếu bàn phím được hiển thị
            val isKeyboardVisible = keypadHeight > screenHeight * 0.15

            // Only the shown-to-hidden transition hides the bars again, not every layout pass.
            if (this.isKeyboardVisible && !isKeyboardVisible) {
                // Nếu bàn phím vừa đóng, gọi lại hideSystemUI() để giấu lại navigation bar
                hideSystemUI()
            }

            // Set flag để cập nhật trạng thái visibility của bàn phím
            this.isKeyboardVisible = isKeyboardVisible
        }
    }


    override fun onResume() {
        super.onResume()
        hideSystemUI()
        adViewBottomDailyGoal?.resume()
    }

    override fun onPause() {
        super.onPause()
        // Saving here means leaving by back or by the system also stores a valid goal.
        if (binding.imgBtnDoneToDrink.isEnabled) {
            saveValueDailyGoal()
        }

        adViewBottomDailyGoal?.pause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Bars hidden this way reappear briefly on a swipe from the screen edge, then hide again.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun checkValueDailyGoalRecommend() {

        // The gender code selects a weight multiplier, and unknown or null codes use 1.0.
        val multipleGenderWeight = when (genderUser) {
            0 -> 1.0
            3 -> 1.25
            2 -> 1.15
            1 -> 1.1
            else -> {
                1.0
            }
        }

        // The workout level adds 12 or 24 to the weighted value; any other value adds nothing.
        val multipleWorkOut = when (usageWorkOut) {
            1 -> {
                12
            }

            2 -> {
                24
            }

            else -> {
                0
            }
        }

        // Example: weight 60, gender code 1 and workout 1 give (60 × 1.1 + 12) × 30 = 2340. After
        // the first visit, the stored goal takes priority over the formula.
        valueDailyGoalRecommend = if (AppPrefs.get().isWasOpenSettingDailyActivity) {
            AppPrefs.get().valueDailyGoal
        } else {
            // let returns null when unitsSave is null, and calling toString on that null yields
            // the string "null", which initView checks for.
            unitsSave?.let {
                ((it.weight_value * multipleGenderWeight + multipleWorkOut) * 30).toInt()
            }.toString()
        }

        valueDailyGoalCheck = unitsSave?.let {
            ((it.weight_value * multipleGenderWeight + multipleWorkOut) * 30).toInt()
        }.toString()


        // Set after both values are computed, so only the first visit shows the formula result.
        AppPrefs.get().isWasOpenSettingDailyActivity = true
    }

    private fun initView() {
        setInputType(AppPrefs.get().isWaterTypeUnitFlOz)

        // "1980" is the fallback whether the recommendation is the string "null" or an actual
        // null.
        if (valueDailyGoalRecommend.equals("null")) {
            binding.edtSizeWaterDailyGoal.setText("1980")

        } else {
            binding.edtSizeWaterDailyGoal.setText(
                valueDailyGoalRecommend ?: "1980"
            )
        }
    }

    private fun setInputType(isWaterUnitFlOz: Boolean) {
        if (!isWaterUnitFlOz) {
            // Millilitres accept whole numbers only, while fluid ounces also accept a decimal
            // point.
            binding.edtSizeWaterDailyGoal.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.edtSizeWaterDailyGoal.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }

        // Keeps the cursor at the end after the input type changes.
        binding.edtSizeWaterDailyGoal.setSelection(binding.edtSizeWaterDailyGoal.text.length)

    }

    private fun initViewListener() {
        binding.imgBtnDoneToDrink.setOnSingleClickListener {
            saveValueDailyGoal()

            val intent = Intent(this, DrinkActivity::class.java)
            // If DrinkActivity is already on the stack, the activities above it are cleared and it
            // is reused rather than recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }

        binding.imgBackStep.setOnClickListener {
            // finish still leads to onPause, which saves the goal if it is valid.
            finish()
        }

        // The listener fires with the new checked state already set, so the text written by the
        // conversion is checked against the limits of the new unit.
        binding.rbWaterFlOz.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                convertMlToFlOz()
            } else {
                convertFlOzToML()
            }

            setInputType(isChecked)
        }

        binding.edtSizeWaterDailyGoal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    // Text that is not a number, such as ".", leaves both the button and the reset
                    // link unchanged.
                    s.toString().toDoubleOrNull()?.let {
                        if (binding.rbWaterFlOz.isChecked) {
                            valueDailyGoalCheck?.let { check ->
                                binding.tvReset.visibility =
                                    if (check.toDoubleOrNull()
                                            ?.times(0.034)
                                            ?.toFixed(1)
                                            ?.toDoubleOrNull() != it.toFixed(1)
                                            .toDoubleOrNull()
                                    )
                                        View.VISIBLE else View.GONE
                            }

                            // The fl oz limits are the ml limits times 0.034: 100 ml becomes 3.4
                            // and 10000 ml becomes 340, both inclusive.
                            binding.imgBtnDoneToDrink.isEnabled = !(it < 3.4 || it > 340)

                        } else {
                            valueDailyGoalCheck?.let {
                                binding.tvReset.visibility =
                                    if (it != s.toString().toIntOrNull().toString()
                                    )
                                        View.VISIBLE else View.GONE
                            }

                            // Accepts 100 to 10000 ml inclusive.
                            binding.imgBtnDoneToDrink.isEnabled = !(it < 100 || it > 10000)
                        }
                    }

                } else {
                    // Empty input can never be saved through the done button. onPause skips it
                    // as well.
                    binding.imgBtnDoneToDrink.isEnabled = false
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.edtSizeWaterDailyGoal.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Gaining focus opens the keyboard, and losing it hides the bars the keyboard may
                // have revealed.
                showKeyboard(view)
            } else {
                hideSystemUI()
            }
        }

        binding.imgChangeDailyGoal.setOnClickListener {
            showKeyboard(binding.edtSizeWaterDailyGoal)
            // Lets the pencil image start editing with the cursor placed after the existing value.
            binding.edtSizeWaterDailyGoal.setSelection(binding.edtSizeWaterDailyGoal.text.length)
        }

        binding.tvReset.setOnClickListener {
            if (binding.rbWaterFlOz.isChecked) {
                // 67.3 is used when valueDailyGoalCheck is not a number, for example the string
                // "null".
                binding.edtSizeWaterDailyGoal.setText(
                    (valueDailyGoalCheck.toString().toDoubleOrNull()?.times(0.034)
                        ?.toFixed(1)?.toDoubleOrNull() ?: 67.3).toString()
                )
            } else {
                // In ml the string is written as is, even when it is "null".
                binding.edtSizeWaterDailyGoal.setText(valueDailyGoalCheck.toString())
            }

            binding.edtSizeWaterDailyGoal.setSelection(binding.edtSizeWaterDailyGoal.text.length)
        }

        // Set last, after the listener exists, so a stored fl oz preference converts the ml text
        // that initView placed in the field.
        binding.rbWaterFlOz.isChecked = AppPrefs.get().isWaterTypeUnitFlOz

    }

    private fun showKeyboard(view: View) {
        view.requestFocus()

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 1)
    }

    private fun convertMlToFlOz() {
        // Example: 2000 ml × 0.034 = 68.0; text that is not a number falls back to "67.0".
        val result = binding.edtSizeWaterDailyGoal.text.toString().toDoubleOrNull()
            ?.times(0.034)
            ?.toFixed(1)?.toDoubleOrNull()
        binding.edtSizeWaterDailyGoal.setText(result?.toString() ?: "67.0")
    }

    private fun convertFlOzToML() {
        // Example: 68 fl oz ÷ 0.034 = 2000 ml; text that is not a number falls back to "1980".
        val result = binding.edtSizeWaterDailyGoal.text.toString().toDoubleOrNull()?.div(0.034)
            ?.toFixed(0)?.toIntOrNull()
        binding.edtSizeWaterDailyGoal.setText(result?.toString() ?: "1980")
    }

    private fun removeLeadingZeros(number: String): String {
        // "0250" becomes "250", and an all-zero string becomes "0".
        val trimmedNumber = number.trimStart('0')
        return trimmedNumber.ifEmpty { "0" } // Nếu trimmedNumber là rỗng, trả về "0"
    }


    private fun saveValueDailyGoal() {
        if (binding.rbWaterFlOz.isChecked) {
            AppPrefs.get().isWaterTypeUnitFlOz = true
            // The goal is always stored in ml: fl oz text is divided by 0.034, so 68 stores 2000,
            // and text that is not a number stores null.
            AppPrefs.get().valueDailyGoal =
                binding.edtSizeWaterDailyGoal.text.toString().toDoubleOrNull()?.div(0.034)
                    ?.toFixed(0)

            // water_type 1 marks fl oz and 0 marks ml; unitsSave stays null if it was null.
            AppPrefs.get().unitsSave =
                AppPrefs.get().unitsSave?.copy(
                    water_type = 1
                )

        } else {
            AppPrefs.get().unitsSave = AppPrefs.get().unitsSave?.copy(
                water_type = 0
            )
            AppPrefs.get().isWaterTypeUnitFlOz = false
            // The ml text needs no conversion, only leading zeros removed.
            AppPrefs.get().valueDailyGoal =
                removeLeadingZeros(binding.edtSizeWaterDailyGoal.text.toString())
        }
    }

    override fun onDestroy() {
        // The banner is destroyed before the activity itself.
        adViewBottomDailyGoal?.destroy()
        super.onDestroy()
    }

}
