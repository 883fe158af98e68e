/*
 * Keeps one shared SettingsManager in a static field and gives it one Settings2, both created on
 * first request.
 */
package settings;

import app.face.EmptyStub;

public class SettingsManager {

    public static SettingsManager instance;
    public Settings2 settings;

    public static SettingsManager getInstance() {
        if(instance == null)
            instance = new SettingsManager();
        return instance;
    }

    public Settings2 getSettings() {
        if(settings == null)
            settings = new Settings2();
        return settings;
    }

    /**
     * Returns null every time, so callers must expect no delegate.
     */
    public EmptyStub getDelegate() {
        return null;
    }
}
