// Stand-in for the beacon (analytics) SDK: the kind of an event.
package com.tencent.beacon.event.open;

public enum EventType {
    NORMAL
}
