/*
 * Shows a feedback form where four tag views toggle category flags and a text field collects the
 * message, and submit packs both into a Feedback for callback. The flags live in private fields
 * mirrored by each tag's selected state. close() hides the view and clears the flags, tags and
 * text, so the next showing starts blank.
 */
package com.gs.rate

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.gs.rate.databinding.FeedbackLibViewBinding

class FeedbackLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Snapshot handed to callback on submit, holding the four flags and the typed text at that
     * moment.
     */
    data class Feedback(
        var isFeatureQuality: Boolean = false,
        var isCrash: Boolean = false,
        var isBug: Boolean = false,
        var isOthers: Boolean = false,
        var content: String = "",
    )

    private val binding: FeedbackLibViewBinding =
        FeedbackLibViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Source of truth for each tag; the matching view's isSelected is kept equal to it.
     */
    private var isFeatureQuality: Boolean = false
    private var isCrash: Boolean = false
    private var isBug: Boolean = false
    private var isOthers: Boolean = false

    init {
        binding.imageBackFeedback.setOnClickListener {
            close()
        }

        // Each tag click flips its flag and copies it to the view, so a second click deselects it.
        binding.tvFeatureQuality.setOnClickListener {
            isFeatureQuality = !isFeatureQuality
            binding.tvFeatureQuality.isSelected = isFeatureQuality
        }

        binding.tvCrash.setOnClickListener {
            isCrash = !isCrash
            binding.tvCrash.isSelected = isCrash
        }

        binding.tvBug.setOnClickListener {
            isBug = !isBug
            binding.tvBug.isSelected = isBug
        }

        binding.tvOthers.setOnClickListener {
            isOthers = !isOthers
            binding.tvOthers.isSelected = isOthers
        }

        binding.btnSubmit.setOnClickListener {
            val feedback = Feedback(
                isFeatureQuality,
                isCrash,
                isBug,
                isOthers,
                binding.editFeedback.text.toString()
            )
            // Runs before close(), so the callback gets the values before they are reset; with no
            // callback set the form still closes.
            callback?.invoke(feedback)
            close()
        }

        // Starts disabled while the text is empty; the watcher enables it only above five
        // characters, so five characters leaves it off and six turns it on.
        binding.btnSubmit.isEnabled = false
        binding.editFeedback.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val isBigEnough = s != null && s.length > 5
                    binding.btnSubmit.isEnabled = isBigEnough
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // Consume clicks so they don't reach views underneath
        setOnClickListener {  }

        // A released Back key closes the form only when nothing has been typed; otherwise the form
        // stays open and keeps its text.
        binding.nclRoot.onBackKeyboardCallback = {
            if (it && TextUtils.isEmpty(binding.editFeedback.text)) {
                close()
            }
        }

        elevation = 16f
    }

    fun close(){
        visibility = GONE
        isFeatureQuality = false
        isCrash = false
        isBug = false
        isOthers = false
        binding.tvFeatureQuality.isSelected = isFeatureQuality
        binding.tvCrash.isSelected = isCrash
        binding.tvBug.isSelected = isBug
        binding.tvOthers.isSelected = isOthers
        binding.editFeedback.setText("")
    }

    var callback:((feedback: Feedback) -> Unit)? = null

}
