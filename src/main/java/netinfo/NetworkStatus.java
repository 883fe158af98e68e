/*
 * Adds nothing to NetworkStateInfo; equality, hashing and getters are inherited, so two statuses
 * compare by type, connection and APN.
 */
package netinfo;

import com.tencent.base.os.info.NetworkType;

/**
 * The network reading that NetworkState hands its listeners.
 */
public class NetworkStatus extends NetworkStateInfo {
    public NetworkStatus(NetworkType type, boolean connected, String apn) {
        super(type, connected, apn);
    }
}
