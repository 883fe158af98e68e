package web.bridge;

import org.json.JSONObject;

/**
 * A callback interface for asynchronous bridge processing.
 * It allows a caller to return a success or error result to a request.
 *
 */
public interface BridgeCallback {

    /**
     * Returns a error result to the caller.
     *
     * @param action The action that was called.
     * @param msg    An error message.
     */
    void callbackError(String action, String msg);

    /**
     * Returns a success result to the caller.
     *
     * @param result A JSON object containing the result data.
     */
    void callback(JSONObject result);
}
