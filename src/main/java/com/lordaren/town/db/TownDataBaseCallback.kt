/*
 * A Room callback that only writes an info log, tagged TownDataBase, when the database is first
 * created.
 */
package com.lordaren.town.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.component.utils.LogUtil

class TownDataBaseCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        LogUtil.i("TownDataBase", "onCreate")
    }
}
