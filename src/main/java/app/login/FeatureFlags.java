/*
 * Holds a single compile-time flag, enabled, fixed at true.
 */
package app.login;

public final class FeatureFlags {
    public static final boolean enabled = true;
}
