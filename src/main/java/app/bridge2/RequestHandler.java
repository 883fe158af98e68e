/*
 * Handler that maps an action name and a request map to a response map.
 */
package app.bridge2;

import java.util.Map;

public interface RequestHandler {
    Map<String, Object> handle(String action, Map<String, Object> request);
}
