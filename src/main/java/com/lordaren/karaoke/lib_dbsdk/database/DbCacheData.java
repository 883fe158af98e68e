/*
 * Empty abstract base type for cached database records; declares no members.
 */
package com.lordaren.karaoke.lib_dbsdk.database;

public abstract class DbCacheData {
}
