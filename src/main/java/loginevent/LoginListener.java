/*
 * Two callbacks: onLogin carries the outcome and uid, while onLogout carries nothing.
 */
package loginevent;

/**
 * Listener of LoginListenerRegistry: told of each handled login and logout.
 */
public interface LoginListener {

    void onLogin(LoginEvent event);

    void onLogout();
}
