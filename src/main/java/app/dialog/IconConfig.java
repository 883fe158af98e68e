/*
 * Stores two ints that start at 0 and four flags that start true. At field initialization it
 * creates one DialogStateAccessor bound to itself, and that accessor reads the fields back through
 * the static read methods.
 */
package app.dialog;

/**
 * Holds two int values and a set of flags, exposed read-only through {@link DialogStateAccessor}.
 */
public class IconConfig {

    public int primaryValue = 0;
    public int secondaryValue = 0;
    public boolean enabled = true;
    public boolean expanded = true;
    public boolean focusable = true;
    public boolean clickable = true;

    /**
     * Created once per config and returned by getAccessor. The accessor keeps only this reference,
     * so any later field change shows through it.
     */
    public DialogStateAccessor accessor = new DialogStateAccessor(this, null);

    /**
     * Sets all four flags to one value. No reader exists for clickable, and besides direct field
     * access this is the only method that changes it.
     */
    public void setAllEnabled(boolean enabled) {
        this.enabled = enabled;
        this.expanded = enabled;
        this.focusable = enabled;
        this.clickable = enabled;
    }

    public static int readPrimaryValue(IconConfig config) {
        return config.primaryValue;
    }

    public static int readSecondaryValue(IconConfig config) {
        return config.secondaryValue;
    }

    public static boolean readEnabled(IconConfig config) {
        return config.enabled;
    }

    public static boolean readFocusable(IconConfig config) {
        return config.focusable;
    }

    public static boolean readExpanded(IconConfig config) {
        return config.expanded;
    }

    public DialogStateAccessor getAccessor() {
        return this.accessor;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
