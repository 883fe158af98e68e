/*
 * Lazily created shared holder for one flag, false until something sets the public field.
 */
package app.state;

public class ToggleState {

    public static ToggleState instance;
    public static ToggleState getInstance() {
        if (instance == null) {
            instance = new ToggleState();
        }
        return instance;
    }
    public boolean enabled;
    public boolean isEnabled() {
        return enabled;
    }
}
