/*
 * Hosts a RoomStateMonitor on a fragment added to a set-up BaseActivity and records every boolean
 * it passes to the PoorNetworkListener. Each network change is made in two steps: the shadow
 * ConnectivityManager's active network is set, then NetworkState.updateNetworkState is called. The
 * recorded list is checked after each change: losing the network ends the list with true, and its
 * return appends false.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordaren.modular.component.framework.ui.BaseActivity;

import app.network2.PoorNetworkListener;
import com.lordaren.modular.component.framework.ui.BaseFragment;
import com.lordaren.town.room.town_realtimechorus.RoomStateMonitor;

import netinfo.NetworkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomStateMonitorTest {
    /**
     * A concrete fragment with nothing of its own, only there to give the monitor a fragment to
     * attach to.
     */
    public static class RoomFragment extends BaseFragment { }

    /**
     * Replaces the active network with a Wi-Fi NetworkInfo whose detailed and coarse states are
     * both connected or both disconnected; isAvailable is true either way.
     */
    private static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void aLostNetworkIsReportedPoorAndItsReturnRecovered() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseFragment fragment = new RoomFragment();
        // commitNow adds the fragment synchronously, so it is attached before the monitor is built
        // on it.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "room").commitNow();
        List<Boolean> reports = new ArrayList<>();
        PoorNetworkListener listener = reports::add;
        setNetwork(true);
        NetworkState.updateNetworkState(false);
        new RoomStateMonitor(fragment, listener);

        setNetwork(false);
        NetworkState.updateNetworkState(true);
        assertEquals(Arrays.asList(false, true), reports);

        setNetwork(true);
        NetworkState.updateNetworkState(true);
        assertEquals(Arrays.asList(false, true, false), reports);
        // The activity is taken through pause, stop and destroy so nothing it started stays alive
        // into the next test.
        controller.pause().stop().destroy();
    }
}
