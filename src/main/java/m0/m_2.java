package m0;

/**
 * The bridge's reply JSON object under the name some plugins use; it is {@link json.FeedbackCallback}.
 */
public class m_2 extends json.FeedbackCallback {
}
