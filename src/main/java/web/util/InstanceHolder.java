/*
 * Holds one JsonParser, created when the class loads and returned to every caller.
 */
package web.util;

import json.JsonParser;

public class InstanceHolder {

    public static final JsonParser instance = new JsonParser();

    public static JsonParser getInstance() {
        return instance;
    }
}
