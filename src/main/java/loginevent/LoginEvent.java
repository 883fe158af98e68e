/*
 * Both fields are final, so an event cannot change after it is built and handed to listeners.
 */
package loginevent;

/**
 * What LoginInitializer tells its listeners when a login is handled: whether it succeeded and for
 * which account id.
 */
public class LoginEvent {

    public final boolean success;
    public final String uid;

    public LoginEvent(boolean success, String uid) {
        this.success = success;
        this.uid = uid;
    }
}
