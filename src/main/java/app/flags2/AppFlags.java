/*
 * Lazily created shared holder for one boolean flag, which starts false; getInstance uses no
 * locking.
 */
package app.flags2;

public class AppFlags {

    public boolean enabled;

    public static AppFlags instance;

    public static AppFlags getInstance() {
        if (instance == null) {
            instance = new AppFlags();
        }

        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
