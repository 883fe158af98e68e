/*
 * It has one method, so a lambda or method reference can implement it.
 */
package stream;

/**
 * Told of a recorder's or player's error code.
 */
public interface ErrorListener {
    void onError(int errorCode);
}
