/*
 * At class load, builds two stores from an f_2 builder, calling d() only for encryptedStore.
 * getValue reads only from encryptedStore, through h(key, type).
 */
package com.lordaren.modular.common.base.util;

import m0.e_2;
import m0.f_2;

public final class CacheConfigUtil {
    public static final e_2 encryptedStore = createStore(true);
    public static final e_2 plainStore = createStore(false);

    public static e_2 createStore(boolean encrypt){
        f_2 builder = new f_2();
        if(encrypt){
            builder.d();
        }
        return builder.b();
    }

    public static <T> T getValue(String key, Class<T> type) {
        return encryptedStore.h(key,type);
    }
}
