/*
 * Room database declaration with only the ReportDataEntity table, schema version 1, exposing the
 * DAO that DefaultDB uses.
 */
package com.lordaren.rif.reporter.db

import androidx.room.Database
import androidx.room.RoomDatabase
import report.ReportDao
import report.ReportDataEntity

@Database(entities = [ReportDataEntity::class], version = 1, exportSchema = false)
abstract class ReportDataBase : RoomDatabase() {
    abstract val reportDao: ReportDao?
}
