/*
 * Switches on KTV-scene feedback through the BriviTia helpers when the device type and the user's
 * choice allow it, and switches it on again whenever a headset is plugged in. The first time the
 * class loads, a static initializer builds the headset listener and registers the shared media
 * receiver for headset, Bluetooth ACL and Bluetooth adapter state broadcasts. turnOnFeedback
 * schedules the switch-on 500 ms later on the main handler, then adds the listener to the
 * receiver.
 */
package ktv.brivitia;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.KaraMediaReceiver;
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule;
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene;
import com.lordaren.karaoke.lib_brivitia.BriviTiaType;
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaToolExtKt;

import app.base.AppRuntime;
import context.AppContextHolder;
import stream.HeadsetPlugListener;

public class KtvFeedbackUtil {
    public static KaraMediaReceiver mediaReceiver = new KaraMediaReceiver();
    public static HeadsetPlugListener headsetListener;

    public static void applyEffectId(int ekgEffectId) {
        if (isBrivitiaAvailable()) {
            BriviTiaToolExtKt.setEffectID(ekgEffectId);
        }
    }

    public static boolean isBrivitiaAvailable() {
        // Types None and MatchSupportSpecialHardWare both count as unavailable. Any other type
        // also needs the user's opt-in flag to be true.
        boolean hasBrivitiaType = BriviTiaModule.INSTANCE.getBriviTiaType() != BriviTiaType.None
                && BriviTiaModule.INSTANCE.getBriviTiaType() != BriviTiaType.MatchSupportSpecialHardWare;
        boolean userBrivitia = BriviTiaToolExtKt.isBrivitiaUserWill();
        return hasBrivitiaType && userBrivitia;
    }

    public static void turnOnFeedback() {
        if (!isBrivitiaAvailable()) {
            return;
        }
        AppRuntime.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Logs whether feedback was already working, then turns it on for the Ktv scene.
                LogUtil.i("KtvFeedbackUtil", "onFeedbackOn -> turn on feedback, isFeedbacking:" + BriviTiaToolExtKt.isBrivitiaWorking());
                BriviTiaToolExtKt.turnBrivitia(true, BriviTiaScene.Ktv);
            }
        }, 500);

        mediaReceiver.addHeadsetPlugListener(headsetListener);
    }

    static {
        headsetListener = new HeadsetPlugListener() {
            @Override
            public void onHeadsetPlug(boolean pluggedIn) {
                // Unplug events are ignored, and nothing in this class turns feedback off.
                if (pluggedIn) {
                    turnOnFeedback();
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        AppContextHolder.registerReceiver(mediaReceiver, filter);
    }

}
