package json;

/**
 * The bridge's reply JSON object under the name some plugins use; it is {@link FeedbackCallback}.
 */
public class JsonObject extends FeedbackCallback {
}
