/*
 * A singleton that turns one feedback request into a single WNS upload call for the logged-in uid.
 */
package report;

import account.AccountManager;
import app.wns.WnsManager;

/**
 * Asks WNS to upload the app's log of the last span of time for the logged-in account, titled with the
 * id of the feedback it belongs to.
 */
public class WnsLogReporter {
    private static final WnsLogReporter INSTANCE = new WnsLogReporter();

    public static WnsLogReporter getInstance() {
        return INSTANCE;
    }

    /** span: how far back the log goes, in ms; body: the feedback id. */
    public void reportLog(long span, String body) {
        long now = System.currentTimeMillis();
        // The window ends now and starts span ms earlier. With now at 5000000 and span 3600000,
        // the start passed is 1400000 and the length is 3600000.
        WnsManager.INSTANCE.getWnsClient2().sendRequest(AccountManager.getInstance().getLoginUid(), "AiSee", body, now - span, span, "feedback", null);
    }
}
