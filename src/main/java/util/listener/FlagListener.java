/*
 * Listener that receives a status code and an error flag.
 */
package util.listener;

public interface FlagListener {
    void onResult(int statusCode, boolean error);
}
