/*
 * Hosts an ear-return control panel whose concrete view is created by BrivitiaViewFactory from XML
 * attributes, and wires its toggle switch and volume seek bar to the lib_brivitia module. The init
 * block reads the scene and theme attributes, creates the view, inflates its layout into this
 * layout, binds it and registers it. Callers then attach handlers with initEvent and
 * initVolumeEvent. mBrivitiaViewScene is the shared state that decides how toggles and volume
 * changes are applied, and updateScene changes it at runtime.
 */
package com.lordaren.town.room.town_record.module.songedit.brivitia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.annotation.UiThread
import app.brivitia.callback.BriviTiaCallback
import app.brivitia.callback.ProgressCallback
import app.task3.Action2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory
import com.tencent.karaoke.recordsdk.media.audio.RecorderType
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.base.changeUserWill
import com.lordaren.karaoke.lib_brivitia.base.getMicVol
import com.lordaren.karaoke.lib_brivitia.base.printlog
import com.lordaren.karaoke.lib_brivitia.base.setMicVol
import com.lordaren.karaoke.lib_brivitia.base.turnBrivitia
import com.lordaren.town.room.base.record.BrivitiaViewScene
import brivitia.view.BrivitiaViewBase
import volumereport.VolumeReporter
import earbackkit.BrivitiaVolumeCalculator
import earbackkit.BrivitiaViewFactory
import res.StyleableRes

class BrivitiaToggleButtonView(
    context: Context,
    val attributes: AttributeSet
) : RelativeLayout(context, attributes) {

    /**
     * Assigned once in init from the scene attribute; every child widget and state query goes
     * through it.
     */
    var mBrivitiaView: BrivitiaViewBase

    /**
     * Read on each toggle and seek bar callback, so a change made through updateScene takes effect
     * on the next user action.
     */
    var mBrivitiaViewScene: BrivitiaViewScene = BrivitiaViewScene.Record
    var mBrivitiaJumpFAQListener: Action2? = null

    private var brivitiaUserWillChangeListener: BriviTiaCallback? = null
    private var volumeChangeListener: ProgressCallback? = null
    /**
     * Set to true after any successful change of user will and never cleared in this class.
     */
    var mBrivitiaChanged: Boolean = false

    /**
     * Handles the toggle switch: asks changeUserWill for the new state and applies it on success,
     * or flips the switch back on failure, then refreshes the views and reports the requested
     * state to the listener.
     */
    private fun onBrivitiaToggleChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (changeUserWill(if (isChecked) {
                BriviTiaUserWill.On
            } else {
                BriviTiaUserWill.Off
            })
        ) {
            mBrivitiaChanged = true
            // Called before the type check below, so the when branch reads the ear-return type
            // after this call.
            BriviTiaModule.tryChangeBrivitiaTypeForOPPO()

            when {
                // In a recording scene with OpenSL ear return and the AudioRecorder, turning on
                // goes through the listener's onReset instead of turnBrivitia; every other case
                // switches ear return directly.
                mBrivitiaViewScene == BrivitiaViewScene.Record
                        && BriviTiaModule.getBriviTiaType() == BriviTiaType.Opensl
                        && RecorderFactory.getCurrentRecorderType() == RecorderType.AudioRecorder
                        && isChecked -> {
                    brivitiaUserWillChangeListener?.onReset()
                }
                else -> {
                    turnBrivitia(isChecked, BriviTiaScene.NormalRecord)
                }
            }
        } else {
            LogUtil.i("BrivitiaToggleButtonView", "changeUserWill failed")
            printlog("changeUserWill failed")
            // CompoundButton.toggle changes the checked state, which calls this method again with
            // the opposite value.
            buttonView?.toggle()
            BriviTiaModule.tryChangeBrivitiaTypeForOPPO()
        }
        mBrivitiaView.updateViews()
        printlog("brivitia changed!current status isChecked:$isChecked")
        // Reports the value that was requested, including when changeUserWill failed and the
        // switch was reverted.
        brivitiaUserWillChangeListener?.onUserWill(
            if (isChecked) {
                BriviTiaUserWill.On
            } else {
                BriviTiaUserWill.Off
            }
        )
    }

    /**
     * Must run after construction because it uses the view made in init; setting the listener does
     * not fire it for the current state.
     */
    fun initEvent() {
        printlog("start initEvent in brivitiaToggleButtonView")
        mBrivitiaView.earReturnToggle.setOnCheckedChangeListener(::onBrivitiaToggleChanged)
    }

    fun initVolumeEvent() {
        printlog("init brivitia volume event")
        val volumeSeekBar = mBrivitiaView.volumeSeekBar
        // With max 100, progress p maps to a volume of p/100; a stored volume of 0.7 starts the
        // bar at 70.
        volumeSeekBar.max = 100
        volumeSeekBar.progress = (BrivitiaVolumeCalculator.getVolume(
            mBrivitiaViewScene
        ) * 100).toInt()
        volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Clamps to 0..1: progress 45 gives 0.45, anything above 100 gives 1, and a
                // negative value gives 0.
                val fProcess = when (progress) {
                    in 0..100 -> progress.toFloat() / 100
                    in 101..Int.MAX_VALUE -> 1f
                    else -> 0f
                }
                volumeChangeListener?.onValueChanged(fProcess)
                // In ShortPreview the value only reaches the volume listener; the mic volume is
                // left unchanged.
                if (mBrivitiaViewScene != BrivitiaViewScene.ShortPreview) {
                    val ret = setMicVol(fProcess)
                    LogUtil.i(
                        "BrivitiaToggleButtonView",
                        "RecFeedbackVol.onProgressChanged() >>> set[$fProcess]." + "rst[$ret]"
                    )
                } else {
                    LogUtil.i(
                        "BrivitiaToggleButtonView",
                        "onProgressChanged preview do nothing"
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Persists only when the drag ends. In ShortPreview it reports progress/max (30 of 100
            // gives 0.3), and the max > 0 check avoids dividing by zero. In other scenes it saves
            // progress/100 for the current scene and passes the raw progress to the listener.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                LogUtil.i(
                    "BrivitiaToggleButtonView",
                    "onStopTrackingTouch,mBrivitiaViewScene:$mBrivitiaViewScene,getMicVol=${getMicVol()}"
                )
                if (mBrivitiaViewScene == BrivitiaViewScene.ShortPreview) {
                    val max = seekBar?.max?.toFloat()
                    if (max != null && max > 0f) {
                        VolumeReporter.report(volumeSeekBar.progress / max)
                    }
                } else {
                    BrivitiaVolumeCalculator.saveVolume(
                        seekBar?.progress?.toFloat()?.div(100) ?: 0f,
                        mBrivitiaViewScene
                    )
                    volumeChangeListener?.onProcessChanged(seekBar?.progress ?: 0)
                }
            }
        })
    }

    /**
     * Stores the scene first so later callbacks use it, and applies that scene's saved volume to
     * the mic except in ShortPreview and DateRoom.
     */
    @UiThread
    fun updateScene(brivitiaViewScene: BrivitiaViewScene) {
        mBrivitiaViewScene = brivitiaViewScene
        if (brivitiaViewScene != BrivitiaViewScene.ShortPreview && brivitiaViewScene != BrivitiaViewScene.DateRoom) {
            setMicVol(BrivitiaVolumeCalculator.getVolume(
                brivitiaViewScene
            ))
        }
        mBrivitiaView.onBrivitiaScene(brivitiaViewScene)
    }

    fun initViews() {
        // Undoes the register call made in init.
        mBrivitiaView.unregister()
    }

    fun getEarType(): Int {
        // Returns the state value held by the created view, unchanged.
        return mBrivitiaView.brivitiaState
    }

    fun getView(): View = this

    fun setBrivitiaJumpFAQListener(listener: Action2) {
        this.mBrivitiaJumpFAQListener = listener
    }

    fun setBrivitiaUserWillChangeEventListener(listener: BriviTiaCallback) {
        this.brivitiaUserWillChangeListener = listener
    }

    fun setBrivitiaVolumChangeEvent(listener: ProgressCallback) {
        this.volumeChangeListener = listener
    }

    /**
     * Reads the scene (default 1) and theme (default 0), then recycles the TypedArray before the
     * values are used. The layout is inflated into this layout before bindViews, so the children
     * exist when they are looked up. register runs last, after binding.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributes, StyleableRes.BrivitiaToggleButtonView)
        val sceneInt = typedArray.getInt(StyleableRes.BrivitiaToggleButtonView_scene, 1)
        val themeInt = typedArray.getInt(StyleableRes.BrivitiaToggleButtonView_brivitia_theme, 0)
        typedArray.recycle()

        mBrivitiaView = BrivitiaViewFactory.create(sceneInt)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(mBrivitiaView.getLayoutRes(themeInt), this)

        mBrivitiaView.bindViews(this)

        mBrivitiaView.register()
    }

    companion object
}
