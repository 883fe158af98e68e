/*
 * Turns Hippy engine timing events into per-event durations and reports them for one business
 * bundle. The engine-load and module-load callbacks each copy the event list, map every event name
 * to endTime minus startTime as a string, and hand the map to EvvivoReporter. The other monitor
 * hooks have empty bodies, and both intercept hooks return false.
 */
package torlalin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo;
import com.lordaren.modular.component.evvivo.EvvivoReporter;

import app.torlalin.EventMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EvvivoMonitorAdapter implements HippyEngineMonitorAdapter {
    /**
     * Bundle details passed with every timing report; set by the constructor and used by both load
     * callbacks.
     */
    public EvvivoBusinessBundleInfo bundleInfo;

    public EvvivoMonitorAdapter(EvvivoBusinessBundleInfo businessBundleInfo) {
        this.bundleInfo = businessBundleInfo;
    }

    @Override
    public void reportEngineLoadStart() {

    }

    @Override
    public void reportEngineLoadResult(int statusCode, int retryCount,
                                       List<HippyEngineMonitorEvent> monitorEvents,
                                       Throwable throwable) {
        // A null or empty list sends no report at all; statusCode, retryCount and throwable are
        // not used.
        if(monitorEvents !=null&&monitorEvents.size()>0){
            // The loop walks this copy, so it sees the events as they were at this point rather
            // than the caller's list.
            final CopyOnWriteArrayList<HippyEngineMonitorEvent> events = new CopyOnWriteArrayList<>(
                    monitorEvents);
            HashMap<String, String> loadData = new HashMap<>();
            Iterator<HippyEngineMonitorEvent> it = events.iterator();
            while (it.hasNext()){
                HippyEngineMonitorEvent event = it.next();
                // Example: startTime 1200 and endTime 1450 give the value "250"; if two events
                // share a name, the later one in the list overwrites the earlier entry.
                long duration = event.endTime - event.startTime;
                loadData.put(event.eventName,String.valueOf(duration));
            }
            EvvivoReporter.Companion.reportMonitorEngine(bundleInfo,loadData);
        }
    }

    @Override
    public void reportModuleLoadComplete(HippyRootView evvivoRootView, int statusCode,
                                         List<HippyEngineMonitorEvent> monitorEvents) {

        // Same conversion as reportEngineLoadResult, but the map goes to reportMonitorLoad; the
        // root view and statusCode are ignored.
        if(monitorEvents !=null&&monitorEvents.size()>0){
            final CopyOnWriteArrayList<HippyEngineMonitorEvent> events = new CopyOnWriteArrayList<>(
                    monitorEvents);
            HashMap<String, String> loadData = new HashMap<>();
            Iterator<HippyEngineMonitorEvent> it = events.iterator();
            while (it.hasNext()){
                HippyEngineMonitorEvent event = it.next();
                long duration = event.endTime - event.startTime;
                loadData.put(event.eventName,String.valueOf(duration));
            }
            EvvivoReporter.Companion.reportMonitorLoad(bundleInfo,loadData);
        }
    }

    @Override
    public boolean onInterceptPromiseCallback(@NonNull String moduleName,
                                              @NonNull String callbackId, @NonNull String param,
                                              @NonNull String status,
                                              @Nullable Object exception) {
        return false;
    }

    @Override
    public boolean onInterceptCallNative(@NonNull String moduleName,
                                         @NonNull EventMessage event) {
        return false;
    }

    @Override
    public void onCallNativeFinished(@NonNull String moduleName, @NonNull EventMessage event) {
    }

    @Override
    public void reportDoCallNatives(String s, String s1) {

    }

    @Override
    public void reportClickEvent(Object o, boolean b) {

    }

    @Override
    public boolean needReportBridgeANR() {
        // Returns true, while the matching reportBridgeANR hook below has an empty body.
        return true;
    }

    @Override
    public void reportBridgeANR(String s) {

    }

    @Override
    public void reportGestureEventCallStack(String s, String s1) {

    }

}
