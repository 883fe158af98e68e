/*
 * A bottom dialog that holds the pitch level and the obb/ori state for a ChorusPlayer. The pitch
 * buttons call changePitch one step up or down, and the channel button calls switchChannel. Both
 * ask the player first and change the local state, the texts and the listener only when the player
 * reports success. updateViews redraws both texts from the two fields.
 */
package com.lordaren.town.room.tmetown.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.toast.ToastUtils
import chorus.ChorusPlayer
import com.tencent.tmetown.R
import res.IdRes
import res.LayoutRes2
import res.StringRes2

/**
 * The room's tune panel: raises or lowers the song's pitch (the player takes levels -12..12) and
 * switches between the original vocal and the accompaniment. Each change the player takes is told
 * to the listener.
 */
class TmeTownToneDialog(
    context: Context,
    private val singManager: ChorusPlayer,
    private val listener: ToneListener
) : Dialog(context) {

    interface ToneListener {
        fun onUpdatePitch(pitch: Int)
        fun onSwitchOriSuccess()
        fun onSwitchObbSuccess()
    }

    /**
     * Starts at 0 each time a dialog is created and is never read back from the player.
     */
    private var pitch = 0
    // The room's song starts on the accompaniment.
    private var isObb = true
    private lateinit var pitchText: TextView
    private lateinit var channelText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.tme_town_tone_dialog)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pitchText = findViewById(IdRes.tv_pitch_num)
        channelText = findViewById(IdRes.tone_channel_btn_text)
        findViewById<View>(IdRes.iv_pitch_down).setOnClickListener { changePitch(pitch - 1) }
        findViewById<View>(IdRes.iv_pitch_up).setOnClickListener { changePitch(pitch + 1) }
        findViewById<View>(IdRes.tme_town_tone_ori_layout).setOnClickListener { switchChannel() }
        // Runs only after both text views are found; updateViews reads the lateinit fields and
        // would throw before they are set.
        updateViews()
    }

    private fun changePitch(level: Int) {
        // Out-of-range levels never reach the player. At pitch 12, pressing up asks for 13, shows
        // the max-level toast and leaves pitch at 12.
        if (level > MAX_PITCH || level < MIN_PITCH) {
            val limit = if (level > MAX_PITCH) StringRes2.voice_dialog_pitch_max_lv else StringRes2.voice_dialog_pitch_min_lv
            ToastUtils.showText(context.getString(limit))
            return
        }
        // On failure, pitch and the texts keep their old values, so the next press steps from the
        // last level the player accepted.
        if (!singManager.setEffectLevel(level)) {
            ToastUtils.showText(context.getString(StringRes2.voice_dialog_pitch_set_fail))
            return
        }
        pitch = level
        updateViews()
        listener.onUpdatePitch(level)
    }

    private fun switchChannel() {
        // The player is asked for the opposite state. If it refuses, isObb and the text stay
        // unchanged and the listener is not called.
        if (!singManager.setObbEnabled(!isObb)) {
            return
        }
        isObb = !isObb
        updateViews()
        // isObb already holds the new state here, so true means the switch went to obb.
        if (isObb) {
            listener.onSwitchObbSuccess()
        } else {
            listener.onSwitchOriSuccess()
        }
    }

    private fun updateViews() {
        pitchText.text = pitch.toString()
        channelText.setText(if (isObb) R.string.tme_town_tone_obb else R.string.tme_town_tone_ori)
    }

    companion object {
        private const val MAX_PITCH = 12
        private const val MIN_PITCH = -12
    }
}
