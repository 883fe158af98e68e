/*
 * Brings up the local server and then the app's startup task chain for network tests, and offers a
 * wait that keeps the Robolectric main looper running. The server is started before the tasks run.
 * A TownApplication goes through initSdk. Any other application gets Global.init and a task chain
 * built here. Use await for callbacks posted to the main looper, which would otherwise not run
 * while the test thread blocks.
 */
package network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.tmetown.application.TownApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import core.Global;
import localserver.LocalServer;
import task.ExecutionContext;

/**
 * Starts the network layer as the app does: the local server (its address is the setting the app
 * reads), then the app's startup tasks with privacy accepted, as the splash screen starts them
 * (privacy.AppContext.initSdk); they set up the storage and WNS ("common-storage", "common-wns")
 * from the app's own config supplier.
 */
public final class WnsTestHost {
    private WnsTestHost() {
    }

    static LocalServer start(Application app) {
        LocalServer server = LocalServer.start();
        if (app instanceof TownApplication) {
            privacy.AppContext.INSTANCE.initSdk(app);
        } else {
            // a test's plain application: the context and the consented task chain, as TownApplication sets them
            Global.init(app);
            // The two put flags mark privacy as accepted and the process as the main one, so the
            // tasks that need consent run as well.
            ExecutionContext.create(app).setSync(false).put("accept_privacy", true).put("in_mainprocess", true)
                    .build().start().run();
        }
        return server;
    }

    /** Waits for the latch while the main looper runs what the service connection posts to it. */
    static boolean await(CountDownLatch latch, long seconds) throws InterruptedException {
        // Deadline in wall-clock time: with seconds 5 the loop runs until 5000 ms have passed.
        // Each round drains the main looper once, then waits 20 ms on the latch, so posted work
        // keeps running while other threads count down.
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (latch.await(20, TimeUnit.MILLISECONDS)) {
                return true;
            }
        }
        // Also returned when seconds is zero or less, because the loop never runs, even if the
        // latch is already at zero.
        return false;
    }
}
