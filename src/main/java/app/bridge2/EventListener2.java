/*
 * Listener that receives an id, an event name and a payload map.
 */
package app.bridge2;

import java.util.Map;

public interface EventListener2 {
    void onEvent(String id, String event, Map<String, Object> payload);
}
