/*
 * Callback contract taking an action name and a data map, returning any result object.
 */
package app.bridge2;

import java.util.Map;

public interface ActionHandler {
    Object invoke(String action, Map<String, Object> data);
}
