/*
 * Shows a feedback form over the host screen. The user ticks any of four category checkboxes and
 * types a message, and the send button is enabled only once the message has at least six
 * characters. Sending packs the text and the four checked states into a FeedbackModel, passes it
 * to ShareUtils.feedbackNew, raises a flag on the application object and pops this fragment off
 * the back stack. The bottom bar of a DrinkActivity host is hidden while the view exists and shown
 * again in onDestroyView, so it comes back whether the user leaves by the back button, the back
 * arrow or sending.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentFeedBackBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.model.FeedbackModel
import com.dorvetor.health.drinkwater.utils.ShareUtils

class FeedBackFragment : BaseFragment<FragmentFeedBackBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFeedBackBinding {
        return FragmentFeedBackBinding.inflate(inflater, container, false)
    }

    /**
     * The bar is shown again in onDestroyView; with any host other than DrinkActivity, both calls
     * are skipped.
     */
    override fun initView() {
        (activity as? DrinkActivity)?.hideBottomBar()
    }

    override fun initViewListener() {
        // Setting a click listener makes this view clickable, so taps on it are consumed instead
        // of reaching the views beneath it. The touch listener returns false, so the view still
        // handles the touch itself.
        binding.viewClickReturn.setOnClickListener {
            //do nothing
        }

        binding.viewClickReturn.setOnTouchListener { _, _ ->
            //do nothing
            false
        }

        // The callback is tied to the view lifecycle owner, so it is removed together with the
        // view and cannot pop the stack again after this screen is gone.
        activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        binding.imgBackScreen.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Each checkbox shows white text when checked and black text when unchecked. The four
        // listeners differ only in the box they recolour, and none of them changes anything if the
        // fragment has no context.
        binding.cbCrash.setOnCheckedChangeListener { _, isCheck ->
            context?.let {
                if (isCheck) {
                    binding.cbCrash.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    )
                } else {
                    binding.cbCrash.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.black
                        )
                    )
                }
            }
        }

        binding.cbOther.setOnCheckedChangeListener { _, isCheck ->
            context?.let {
                if (isCheck) {
                    binding.cbOther.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    )
                } else {
                    binding.cbOther.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.black
                        )
                    )
                }
            }
        }

        binding.cbBug.setOnCheckedChangeListener { _, isCheck ->
            context?.let {
                if (isCheck) {
                    binding.cbBug.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    )
                } else {
                    binding.cbBug.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.black
                        )
                    )
                }
            }
        }

        binding.cbFeatureQuality.setOnCheckedChangeListener { _, isCheck ->
            context?.let {
                if (isCheck) {
                    binding.cbFeatureQuality.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    )
                } else {
                    binding.cbFeatureQuality.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.black
                        )
                    )
                }
            }
        }

        binding.edtContentFeedBack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Null or empty text disables the button, and otherwise six characters is the
            // threshold: "hello" (5) leaves it disabled, while "hello!" (6) enables it.
            override fun onTextChanged(data: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (data.isNullOrEmpty()) {
                    binding.btnSendFeedBack.isEnabled = false
                } else {
                    binding.btnSendFeedBack.isEnabled = data.length >= 6
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // The application flag is set before the context check, and the pop runs after it. Without
        // a context, the flag is still raised and the screen still closes, but no feedback is
        // passed on.
        binding.btnSendFeedBack.setOnSingleClickListener {
            MyApplication.get().isShowPopupThankFeedback = true
            context?.let {
                ShareUtils.feedbackNew(
                    it,
                    FeedbackModel(
                        content = binding.edtContentFeedBack.text.toString(),
                        isFeatureQuality = binding.cbFeatureQuality.isChecked,
                        isCrash = binding.cbCrash.isChecked,
                        isBug = binding.cbBug.isChecked,
                        isOthers = binding.cbOther.isChecked,
                    )
                )
            }
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * The bottom bar is shown before the base class tears down the view.
     */
    override fun onDestroyView() {
        (activity as? DrinkActivity)?.showBottomBar()
        super.onDestroyView()
    }
}
