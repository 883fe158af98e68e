package m0;

/**
 * The bridge's reply JSON object under the name some plugins use; it is {@link json.FeedbackCallback}.
 */
public class FeedbackCallback extends json.FeedbackCallback {
}
