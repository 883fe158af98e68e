/*
 * Contract for pushing events from native code to the page: one method per event, each taking that
 * event's payload.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

public interface KtvRoomModuleIActivityEntryEvent {

    void sendActivityEntryMsg(ActivityEntryMsgRspEventMsg activityEntryMsgRspEventMsg);

    void sendPackageActivity(PackageActivityRspEventMsg packageActivityRspEventMsg);
}
