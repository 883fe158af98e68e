// Stand-in for the RTC SDK's base: the network time it syncs is this machine's clock.
package com.tencent.rtmp;

public class TXLiveBase {
    private static TXLiveBaseListener listener;

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    public static long getNetworkTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Reports success at once; no network sync.
     */
    public static void updateNetworkTime() {
        if (listener != null) {
            listener.onUpdateNetworkTime(0, "");
        }
    }
}
