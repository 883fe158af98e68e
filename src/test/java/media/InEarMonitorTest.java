/*
 * Checks what the brivitia module reports under Robolectric. The first test empties the
 * scheduler's record of called methods and clears the module's audioManager, runs the SDK start
 * and builds the home activity. It then waits for audioManager to be set again and checks that no
 * monitor type is found, so enabling is refused. The second test points the module's context at a
 * wrapper with another package name, sets a listen-back system feature and re-initialises; the
 * type is found and the wish is accepted, but turning the monitor on still returns false. tearDown
 * restores the Off wish and the real application context, then initialises again.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;

import com.lordaren.karaoke.lib_brivitia.BriviTiaModule;
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene;
import com.lordaren.karaoke.lib_brivitia.BriviTiaType;
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill;
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaSdkContext;
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaToolExtKt;
import com.lordaren.town.home.MainTabActivity;
import com.tencent.component.utils.LogUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import job.scheduler.SchedulerBridge;
import localserver.LocalServer;

/**
 * The in-ear monitor (brivitia) module, set up at the start by the scheduler's "preInitBrivitia" job:
 * it asks the vendors' classes for their monitor on this device, and the switch answers from the type it
 * found and the user's wish it keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class InEarMonitorTest {

    @After
    public void tearDown() {
        LogUtil.setProxy(null);
        // The wish goes back to Off first, then init runs again on the real application, so type
        // detection starts over for the next test.
        BriviTiaModule.changeUserWill(BriviTiaUserWill.Off);
        BriviTiaSdkContext.initContext(RuntimeEnvironment.getApplication());
        BriviTiaModule.init();
    }

    @Test
    public void theModuleSetUpAtTheStartFindsNoMonitorHereSoTheSwitchIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start();
        // a new process: the scheduler's start moment not yet come, the module not set up
        Field called = SchedulerBridge.class.getDeclaredField("calledMethods");
        called.setAccessible(true);
        ((Map<?, ?>) called.get(null)).clear();
        // Null here means the wait below ends only once the start job sets audioManager again.
        BriviTiaModule.audioManager = null;
        privacy.AppContext.INSTANCE.initSdk(app);
        shadowOf(Looper.getMainLooper()).idle();
        // the home, the first main screen, brings the start moment
        Robolectric.buildActivity(MainTabActivity.class).setup();
        long end = System.currentTimeMillis() + 20_000;
        while (BriviTiaModule.audioManager == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(BriviTiaModule.audioManager);
        assertEquals(BriviTiaType.None, BriviTiaModule.getBriviTiaType());
        assertFalse(BriviTiaToolExtKt.canBrivitia());
        // With no type found, changeUserWill refuses On, and the next check shows the wish did not
        // change.
        assertFalse(BriviTiaToolExtKt.changeUserWill(BriviTiaUserWill.On));
        assertFalse(BriviTiaToolExtKt.isBrivitiaUserWill());
        assertFalse(BriviTiaToolExtKt.turnBrivitia(true, BriviTiaScene.Ktv));
    }

    @Test
    public void aDeviceWithSamsungsMonitorTakesTheWishButItsClassSwitchesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // an app the vendors' white list names, on a device with Samsung's listen-back feature
        BriviTiaSdkContext.initContext(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                // Only the package name is overridden; every other call goes to the real
                // application.
                return "com.tencent.wesing";
            }
        });
        // The feature is set on the real application's package manager, which the wrapper reaches
        // through ContextWrapper delegation.
        shadowOf(app.getPackageManager()).setSystemFeature("com.samsung.feature.audio_listenback", true);
        BriviTiaModule.init();

        assertEquals(BriviTiaType.Samsung, BriviTiaModule.getBriviTiaType());
        assertTrue(BriviTiaToolExtKt.canBrivitia());
        assertTrue(BriviTiaToolExtKt.changeUserWill(BriviTiaUserWill.On));
        assertTrue(BriviTiaToolExtKt.isBrivitiaUserWill());
        // The wish is kept, yet turnBrivitia still returns false for this type.
        assertFalse(BriviTiaToolExtKt.turnBrivitia(true, BriviTiaScene.Ktv));
    }
}
