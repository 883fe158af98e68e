/*
 * Drives an ear-return panel with a toggle, a volume row and a tip line, and shows one of three
 * states: disabled with a tip, enabled with the volume row, or enabled with a tip. bindViews must
 * run first, because it fills the base class's lateinit views that every other method reads.
 * register then listens for headset and Bluetooth broadcasts through mediaReceiver, and each
 * change re-runs showBrivitia. showBrivitia disables everything when the app cannot control
 * brivitia or no headset is connected; otherwise it restores the toggle from the stored preference
 * and hands off to updateViews. unregister undoes the receiver, and onClick opens the guide page
 * from the unsupported tip.
 */
package brivitia.view

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.KaraMediaReceiver
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.base.isBriviTiaCanControlInApp
import com.lordaren.karaoke.lib_brivitia.base.isBrivitiaUserWill
import com.lordaren.karaoke.lib_brivitia.base.isSupportAdjustMicVolume
import com.lordaren.karaoke.lib_brivitia.base.printlog
import com.lordaren.modular.common.base.util.ThrottleTimer
import com.lordaren.modular.component.service.webview.IWebViewService
import com.lordaren.town.room.base.record.BrivitiaViewScene
import com.lordaren.town.room.town_record.module.songedit.brivitia.BrivitiaToggleButtonView
import app.context.AppContext
import app.brivitia.BrivitiaGuideUtil
import app.brivitia.callback.BriviTiaCallback
import app.brivitia.callback.ProgressCallback
import kk.design.KKTextView
import volume.EarbackVolumeCalculator
import stream.HeadsetListener
import res.DrawableRes
import res.IdRes
import res.LayoutRes

/**
 * 耳返入口控制view
 */
class BrivitiaView : BrivitiaViewBase(), View.OnClickListener {
    companion object {
        private const val TAG = "TmeTownBrivitiaView"
    }

    private var brivitiaLayout: LinearLayout? = null
    private var volumeLayout: RelativeLayout? = null
    private var tipsLayout: RelativeLayout? = null
    private var tipsText: KKTextView? = null
    private var volumeValueText: KKTextView? = null
    /**
     * Lets unregister call unregisterReceiver only after a matching register; a second unregister
     * skips it.
     */
    private var mReceiverRegistered = false
    /**
     * Holds the seekbar's last integer progress. It is seeded at the end of register and rewritten
     * by onProcessChanged.
     */
    private var mLastVolume: Long = 0
    private val mediaReceiver: KaraMediaReceiver = KaraMediaReceiver()

    /**
     * ThrottleTimer with a 3000 ms interval. onClick acts only when isIntervalElapsed reports
     * true, so rapid taps on the tip do not all open the guide.
     */
    private val clickGuard = ThrottleTimer(3 * 1000L)

    /**
     * The DOT variants mark that the user changed the brivitia setting in this toggle; the on/off
     * half always follows the stored user preference.
     */
    override val brivitiaState: Int
        get() = if (mRootViewToggle.mBrivitiaChanged) {
            // Example: when the setting was changed and the preference is on, this gives
            // BRIVITIA_STATE_OPEN_DOT (2); when nothing changed and the preference is off, it
            // gives BRIVITIA_STATE_CLOSE (1).
            if (isBrivitiaUserWill()) BRIVITIA_STATE_OPEN_DOT else BRIVITIA_STATE_CLOSE_DOT
        } else {
            if (isBrivitiaUserWill()) BRIVITIA_STATE_OPEN else BRIVITIA_STATE_CLOSE
        }

    override fun register() {
        // Covers wired headset plug events, Bluetooth ACL connect and disconnect, and adapter
        // on/off changes, since any of these can change what isHeadsetConnected returns.
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        AppContext.registerReceiver(mediaReceiver, filter)
        mReceiverRegistered = true
        mediaReceiver.addListener(headsetListener)
        // The receiver is registered even when the app cannot control brivitia, so headset changes
        // still refresh the tips; the toggle and volume events are wired only past this check.
        if (isBriviTiaCanControlInApp().not()) {
            return
        }

        // A tap anywhere on the layout is forwarded to the toggle button, so the whole row acts as
        // one switch.
        brivitiaLayout?.setOnClickListener { mEarReturnToggleButton.performClick() }
        mRootViewToggle.initEvent()
        // Only the background follows the user's choice here: purple for On, dimmed white
        // otherwise. onReset is left empty.
        mRootViewToggle.setBrivitiaUserWillChangeEventListener(object : BriviTiaCallback {
            override fun onReset() {}

            override fun onUserWill(type: BriviTiaUserWill) {
                if (type === BriviTiaUserWill.On) {
                    brivitiaLayout?.setBackgroundResource(DrawableRes.purple_corner_12_background)
                } else {
                    brivitiaLayout?.setBackgroundResource(DrawableRes.white_20_percent_corner_12_background)
                }
            }
        })

        // The volume events are wired only on devices that support adjusting mic volume; otherwise
        // register stops here.
        if (isSupportAdjustMicVolume().not()) {
            return
        }

        mRootViewToggle.initVolumeEvent()
        // Seeds the number shown from the seekbar's current progress before any callback fires.
        volumeValueText?.text = mEarVolTxtSeekBar.progress.toString()
        mRootViewToggle.setBrivitiaVolumChangeEvent(object: ProgressCallback {
            override fun onValueChanged(value: Float) {
                // The callback gives a fraction that is scaled and truncated. For example, 0.357f
                // becomes 35.
                volumeValueText?.text = (value * 100).toInt().toString()
            }

            override fun onProcessChanged(value: Int) {
                val longValue = value.toLong()
                if (mLastVolume != longValue) {
                    mLastVolume = longValue
                }
            }
        })
        // Syncs mLastVolume with the seekbar once the callbacks are attached, so it does not stay
        // at 0.
        mLastVolume = mEarVolTxtSeekBar.progress.toLong()
        LogUtil.i(TAG, "mLastVolume = $mLastVolume")
    }

    override fun unregister() {
        if (mReceiverRegistered) {
            AppContext.unregisterReceiver(mediaReceiver)
            mReceiverRegistered = false
        }
        // Runs whether or not the receiver was registered.
        mediaReceiver.removeListener(headsetListener)
    }

    override fun bindViews(rootViewToggle: BrivitiaToggleButtonView) {
        // Must run first, because the base sets mEarReturnToggleButton, which this method uses
        // below.
        super.bindViews(rootViewToggle)
        brivitiaLayout = rootViewToggle.findViewById(IdRes.tme_town_brivitia_layout)
        volumeLayout = rootViewToggle.findViewById(IdRes.tme_town_brivitia_volume_layout)
        tipsLayout = rootViewToggle.findViewById(IdRes.tme_town_brivitia_tips_layout)
        tipsText = rootViewToggle.findViewById(IdRes.tme_town_brivitia_tips)
        volumeValueText = rootViewToggle.findViewById(IdRes.tv_feedback_volume_value)

        // Clears the radio button's default indicator; the on/off look comes from the background
        // set in showBrivitia.
        mEarReturnToggleButton.buttonDrawable = null
        // Purple background only when brivitia is wanted, controllable and a headset is connected;
        // otherwise the dimmed white background.
        if (isBrivitiaUserWill() && isBriviTiaCanControlInApp() && isHeadsetConnected()) {
            brivitiaLayout?.setBackgroundResource(DrawableRes.purple_corner_12_background)
        } else {
            brivitiaLayout?.setBackgroundResource(DrawableRes.white_20_percent_corner_12_background)
        }
    }

    /**
     * The theme is ignored; every theme gets the same layout.
     */
    override fun getLayoutRes(theme: Int) = LayoutRes.tme_town_brivitia_ui_layout

    /**
     * The scene argument is not used here; updateViews reads the scene from mRootViewToggle
     * instead.
     */
    override fun onBrivitiaScene(brivitiaViewScene: BrivitiaViewScene) {
        showBrivitia()
    }

    override fun updateViews() {
        printlog("brivitiaViewScene=${mRootViewToggle.mBrivitiaViewScene},  isSupportAdjustMicVolume = ${isSupportAdjustMicVolume()}")
        // There are three outcomes: a volume row when adjustable and checked, a prompt tip when
        // adjustable and unchecked, and a tip when not adjustable.
        if (isSupportAdjustMicVolume()) {
            if (mEarReturnToggleButton.isChecked) {
                volumeLayout?.visibility = View.VISIBLE
                tipsLayout?.visibility = View.GONE
                // Scales the calculator's value for the current scene to seekbar units. For
                // example, 0.6 gives progress 60.
                val progress = (EarbackVolumeCalculator.getBrivitiaVolumeValue(mRootViewToggle.mBrivitiaViewScene) * 100).toInt()
                // Writes the progress only when it differs, leaving a matching seekbar untouched.
                if (progress != mEarVolTxtSeekBar.progress) {
                    mEarVolTxtSeekBar.progress = progress
                }
            } else {
                volumeLayout?.visibility = View.GONE
                tipsLayout?.visibility = View.VISIBLE
                // tipsText is shared with showBrivitia, which may have set a trailing icon and a
                // click listener for the unsupported tip. Both are cleared here so this tip is
                // plain and not clickable.
                tipsText?.text = "开启耳返后更好K歌体验"
                tipsText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                tipsText?.setOnClickListener(null)
            }
        } else {
            // Without volume support the volume row stays hidden, and only the tip text depends on
            // whether the toggle is checked.
            volumeLayout?.visibility = View.GONE
            tipsLayout?.visibility = View.VISIBLE
            if (mEarReturnToggleButton.isChecked) {
                tipsText?.text = "当前设备不支持调节耳返音量"
            } else {
                tipsText?.text = "开启耳返后更好K歌体验"
            }

            tipsText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
            )
            tipsText?.setOnClickListener(null)
        }
    }

    /**
     * Any headset plug or Bluetooth change from mediaReceiver re-runs showBrivitia to refresh
     * enabled state and tips.
     */
    private val headsetListener: HeadsetListener = HeadsetListener { showBrivitia() }

    fun showBrivitia() {
        LogUtil.i(TAG, "showBrivitiaInner -> isBriviTiaCanControlInApp = ${isBriviTiaCanControlInApp()}, isHeadSetOn = ${isHeadsetConnected()}")
        // The panel is disabled if either check fails: the app cannot control brivitia, or no
        // headset is connected.
        if (isBriviTiaCanControlInApp().not() || isHeadsetConnected().not()) {
            volumeLayout?.visibility = View.GONE
            tipsLayout?.visibility = View.VISIBLE
            mEarReturnToggleButton.setBackgroundResource(DrawableRes.social_ktv_tone_close)
            brivitiaLayout?.alpha = 0.3f
            brivitiaLayout?.isEnabled = false
            mEarReturnToggleButton.isEnabled = false

            // When both checks fail, the unsupported tip wins over the headset tip.
            if (isBriviTiaCanControlInApp().not()) {
                tipsText?.text = "当前设备不支持控制耳返"
                tipsText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableRes.ic_social_room_order_sing_play_bar_order_rule,
                    0
                )
                // Only the "not supported" tip is clickable, and it opens the brivitia guide
                // through onClick.
                tipsText?.setOnClickListener(this@BrivitiaView)
            } else {
                tipsText?.text = "使用有线耳机，更好K歌体验"
                tipsText?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                tipsText?.setOnClickListener(null)
            }
        } else {
            // Enabled path: restores full opacity and enables both the layout and the toggle.
            volumeLayout?.visibility = View.VISIBLE
            tipsLayout?.visibility = View.GONE
            brivitiaLayout?.alpha = 1.0f
            brivitiaLayout?.isEnabled = true
            mEarReturnToggleButton.isEnabled = true
            mEarReturnToggleButton.setBackgroundResource(DrawableRes.social_ktv_tone_toggle_switch_text_bg)
            // Must come before updateViews, which branches on isChecked.
            mEarReturnToggleButton.isChecked = isBrivitiaUserWill()

            updateViews()
        }
    }

    override fun onClick(view: View?) {
        // A null view is ignored.
        view ?: return
        // Only tipsText registers this listener, so the id check narrows clicks to the tip. The
        // throttle then drops repeats.
        if (view.id == IdRes.tme_town_brivitia_tips && clickGuard.isIntervalElapsed()) {
            // Notifies the optional FAQ listener, if one is set, before opening the guide URL.
            mRootViewToggle.mBrivitiaJumpFAQListener?.execute()
            IWebViewService.getInstance().openUrl(BrivitiaGuideUtil.getGuideUrl())
        }
    }
}
