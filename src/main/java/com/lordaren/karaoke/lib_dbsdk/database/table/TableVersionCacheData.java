/*
 * Subclass of DbCacheData whose only member is DB_CREATOR, a static anonymous TypedCallback typed
 * to this class with an empty body.
 */
package com.lordaren.karaoke.lib_dbsdk.database.table;

import com.lordaren.karaoke.lib_dbsdk.database.DbCacheData;

import app.generic.TypedCallback;

public class TableVersionCacheData extends DbCacheData {

    public static final TypedCallback<TableVersionCacheData> DB_CREATOR = new TypedCallback<TableVersionCacheData>() {};

}
