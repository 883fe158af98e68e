/*
 * Chooses and builds the recorder for a session, either a NativeKaraRecorder or a
 * BasicKaraRecorder, and stores the choice in the static currentRecorderType. A type given by the
 * caller decides directly. Otherwise BriviTiaToolExtKt device and user checks select OpenSl when
 * any of several conditions holds, and AudioRecorder when none does. On that automatic path, if
 * isVivoNewBrivitia holds, the recorder gets a callback that runs onRecordStart, which turns
 * BrivitiaFeedback on. currentRecorderType is process-wide and overwritten by each creation.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.os.Build;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule;
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaToolExtKt;

import h5.BrivitiaFeedback;
import stream.StreamConfig;

/**
 * 录音器的创建工厂
 * 目前支持
 * 1、AudioRecorder录音器
 * 2、OPENSL ES录音器
 *
 */
public class RecorderFactory {

    private static final String TAG = "RecorderFactory";

    /** 当前录音器类型 */
    public static RecorderType currentRecorderType = RecorderType.None;

    /**
     * An explicit recorderType wins over all the brivitia-based selection below. Either way,
     * currentRecorderType is set before the recorder is returned.
     */
    public static KaraRecorder createKaraRecorder(@Nullable StreamConfig filePathUtil, @Nullable RecorderType recorderType) {

        // Needs all three of canBrivitia, isOpenslBrivitia and isBrivitiaUserWill.
        final boolean infoBrivitia = BriviTiaToolExtKt.canBrivitia() && BriviTiaToolExtKt.isOpenslBrivitia() && BriviTiaToolExtKt.isBrivitiaUserWill();
        final boolean oppoBrivitia = BriviTiaToolExtKt.isOPPOPhone() && BriviTiaToolExtKt.isBrivitiaUserWill();
        // Together with the line above, splits one device check by isBrivitiaUserWill, so at most
        // one of the pair is true.
        final boolean oppoNoBrivitia = BriviTiaToolExtKt.isOPPOPhone() && !BriviTiaToolExtKt.isBrivitiaUserWill();

        //如果有指定录音器,那么就使用指定录音器创建
        if (recorderType != null) {
            LogUtil.i(TAG, "createKaraRecorder: hasReferTargetRecordType");
            currentRecorderType = recorderType;
            // Only OpenSl maps to the native recorder; any other explicit type, None included,
            // yields BasicKaraRecorder.
            if (currentRecorderType == RecorderType.OpenSl) {
                boolean isHuawei = BriviTiaToolExtKt.isHuaweiAPIAbove26SystemBrivitia()
                        || BriviTiaToolExtKt.isHuaweiAudioKitBrivitia();
                return new NativeKaraRecorder(filePathUtil, 0, isHuawei);
            }
            return new BasicKaraRecorder(filePathUtil, 0);
        }

        KaraRecorder ret;
        //按照耳返能力来选择录音器
        if ((infoBrivitia && !oppoNoBrivitia)
                || (BriviTiaToolExtKt.isHuaweiAPIAbove26SystemBrivitia() && !BriviTiaToolExtKt.isHuaweiV2ForceAudioRecorder())
                || oppoBrivitia
                || BriviTiaToolExtKt.isHuaweiAudioKitBrivitia()) {
            //关闭Oppo耳返
            BriviTiaModule.INSTANCE.tryChangeBrivitiaTypeForOPPO(false);
            //使用opensl录音器
            currentRecorderType = RecorderType.OpenSl;
            ret = new NativeKaraRecorder(filePathUtil, 0, BriviTiaToolExtKt.isHuaweiAPIAbove26SystemBrivitia() || BriviTiaToolExtKt.isHuaweiAudioKitBrivitia());
        } else {
            //使用AudioRecorder录音器
            currentRecorderType = RecorderType.AudioRecorder;
            ret = new BasicKaraRecorder(filePathUtil, 0);
        }
        LogUtil.i(TAG, "recorderType=" + currentRecorderType.name());
        // Reached only on the automatic path, so a recorder created with an explicit recorderType
        // never gets this callback.
        if (BriviTiaToolExtKt.isVivoNewBrivitia()) {
            ret.setOnVivoFeedbackOnListener(() -> onRecordStart());
        }
        return ret;
    }

    /**
     * 录音开始的 瞬间 回调
     */
    public static void onRecordStart() {
        LogUtil.i(TAG, "onRecordStart begin");
        LogUtil.i(TAG, "onRecordStart -> turn on feedback, isFeedbacking:" + BriviTiaToolExtKt.isBrivitiaWorking());
        BrivitiaFeedback.turnOn();
    }

    /**
     * 不可靠;创建录音器的时候会改变
     */
    public static RecorderType getCurrentRecorderType() {
        // Type from the latest createKaraRecorder call, or None before any call.
        return currentRecorderType;
    }

    /** 不可使用,不可靠;这个字段可能会早于创建录音器的时候改变 */
    @Deprecated
    public static boolean isAndroidOreoMr1OrAbove =  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1);
}
