/*
 * Gives read-only access to an IconConfig. Each getter forwards to a static reader on IconConfig,
 * so values always match the owner's current fields rather than a snapshot.
 */
package app.dialog;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class DialogStateAccessor {

    /**
     * Never reassigned and has no setter, so an accessor always reads the same config.
     */
    public final IconConfig owner;

    /**
     * The SyntheticMarker argument is never used, so passing null, as IconConfig does, has no
     * effect.
     */
    public DialogStateAccessor(IconConfig owner, SyntheticMarker synth) {
        this(owner);
    }

    public DialogStateAccessor(IconConfig owner) {
        this.owner = owner;
    }

    public int getPrimaryValue() {
        return IconConfig.readPrimaryValue(owner);
    }

    public int getSecondaryValue() {
        return IconConfig.readSecondaryValue(owner);
    }

    public boolean isEnabled() {
        return IconConfig.readEnabled(owner);
    }

    public boolean isFocusable() {
        return IconConfig.readFocusable(owner);
    }

    public boolean isExpanded() {
        return IconConfig.readExpanded(owner);
    }
}
