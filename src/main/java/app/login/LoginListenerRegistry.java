package app.login;

import loginevent.LoginListener;

import java.util.ArrayList;
import java.util.List;

public class LoginListenerRegistry {
    public static volatile List<LoginListener> listeners = null;
    public static final Object lock = new Object();

    /**
     * Double-checked lazy creation; the volatile field makes the published list visible to other
     * threads.
     */
    public static List<LoginListener> getListeners() {
        // The list itself is not synchronized, so adding while a login or logout iterates it can
        // throw.
        if (listeners == null) {
            synchronized (lock) {
                if (listeners == null) {
                    listeners = new ArrayList<>();
                }
            }
        }
        return listeners;
    }
}
