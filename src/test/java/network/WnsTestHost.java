package network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;



import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.context.AppContext;
import app.network.NetworkAgent;
import app.network.NetworkSwitchState;
import app.network.WnsSettings;
import app.wns2.SwitchEnvironmentConfig;
import com.lordaren.modular.common.wns.network.proxy.CommonWnsInitializer;
import java.util.ArrayList;
import localserver.LocalServer;
import taskcontext.TaskContext;

/**
 * Starts the network layer in Robolectric as the app's start does: the local server, then the
 * startup task that sets up WnsManager and the
 * interceptor chain (CommonWnsInitializer), given the host app's side as its config supplier would.
 */
public final class WnsTestHost {
    private WnsTestHost() {
    }

    /** The host app's side, as the app's config supplier gives it. */
    static class Agent implements NetworkAgent {
        final Application app;

        Agent(Application app) {
            this.app = app;
        }

        @Override public int getNetworkCode() { return 0; }
        @Override public int getAppid() { return 1; }
        @Override public String getToken() { return "qua"; }
        @Override public String getSdkVersion() { return "1"; }
        @Override public String getUid() { return ""; }
        @Override public boolean isDebug() { return false; }
        @Override public int getEnvId() { return getSharedPreferences().getInt("KEY_ENV_ID", -1); }
        @Override public void setEnvId(int id) { getSharedPreferences().edit().putInt("KEY_ENV_ID", id).apply(); }
        @Override public String getMAC() { return null; }
        @Override public String getAndroidId() { return null; }
        @Override public String getAppName() { return "town"; }
        @Override public SharedPreferences getSharedPreferences() { return app.getSharedPreferences("network", 0); }
        @Override public String getFilesDir() { return app.getFilesDir().getPath(); }
        @Override public void execute(Runnable runnable) { new Thread(runnable).start(); }
        @Override public String getIMEI() { return null; }
        @Override public String getIMSI() { return null; }
        @Override public String getMNC() { return null; }
        @Override public void onInit(WnsSettings settings) { }
        @Override public void showToast(String text) { }
    }

    static LocalServer start(Application app) {
        LocalServer server = LocalServer.start();
        AppContext.setApplication(app);
        NetworkSwitchState state = new NetworkSwitchState();
        state.agent = new Agent(app);
        state.switchAgents = SwitchEnvironmentConfig.INSTANCE.getEnvironments();
        state.currentAgent = SwitchEnvironmentConfig.INSTANCE.selectBaseEnvironment(true);
        state.switchItems = new ArrayList<>();
        new CommonWnsInitializer().run(new TaskContext(app), state);
        return server;
    }

    /** Waits for the latch while the main looper runs what the service connection posts to it. */
    static boolean await(CountDownLatch latch, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (latch.await(20, TimeUnit.MILLISECONDS)) {
                return true;
            }
        }
        return false;
    }
}
