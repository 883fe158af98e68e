package app.server;

/**
 * The chosen server environment under the package name the environment switch uses; see
 * app.network.NetworkServerStore.
 */
public class NetworkServerStore extends app.network.NetworkServerStore {
}
