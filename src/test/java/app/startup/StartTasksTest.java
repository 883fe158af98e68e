package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.lordaren.modular.component.upload.ui.PhotoUploadDebugActivity;
import com.tencent.component.utils.LogUtil;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.animation.AnimationManager;
import app.base.AppRuntime;
import localserver.LocalServer;

/**
 * The startup tasks the task engine runs from the app's start: "generic" at every start, "privacy"
 * once consent is given.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTasksTest {

    @After
    public void forgetStartState() {
        AnimationManager.setDelegate(null);
        AppRuntime.resetStartTime();
        Tencent.setIsPermissionGranted(false, null);
        // The privacy task sent the log lines to the app's log file.
        LogUtil.setProxy(null);
    }

    @Test
    public void theGenericTaskSetsUpTheGiftPlayer() {
        // GiftResHelper.register gave the gift animations the app's resource provider.
        assertSame(RuntimeEnvironment.getApplication(), AnimationManager.INSTANCE.getContext());
    }

    @Test
    public void thePrivacyTaskGrantsTheSignInSdkAndReportsPageStays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer server = LocalServer.start();
        int before = server.beaconEvents().size();
        privacy.AppContext.INSTANCE.initSdk(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Tencent.permissionGranted);
        assertEquals(Build.MODEL, Tencent.deviceModel);

        // Page stays are reported from the other processes (the main one is not in the foreground).
        ActivityManager.RunningAppProcessInfo main = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[]{app.getPackageName()});
        main.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(main));
        Robolectric.buildActivity(PhotoUploadDebugActivity.class).setup().pause().stop();

        LocalServer.BeaconEvent stay = null;
        long end = System.currentTimeMillis() + 20000;
        while (stay == null && System.currentTimeMillis() < end) {
            List<LocalServer.BeaconEvent> received = new ArrayList<>(server.beaconEvents());
            for (LocalServer.BeaconEvent event : received.subList(before, received.size())) {
                if (event.name.equals("page_stay")) {
                    stay = event;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(stay);
        assertEquals(PhotoUploadDebugActivity.class.getName(), stay.fields.get("page"));
    }
}
