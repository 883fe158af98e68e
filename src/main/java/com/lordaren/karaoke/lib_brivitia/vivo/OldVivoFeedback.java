/*
 * Implements IFeedback by delegating to a VivoHelper built from the SDK context at construction.
 * If construction throws, the helper stays null, and canFeedback, isFeedbacking and turnFeedback
 * log the fact and return false. turnFeedback drives the helper on or off, then reports the
 * resulting state through isFeedbacking. Headset plug events are routed to turnFeedback. The
 * sound-effect and mic-volume methods return fixed values.
 */
package com.lordaren.karaoke.lib_brivitia.vivo;

import com.tencent.component.utils.LogUtil;
import com.lordaren.karaoke.lib_brivitia.IFeedback;
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaSdkContext;

import java.util.ArrayList;
import java.util.List;

import ks.VivoHelper;

public class OldVivoFeedback implements IFeedback {

    private static final String TAG = "OldVivoFeedback";
    public static final String FEEDBACK_VENDOR_VIVO = "OldVivoFeedback";

    /**
     * This stays null when the constructor caught an exception, so every method that uses the
     * helper checks it first.
     */
    private VivoHelper mVivoHelper;

    public OldVivoFeedback() {
        try {
            // BriviTiaSdkContext.initContext must run first for this to receive a non-null
            // context. Any Exception thrown here is logged and leaves mVivoHelper null.
            mVivoHelper = new VivoHelper(BriviTiaSdkContext.getContext());
        } catch (Exception ex) {
            LogUtil.w(TAG, ex);
        }

    }

    @Override
    public String vendor() {
        return FEEDBACK_VENDOR_VIVO;
    }

    @Override
    public boolean canFeedback() {
        if (mVivoHelper == null) {
            LogUtil.i(TAG, "vivo feedback not work");
            return false;
        }
        boolean canFeedback = mVivoHelper.isAvailable();
        LogUtil.i(TAG, "canFeedback: " + canFeedback);
        return canFeedback;
    }

    @Override
    public boolean isFeedbacking() {
        if (mVivoHelper == null) {
            LogUtil.i(TAG, "vivo feedback not work");
            return false;
        }
        boolean isFeedback = false;
        // Feedback counts as on only when the helper is opened and getMode returns 1. Being opened
        // in any other mode reports false.
        if (mVivoHelper.isOpened() && mVivoHelper.getMode() == 1) {
            isFeedback = true;
        }
        LogUtil.i(TAG, "isFeedback: " + isFeedback);
        return isFeedback;
    }

    @Override
    public boolean turnFeedback(boolean enable) {
        LogUtil.i(TAG, "turnFeedback: " + enable);
        if (mVivoHelper == null) {
            LogUtil.i(TAG, "vivo feedback not work");
            return false;
        }
        if (enable) {
            mVivoHelper.open();
            mVivoHelper.setSoundEffect(1);
            mVivoHelper.setFeedbackEnabled(1);
            mVivoHelper.setVolumeLevel(0);
        } else {
            mVivoHelper.close();
            mVivoHelper.setFeedbackEnabled(0);
        }
        // The return value is the state read back from the helper, not whether the calls above
        // succeeded, so it can be false after enable is true.
        return isFeedbacking();
    }

    @Override
    public boolean getDefault() {
        return true;
    }

    @Override
    public boolean enableFeedback(boolean enable) {
        return true;
    }

    @Override
    public boolean setPreSoundEffect(int soundEffect) {
        return false;
    }

    @Override
    public float getMicVolParam() {
        return 0f;
    }

    @Override
    public boolean setMicVolParam(float micVolParam) {
        return false;
    }

    @Override
    public void onHeadsetPlug(boolean plugIn) {
        // Plugging in enables feedback and unplugging disables it, with the same null-helper
        // guard.
        turnFeedback(plugIn);
    }

    @Override
    public List<String> hardWareAppNameWhiteList() {
        return new ArrayList<>();
    }
}
