/*
 * Gets both readings, so a listener can compare the old state with the new.
 */
package netinfo;

/**
 * Told when the device's network changes, with the reading before and after.
 */
public interface NetworkStateListener {
    void onNetworkStateChanged(NetworkStatus from, NetworkStatus to);
}
