/*
 * An immutable reading compared by value: equals matches type, connection and APN, so NetworkState
 * can tell a real change from a repeated reading.
 */
package netinfo;

import com.tencent.base.os.info.NetworkType;

/**
 * One reading of the device's network: its kind, whether it is up, and its APN name.
 */
public class NetworkStateInfo {
    public final NetworkType type;
    public final boolean connected;
    public final String apn;

    public NetworkStateInfo(NetworkType type, boolean connected, String apn) {
        this.type = type;
        this.connected = connected;
        this.apn = apn;
    }

    public NetworkType getType() {
        return type;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAvailable() {
        // Both must hold, so a connected reading of type NONE is not available.
        return connected && type != NetworkType.NONE;
    }

    public String getApn() {
        return apn;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NetworkStateInfo)) {
            return false;
        }
        NetworkStateInfo other = (NetworkStateInfo) o;
        return type == other.type && connected == other.connected
                && (apn == null ? other.apn == null : apn.equals(other.apn));
    }

    @Override
    public int hashCode() {
        // Leaves the APN out, which stays consistent with equals because equal readings share type
        // and connection.
        return type.hashCode() * 31 + (connected ? 1 : 0);
    }

    @Override
    public String toString() {
        // For example, WIFI connected with no APN prints NetworkState[WIFI, connected, apn=null].
        return "NetworkState[" + type + (connected ? ", connected" : "") + ", apn=" + apn + "]";
    }
}
