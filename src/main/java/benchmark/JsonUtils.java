/*
 * Shared JSON parser used to serialize and parse BenchmarkInfo.
 */
package benchmark;

import json.JsonParser;

public class JsonUtils {
    public static final JsonParser jsonParser = new JsonParser();
}
