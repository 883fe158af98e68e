/*
 * Plain settings holder whose fields are all public and mutable, with getters that simply return
 * them.
 */
package settings;

public class Settings2 {
    /**
     * These defaults apply to every new instance, including the one SettingsManager creates on
     * first request.
     */
    public int timeout = 60;
    public int interval = 15;
    public String name = "";

    /**
     * These have no initializer, so enabled, visible and active start false.
     */
    public boolean enabled;
    public boolean visible;
    public boolean active;
    public boolean cacheable = true;
    public boolean pinned = false;
    public boolean dismissible = true;
    public boolean sticky = true;
    public boolean animated = true;
    public String title = "";

    public int getTimeout() {
        return timeout;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getInterval() {
        return interval;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isPinned() {
        return pinned;
    }
}
