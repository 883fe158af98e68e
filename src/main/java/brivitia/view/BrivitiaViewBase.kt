package brivitia.view

import android.widget.SeekBar
import android.widget.TextView
import com.lordaren.karaoke.lib_brivitia.base.BrivitiaHeadPhoneManager
import com.lordaren.karaoke.lib_brivitia.base.isBrivitiaUserWill
import com.lordaren.town.room.base.record.BrivitiaViewScene
import com.lordaren.town.room.town_record.module.songedit.brivitia.BrivitiaToggleButtonView
import kk.design.KKRadioButton
import kk.design.KKTextView
import res.IdRes

/**
 * Subclasses must call bindViews before register, updateViews or brivitiaState, since those read
 * the lateinit views and throw if unset.
 */
abstract class BrivitiaViewBase {
    companion object {
        const val BRIVITIA_STATE_OPEN = 0x0      // 耳返开
        const val BRIVITIA_STATE_CLOSE = 0x1     // 耳返关
        const val BRIVITIA_STATE_OPEN_DOT = 0x2  // 耳返开，设置有变更
        const val BRIVITIA_STATE_CLOSE_DOT = 0x3 // 耳返关，设置有变更
    }

    lateinit var mEarReturnToggleButton: KKRadioButton
    lateinit var earReturnText: TextView
    lateinit var earReturnKkText: KKTextView
    lateinit var feedbackVolumeText: TextView
    lateinit var mEarVolTxtSeekBar: SeekBar
    lateinit var mRootViewToggle: BrivitiaToggleButtonView

    abstract val brivitiaState: Int

    abstract fun getLayoutRes(theme: Int): Int

    /**
     * 注册耳机广播并绑定事件
     */
    abstract fun register()

    /**
     * 注销耳机广播
     */
    abstract fun unregister()

    /**
     * 是否插入耳机
     */
    fun isHeadsetConnected(): Boolean {
        // Headset counts as connected only when the audio type reported by BrivitiaHeadPhoneManager
        // equals 2; every other value is treated as no headset.
        return BrivitiaHeadPhoneManager.getHeadPhoneAudioType() == 2
    }

    /**
     * 耳返场景变化时刷新
     */
    abstract fun onBrivitiaScene(brivitiaViewScene: BrivitiaViewScene)

    abstract fun updateViews()

    open fun bindViews(rootViewToggle: BrivitiaToggleButtonView) {
        mEarReturnToggleButton = rootViewToggle.findViewById(IdRes.recording_ear_return_toggle_button)
        earReturnKkText = rootViewToggle.findViewById(IdRes.recording_ear_return_textview)
        // The toggle starts from the stored user preference, not from whether a headset is
        // present, so it can show checked while brivitia is disabled.
        mEarReturnToggleButton.isChecked = isBrivitiaUserWill()
        feedbackVolumeText = rootViewToggle.findViewById(IdRes.tv_feedback_volume)
        mEarVolTxtSeekBar = rootViewToggle.findViewById(IdRes.sb_rec_feedback_volume)
        // earReturnText and earReturnKkText are bound to the same view id, so both refer to one
        // text view.
        earReturnText = rootViewToggle.findViewById(IdRes.recording_ear_return_textview)
        mRootViewToggle = rootViewToggle
    }
}
