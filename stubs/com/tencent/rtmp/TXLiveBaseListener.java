// Stand-in for the RTC SDK's base listener.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onUpdateNetworkTime(int errCode, String errMsg) {}
}
