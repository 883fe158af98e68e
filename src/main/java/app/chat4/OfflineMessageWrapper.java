/*
 * Wraps exactly one OfflineMessageBean, which stays null until assigned.
 */
package app.chat4;

public class OfflineMessageWrapper {
    public OfflineMessageBean message;
}
