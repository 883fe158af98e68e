/*
 * Opens one shared Room database file, "db_vod.db", which holds the local music entity table and
 * hands out its DAO. Callers reach it only through getDatabase, which builds it on first use and
 * then reuses it. The builder attaches TownDataBaseCallback, so creating the file for the first
 * time writes a log line.
 */
package com.lordaren.town.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.localmusic.LocalMusicDao
import app.localmusic2.LocalMusicEntity

/**
 * 本地数据库
 */
@Database(
    entities = [LocalMusicEntity::class],
    version = 1,  // 数据库版本
    exportSchema = false  // 是否导出
)
abstract class TownDataBase : RoomDatabase() {
    abstract fun getLocalMusicDao(): LocalMusicDao

    companion object {
        /**
         * Volatile, so a thread that reads the field outside the lock sees an instance another
         * thread has fully assigned.
         */
        @Volatile
        private var instance: TownDataBase? = null

        /**
         * Adds two columns to table_local_music, time_note and segment_label, when moving from
         * version 1 to version 2.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE table_local_music ADD COLUMN time_note INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE table_local_music ADD COLUMN segment_label TEXT DEFAULT ''")
            }
        }

        fun getDatabase(context: Context): TownDataBase {
            // Checks twice: once without the lock for the fast path, and again inside it, so two
            // racing first calls cannot build two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDataBase(context).also {
                    instance = it
                }
            }
        }

        private fun buildDataBase(context: Context): TownDataBase {
            return Room.databaseBuilder(context, TownDataBase::class.java, "db_vod.db")
                .addCallback(TownDataBaseCallback())
                .build()
        }
    }
}
