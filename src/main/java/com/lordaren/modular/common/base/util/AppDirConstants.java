package com.lordaren.modular.common.base.util;

/**
 * Names of the app's folders on the device's storage.
 */
public class AppDirConstants {
    /**
     * The app's root folder, under the storage that FilePathUtil chooses.
     */
    public static final String ROOT_DIR_NAME = "tmetown";
}
