/*
 * Declares two private native calls that take database paths, passwords or SQL strings.
 */
package com.tencent.wcdb.repair;

/**
 * Repair helper.
 */
public class DBDumpUtil {

    private static native boolean nativeDumpDB(String path, String res, String pass);
    private static native boolean nativeIsSqlComplete(String sql);

}
