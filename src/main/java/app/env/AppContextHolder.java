/*
 * Adds log settings to the shared application context. The folder name is the package name read
 * from the Application, so it needs setApplication to have run. The name override and the test
 * flag are fixed values.
 */
package app.env;

/**
 * The application context under the package spelling the WNS log writer uses, with where its logs
 * go.
 */
public class AppContextHolder extends app.context.AppContext {
    /**
     * The folder the logs are kept in: the package name.
     */
    public static String getAppDirName() {
        return getPackageName();
    }

    /**
     * Logs keep their usual file name; no override is set.
     */
    public static String getLogNameOverride() {
        return null;
    }

    /**
     * A release build runs against the live environment.
     */
    public static boolean isTestEnv() {
        return false;
    }
}
