/*
 * Empty marker interface that declares no methods and serves only as a type.
 */
package player.callback;

public interface PlayerMarker {
}
