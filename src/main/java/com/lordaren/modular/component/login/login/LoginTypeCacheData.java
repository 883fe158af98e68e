/*
 * A database cache entry type whose DB_CREATOR is an empty anonymous TypedCallback for it.
 */
package com.lordaren.modular.component.login.login;

import app.generic.TypedCallback;

import com.lordaren.karaoke.lib_dbsdk.database.DbCacheData;

public class LoginTypeCacheData extends DbCacheData {

    public static final TypedCallback<LoginTypeCacheData> DB_CREATOR = new TypedCallback<LoginTypeCacheData>() {};
}
