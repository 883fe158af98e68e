/*
 * Two string values that a startup task reads and passes on to the preference store.
 */
package app.task;

/**
 * The environment values the storage startup task hands to the app's preference store.
 */
public interface ServiceInitData {
    String getPrimaryValue();

    String getSecondaryValue();
}
