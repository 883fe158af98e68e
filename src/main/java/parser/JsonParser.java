package parser;

/**
 * {@link json.JsonParser} under the package some callers import.
 */
public class JsonParser extends json.JsonParser {
}
