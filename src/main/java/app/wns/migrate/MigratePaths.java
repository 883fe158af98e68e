/*
 * Relative folder names, one per environment, both under the same wns parent folder.
 */
package app.wns.migrate;

/**
 * Folder names of the WNS log and cache files: one for the live environment, one for test.
 */
public class MigratePaths {
    public static final String rootDir = "wns/logs";
    public static final String altRootDir = "wns/logs_test";
}
