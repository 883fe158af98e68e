package app.login;

import loginevent.LoginListener;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class LoginListenerRegistry {
    public static volatile List<LoginListener> listeners = null;
    public static final Object lock = new Object();

    /**
     * Double-checked lazy creation; the volatile field makes the published list visible to other
     * threads.
     */
    public static List<LoginListener> getListeners() {
        // The list is copy-on-write, so adding while a login or logout iterates it does not
        // throw.
        if (listeners == null) {
            synchronized (lock) {
                if (listeners == null) {
                    listeners = new CopyOnWriteArrayList<>();
                }
            }
        }
        return listeners;
    }
}
