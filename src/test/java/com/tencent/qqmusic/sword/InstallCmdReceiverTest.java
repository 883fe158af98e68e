/*
 * Sends install and clean broadcasts through the manifest to the hot-patch receiver and checks
 * CmdManager's installed lists. send() limits each broadcast to the app's own package and drains
 * the main looper so the receiver has run before the test reads the result. The test installs a
 * real file, then tries a path that was never written, then cleans everything.
 */
package com.tencent.qqmusic.sword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.qqmusic.sword.cmd.CmdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The hot-patch command receiver, reached through the manifest as a broadcast reaches it: a command
 * file is installed as a local debug version, a missing one is refused, and the clean action drops them.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallCmdReceiverTest {

    private void send(Application app, Intent intent) {
        // setPackage keeps the broadcast to this app's receivers, and the manifest decides which
        // one gets it.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommandFileIsInstalledThenCleanedAway() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A small command file with the content "patch" in the cache dir.
        File cmd = new File(app.getCacheDir(), "patch.cmd");
        try (FileOutputStream out = new FileOutputStream(cmd)) {
            out.write("patch".getBytes("UTF-8"));
        }
        send(app, new Intent("com.tencent.qqmusic.sword.INSTALL_CMD").putExtra("SWORD_CMD_PATH", cmd.getPath()));
        // The second install names a file that was never created, so the receiver must refuse it.
        send(app, new Intent("com.tencent.qqmusic.sword.INSTALL_CMD")
                .putExtra("SWORD_CMD_PATH", new File(app.getCacheDir(), "none.cmd").getPath()));
        List<String> installed = CmdManager.getInstance().getAllInstalledLocalDebugCmd();
        // One entry only: the real file installed and the missing one added nothing.
        assertEquals(1, installed.size());
        assertTrue(installed.get(0).startsWith("local_debug_sword_"));

        send(app, new Intent("com.tencent.qqmusic.sword.CLEAN_ACTION"));
        // Checks every installed version, not only the local debug ones, so the clean action must
        // leave nothing at all.
        assertTrue(CmdManager.getInstance().getAllInstalledCmdVersion().isEmpty());
    }
}
