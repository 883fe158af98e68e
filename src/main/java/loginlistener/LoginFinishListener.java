/*
 * One callback with no arguments; it carries neither the account nor the outcome.
 */
package loginlistener;

/**
 * Told once a login has finished: the login core has taken the account and told its listeners.
 */
public interface LoginFinishListener {

    void onLoginFinish();
}
