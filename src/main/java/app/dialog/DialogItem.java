/*
 * Describes one dialog entry: a required title, an optional subtitle, a cancelable flag and an
 * action id, all fixed at construction, plus a mutable tag for caller data.
 */
package app.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogItem {

    public final String title;
    public final String subtitle;
    public final boolean cancelable;
    public final int actionId;

    /**
     * Every constructor leaves this null; it is the only field callers can change after
     * construction.
     */
    public Object tag;

    /**
     * Defaults to no subtitle, not cancelable and action id 0, by chaining through the
     * three-argument constructor.
     */
    public DialogItem(@NonNull String title) {
        this(title, null, false);
    }

    public DialogItem(@NonNull String title, @Nullable String subtitle, boolean cancelable) {
        this(title, subtitle, cancelable, 0);
    }

    public DialogItem(@NonNull String title, @Nullable String subtitle, boolean cancelable, int actionId) {
        this.title = title;
        this.subtitle = subtitle;
        this.cancelable = cancelable;
        this.actionId = actionId;
    }

    public int getActionId() {
        return actionId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
