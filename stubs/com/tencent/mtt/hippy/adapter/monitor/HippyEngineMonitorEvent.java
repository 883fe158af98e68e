// Stand-in for the Hippy SDK (not available here): one timed step of an engine or module load.
package com.tencent.mtt.hippy.adapter.monitor;

public class HippyEngineMonitorEvent {
    public String eventName;
    public long startTime;
    public long endTime;

    public HippyEngineMonitorEvent(String eventName, long startTime, long endTime) {
        this.eventName = eventName;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
