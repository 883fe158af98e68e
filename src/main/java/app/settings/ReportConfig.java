/*
 * A random UUID made when the class loads, so there is one value per process; the channel is read
 * from AppEnvironment on each call.
 */
package app.settings;

import java.util.UUID;

import app.base.AppEnvironment;

/**
 * The report settings: the app's channel, and the id of this run's report session.
 */
public class ReportConfig {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static String getChannel() {
        return AppEnvironment.getChannelId();
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
