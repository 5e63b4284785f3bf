/*
 * Builds two dialogs for an app-rating flow and returns them without showing them, so the caller
 * must call show. The rating dialog plays a Lottie animation first and shows the five stars only
 * when it ends. A tapped star stores its count in a local captured by all listeners, and the rate
 * button reports only whether that count is 5. Leaving without rating, by Back or by cancelling,
 * calls the separate later callback. The thank-you dialog is a full-width dialog at the bottom of
 * the screen that calls its callback whether it is closed with OK or cancelled.
 */
package com.gs.rate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import com.gs.rate.databinding.DialogFeedbackThankBinding
import com.gs.rate.databinding.DialogNewRateAppBinding

object RateDialog {

    fun initNewRateAppDialog(context: Context, callback: (Boolean) -> Unit, callbackLater: () -> Unit): AlertDialog {
        // Captured by the star and button listeners; stays 0 until a star is tapped, and the
        // button can't report it before then because it starts disabled.
        var rate = 0

        val builder = AlertDialog.Builder(context)
        val binding = DialogNewRateAppBinding.inflate(LayoutInflater.from(context), null, false)
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.setCancelable(true)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnRate.isEnabled = false

        // Stars and note stay hidden until the animation listener below reveals them, so no rating
        // can be picked during the intro.
        binding.imageStar1.visibility = View.INVISIBLE
        binding.imageStar2.visibility = View.INVISIBLE
        binding.imageStar3.visibility = View.INVISIBLE
        binding.imageStar4.visibility = View.INVISIBLE
        binding.imageStar5.visibility = View.INVISIBLE
        binding.imageStartNote.visibility = View.INVISIBLE

        // Each star handler selects stars 1 to n and stores n, for example star 3 selects 1, 2 and
        // 3 and clears 4 and 5. Stars 1 to 4 show the same message; only star 5 changes the button
        // text and message.
        binding.imageStar1.setOnClickListener {
            binding.imageStatus.setImageResource(R.drawable.rate_1)
            binding.imageStatus.visibility = View.VISIBLE
            binding.btnRate.setText(R.string.text_rate)
            binding.btnRate.isEnabled = true
            binding.tvMessage.setText(R.string.msg_new_rate_1)
            binding.imageStar1.isSelected = true
            binding.imageStar2.isSelected = false
            binding.imageStar3.isSelected = false
            binding.imageStar4.isSelected = false
            binding.imageStar5.isSelected = false
            rate = 1
        }

        binding.imageStar2.setOnClickListener {
            binding.imageStatus.setImageResource(R.drawable.rate_2)
            binding.imageStatus.visibility = View.VISIBLE
            binding.btnRate.setText(R.string.text_rate)
            binding.btnRate.isEnabled = true
            binding.tvMessage.setText(R.string.msg_new_rate_1)
            binding.imageStar1.isSelected = true
            binding.imageStar2.isSelected = true
            binding.imageStar3.isSelected = false
            binding.imageStar4.isSelected = false
            binding.imageStar5.isSelected = false
            rate = 2
        }

        binding.imageStar3.setOnClickListener {
            binding.imageStatus.setImageResource(R.drawable.rate_3)
            binding.imageStatus.visibility = View.VISIBLE
            binding.btnRate.setText(R.string.text_rate)
            binding.btnRate.isEnabled = true
            binding.tvMessage.setText(R.string.msg_new_rate_1)
            binding.imageStar1.isSelected = true
            binding.imageStar2.isSelected = true
            binding.imageStar3.isSelected = true
            binding.imageStar4.isSelected = false
            binding.imageStar5.isSelected = false
            rate = 3
        }

        binding.imageStar4.setOnClickListener {
            binding.imageStatus.setImageResource(R.drawable.rate_4)
            binding.imageStatus.visibility = View.VISIBLE
            binding.btnRate.setText(R.string.text_rate)
            binding.btnRate.isEnabled = true
            binding.tvMessage.setText(R.string.msg_new_rate_1)
            binding.imageStar1.isSelected = true
            binding.imageStar2.isSelected = true
            binding.imageStar3.isSelected = true
            binding.imageStar4.isSelected = true
            binding.imageStar5.isSelected = false
            rate = 4
        }

        binding.imageStar5.setOnClickListener {
            binding.imageStatus.setImageResource(R.drawable.rate_5)
            binding.imageStatus.visibility = View.VISIBLE
            binding.btnRate.setText(R.string.text_rate_reviews)
            binding.btnRate.isEnabled = true
            binding.tvMessage.setText(R.string.msg_new_rate_5)
            binding.imageStar1.isSelected = true
            binding.imageStar2.isSelected = true
            binding.imageStar3.isSelected = true
            binding.imageStar4.isSelected = true
            binding.imageStar5.isSelected = true
            rate = 5
        }

        binding.btnRate.setOnClickListener {
            // Reports only a top rating as true, for example rate 4 gives false and rate 5 gives
            // true.
            callback.invoke(rate == 5)
            dialog.dismiss()
        }

        binding.lottieRate.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieRate.visibility = View.INVISIBLE
                binding.imageStar1.visibility = View.VISIBLE
                binding.imageStar2.visibility = View.VISIBLE
                binding.imageStar3.visibility = View.VISIBLE
                binding.imageStar4.visibility = View.VISIBLE
                binding.imageStar5.visibility = View.VISIBLE
                binding.imageStartNote.visibility = View.VISIBLE
                // The shake on the fifth star starts only once the intro animation is over and the
                // stars are visible.
                binding.imageStar5.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            }
        })

        // Returning true for Back consumes the key so the dialog's own cancel does not run. The
        // listener sees both key down and key up; the isShowing check makes the later callback run
        // once, on the first event.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (dialog.isShowing) {
                    dialog.dismiss()

                    callbackLater.invoke()
                }
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // Since Back is consumed above, this covers the other cancel routes that
        // setCancelable(true) allows.
        dialog.setOnCancelListener {
            dialog.dismiss()
            callbackLater.invoke()
        }

        // Posting with zero delay starts the animation on a later pass of the main loop, after the
        // builder has finished, instead of during construction.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.lottieRate.playAnimation()
        }, 0)

        return dialog
    }

    fun initFeedbackThankDialog(context: Context, callbackRestoreResumeAds: () -> Unit): Dialog {
        val dialog = Dialog(context)
        val binding = DialogFeedbackThankBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        // dismiss() does not fire the cancel listener, so the OK button and a cancel each call the
        // callback once.
        binding.btnOK.setOnClickListener {
            dialog.dismiss()
            
            callbackRestoreResumeAds.invoke()
        }

        dialog.setOnCancelListener {
            callbackRestoreResumeAds.invoke()
        }

        val layoutParams = WindowManager.LayoutParams()
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Copies the window's current attributes first so that only width, height and gravity
            // change and the rest are kept; with no window the layout is left as it is.
            layoutParams.copyFrom(it.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
        }

        return dialog
    }
}
