/*
 * Declares an empty Listener interface and a static register method whose body does nothing.
 */
package app.listener;

public class ListenerRegistry {
    public interface Listener {
    }

    public static void register(Listener listener) {
    }
}
