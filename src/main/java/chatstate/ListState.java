/*
 * One static volatile flag whose value, once set, is seen by the next read on any thread. Nothing
 * here clears it except setDirty(false).
 */
package chatstate;

/**
 * Whether the conversation list must be built again when the full-screen chat home comes back (set
 * while a floating chat home showed).
 */
public class ListState {
    private static volatile boolean dirty;

    public static boolean isDirty() {
        return dirty;
    }

    public static void setDirty(boolean isDirty) {
        dirty = isDirty;
    }
}
