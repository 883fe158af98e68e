/*
 * Starts the vivo notification page with a payload extra and checks that the page finishes at once
 * and that the payload is logged under PushNotify as a vivo push.
 */
package com.tencent.component.thirdpartypush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.component.thirdpartypush.vivo.VivoReceivePushActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The page a vivo notification opens, as its intent starts it: the payload goes to the push SDK
 * as a vivo push (source 8) and the page closes without showing.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoReceivePushActivityTest {

    @Test
    public void payloadGoesToThePushSdkAndThePageCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VivoReceivePushActivity.class);
        intent.putExtra("wns_payload", "payload-8");
        // Only create() runs, so a page that is already finishing shows that it closes inside
        // onCreate, before it could be shown.
        VivoReceivePushActivity page = Robolectric.buildActivity(VivoReceivePushActivity.class, intent).create().get();
        assertTrue(page.isFinishing());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PushNotify");
        // The newest PushNotify entry is read, so earlier lines under the same tag don't affect
        // the check.
        assertEquals("sendPush source=8 hasDisplay=true payload=payload-8", logs.get(logs.size() - 1).msg);
    }
}
