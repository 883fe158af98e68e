/*
 * Observes what the startup tasks leave on shared singletons: the gift animation context, the
 * sign-in SDK's flags, page_stay beacons received by a LocalServer, and the app id handed to the
 * share SDK. The consent tests call privacy.AppContext.INSTANCE.initSdk and idle the main looper
 * so that posted task work runs before any assertion. The @After method resets every static these
 * tasks set, because those statics outlive a single test in the process.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.modular.component.socialsdkcore.manager.ShareManager;
import com.lordaren.modular.component.socialsdkcore.model.ShareObj;
import com.lordaren.modular.component.socialsdkcore.share.ShareDialog;
import com.lordaren.modular.component.upload.ui.PhotoUploadDebugActivity;
import com.tencent.component.utils.LogUtil;
import com.tencent.tauth.Tencent;
import com.tencent.tmetown.R;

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
import app.share3.ShareIds;
import localserver.LocalServer;

/**
 * The startup tasks the task engine runs from the app's start: "generic" at every start (once: the consent
 * chain runs only the tasks skipped for privacy), "privacy" once consent is given, "social" with it.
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
        ShareManager.clear();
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
        // Records how many beacon events the server already holds, so the search below looks only
        // at events sent after this point.
        int before = server.beaconEvents().size();
        // "generic" gave the gift player its resource provider at the start; consent does not run it again.
        AnimationManager.setDelegate(null);
        privacy.AppContext.INSTANCE.initSdk(app);
        // Runs the task work that initSdk posted to the main looper before anything reads its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AnimationManager.INSTANCE.getContext());
        assertTrue(Tencent.permissionGranted);
        assertEquals(Build.MODEL, Tencent.deviceModel);

        // Page stays are reported from the other processes (the main one is not in the foreground).
        ActivityManager.RunningAppProcessInfo main = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[]{app.getPackageName()});
        main.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        // The shadow activity manager now reports only this one background process to any code
        // that asks which processes are in the foreground.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(main));
        // Taking the activity through pause and stop ends its visible stay, which is what the
        // page_stay report is expected for.
        Robolectric.buildActivity(PhotoUploadDebugActivity.class).setup().pause().stop();

        LocalServer.BeaconEvent stay = null;
        // Polls for up to 20 seconds. The list is copied on every pass because the server adds
        // events while the loop reads it.
        long end = System.currentTimeMillis() + 20000;
        while (stay == null && System.currentTimeMillis() < end) {
            List<LocalServer.BeaconEvent> received = new ArrayList<>(server.beaconEvents());
            // The subList skips events that arrived before the count taken above, including those
            // sent by startup.
            for (LocalServer.BeaconEvent event : received.subList(before, received.size())) {
                if (event.name.equals("page_stay")) {
                    stay = event;
                }
            }
            // A 20 ms sleep between passes keeps the loop from spinning while the report is in
            // flight.
            Thread.sleep(20);
        }
        assertNotNull(stay);
        assertEquals(PhotoUploadDebugActivity.class.getName(), stay.fields.get("page"));
    }

    @Test
    public void theSocialTaskGivesTheShareSdkTheAppsWeChatId() {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start();
        privacy.AppContext.INSTANCE.initSdk(app);
        shadowOf(Looper.getMainLooper()).idle();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm in the shadow package manager makes that
        // share app look installed.
        shadowOf(app.getPackageManager()).installPackage(wx);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareObj obj = ShareObj.createFull("Town room", "come sing", "", "https://town.example/room/7");
        // Only the single channel id 302 is offered, so the list has exactly one entry, at
        // position 0.
        ShareDialog dialog = new ShareDialog(activity, obj, Collections.singletonList(302), null);
        dialog.show();
        RecyclerView list = dialog.findViewById(ShareIds.share_recycler_view);
        list.measure(0, 0);
        // Measuring and laying out the RecyclerView gives it a size, so it binds view holders;
        // without this, findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1000, 200);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent sent;
        // Discards started intents until one targets com.tencent.mm. A null means the queue ran
        // out, and the assertNotNull below then fails.
        do {
            sent = shadowOf(app).getNextStartedActivity();
        } while (sent != null && !"com.tencent.mm".equals(sent.getPackage()));
        assertNotNull(sent);
        // The extra must carry the app id from the app's own string resources, which the social
        // task handed to the share SDK.
        assertEquals(app.getString(R.string.social_wx_app_id), sent.getStringExtra(ShareManager.EXTRA_APP_ID));
    }
}
