/*
 * Lets the user turn notification sound and vibration on or off and pick a sound level with a seek
 * bar, previewing that level by playing a drip sound. The switches start from the inverted
 * turn-off flags in AppPrefs. The seek bar level is saved to AppPrefs.valueSoundNotice as soon as
 * a drag ends. The switch states are only handed back, as extras to the target fragment, when OK
 * is pressed. Cancel dismisses without sending them, but a level saved by an earlier drag stays
 * saved.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogSoundVibrationBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoundVibrationDialogFragment :
    BaseDialogFragment<FragmentDialogSoundVibrationBinding>() {

    private var audioManager: AudioManager? = null
    /**
     * Holds the pending delayed preview, so a later drag end or the view's destruction can cancel
     * it.
     */
    private var debounceJob: Job? = null
    private var soundValue = 100

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogSoundVibrationBinding {
        return FragmentDialogSoundVibrationBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        val window = dialog!!.window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val size = Point()
        val display = window.windowManager.defaultDisplay
        display.getSize(size)

        window.setLayout((size.x * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun initView() {
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val valueSoundNotice = AppPrefs.get().valueSoundNotice
        binding.switchSoundDialog.isChecked = !AppPrefs.get().isTurnOffSound
        binding.switchVibrationDialog.isChecked = !AppPrefs.get().isTurnOffVibrator
        // INVISIBLE rather than GONE keeps the group's space, so turning sound off does not change
        // the dialog's height.
        binding.groupSettingSound.visibility = if (AppPrefs.get().isTurnOffSound) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        binding.sbSizeValueSoundDialog.progress = valueSoundNotice
        binding.previewTextSeekBar.text = valueSoundNotice.toString()
    }

    override fun initViewListener() {
        binding.imgTextOkDialog.setOnClickListener {
            callBackData()
        }
        binding.imgTextCancelDialog?.setOnClickListener {
            dismiss()
        }

        binding.switchSoundDialog.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.groupSettingSound.visibility = View.INVISIBLE
            } else {
                binding.groupSettingSound.visibility = View.VISIBLE
            }
        }

        binding.sbSizeValueSoundDialog.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Runs for every progress change, not only user drags, because fromUser is not
            // checked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.previewTextSeekBar.text = progress.toString()
                soundValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // play a preview only after the user has stopped moving the bar for a moment
                debounceJob?.cancel()
                // Cancelling the earlier job first means releases at 0 ms and 300 ms produce a
                // single preview, played at 800 ms for the last position.
                debounceJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    startSoundTest(seekBar?.progress ?: 100)
                }
                // The level is stored right away, not after the delay, so it is kept even if the
                // preview is cancelled.
                AppPrefs.get().valueSoundNotice = seekBar?.progress ?: 100

            }

        })
    }

    /**
     * Divides progress by 100 for the volume: 75 becomes 0.75 before toFixed(1), and the result is
     * parsed back to a Float, with 1.0 used if any step yields null.
     */
    fun startSoundTest(progress: Int) {
        context?.let { context ->
            val value = progress.toString().toDoubleOrNull()?.div(100)?.toFixed(1)?.toFloatOrNull()
                ?: 1.0f
            // Each preview gets its own player, released by its completion listener when the sound
            // ends, so overlapping previews play independently.
            val mediaPlayer = MediaPlayer.create(context, R.raw.water_drip)
            mediaPlayer.setVolume(value, value)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        }
    }

    private fun callBackData() {
        val intent = Intent()
        // The extras carry turn-off flags, so each is the inverse of its switch: a checked sound
        // switch sends false.
        intent.putExtra("key_is_sound_turn_of", !binding.switchSoundDialog.isChecked)
        intent.putExtra("key_is_vibration_turn_of", !binding.switchVibrationDialog.isChecked)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    /**
     * Cancelling here stops a delayed preview from starting after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        debounceJob?.cancel()
    }
}
