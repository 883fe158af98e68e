/*
 * Holds how a switch is shown by default and when selected: a default status, a selected hint, and
 * background colors and icons as strings. Each getter returns its field unchanged, and no setters
 * exist, so values are assigned directly to the public fields. Tips is an empty nested type, and
 * no field holds one.
 */
package app.switchdata;

public class SwitchData {

    /**
     * Has no members; getTips never returns an instance of it.
     */
    public static class Tips {

    }

    public long defaultStatus;

    public String selectedHint;

    public String selectedBgColor;

    public String selectedIcon;

    public String defaultBgColor;

    public String defaultIcon;

    public long getDefaultStatus() {
        return defaultStatus;
    }

    public String getSelectedHint() {
        return selectedHint;
    }

    public String getSelectedBgColor() {
        return selectedBgColor;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public String getDefaultBgColor() {
        return defaultBgColor;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    /**
     * Always returns null, since the class stores no Tips value.
     */
    public Tips getTips() {
        return null;
    }

    public SwitchData() {

    }

    /**
     * The tips entry is written as a literal null, matching getTips.
     */
    @Override
    public String toString() {
        return "SwitchData{" +
                "defaultStatus=" + defaultStatus +
                ", selectedHint='" + selectedHint + '\'' +
                ", selectedBgColor='" + selectedBgColor + '\'' +
                ", selectedIcon='" + selectedIcon + '\'' +
                ", defaultBgColor='" + defaultBgColor + '\'' +
                ", defaultIcon='" + defaultIcon + '\'' +
                ", tips=" + null +
                '}';
    }
}
