/*
 * Receives a notification tap as an activity with no UI: onCreate hands the intent's "wns_payload"
 * extra to PushNotify and finishes at once.
 */
package com.tencent.component.thirdpartypush.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.component.thirdpartypush.PushNotify;
import com.tencent.component.thirdpartypush.utils.LogUtils;

public class VivoReceivePushActivity extends Activity {

    private static final String TAG = "VivoReceivePushActivity";

    private void maybeHandlePush(Context context, Intent intent) {
        // Catching Throwable keeps a failure in payload handling from crashing the launch, and the
        // activity still finishes. The payload is passed on as-is, which is null if the extra is
        // absent.
        try {
            String payload = intent.getStringExtra("wns_payload");
            LogUtils.i(TAG, "maybeHandlePush: vivo notification push, payload=" + payload);
            PushNotify.sendPush(payload, 8, true);
        } catch (Throwable e) {
            LogUtils.e(TAG, "maybeHandlePush: ", e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maybeHandlePush(this, getIntent());
        finish();
    }
}
