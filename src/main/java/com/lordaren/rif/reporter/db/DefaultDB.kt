/*
 * Stores cached report rows in a Room database and returns them in batches. If building the lazy
 * database fails, the error is logged and db stays null; after that, fetch returns an empty list
 * and delete and append leave storage untouched.
 */
package com.lordaren.rif.reporter.db

import androidx.room.Room
import com.lordaren.rif.reporter.env.ReportEnv
import report.ReportDataEntity
import report.data.ReportCacheData
import report2.ReportLog

object DefaultDB {
    val db by lazy {
        try {
            Room.databaseBuilder(
                ReportEnv.instance.context!!, ReportDataBase::class.java, "ReportDataTable"
            ).build()
        } catch (e: Exception) {
            ReportLog.logError(
                "DefaultDB", "init database failed: " + e.cause
            )
            null
        }
    }

    fun fetch(maxSize: Int): List<ReportCacheData> {
        ReportLog.logInfo("DefaultDB", "get $maxSize")
        return try {
            // A null id or content from storage becomes an empty string in the returned cache
            // record.
            db?.reportDao?.listEntries(maxSize)?.map {
                ReportCacheData(it.id.orEmpty(), it.ts, it.content.orEmpty())
            } ?: listOf()
        } catch (e: Exception) {
            ReportLog.logError("DefaultDB", "get failed: " + e.cause)
            listOf()
        }
    }

    /**
     * This returns the requested count, not the number actually removed. A failure partway stops
     * the loop, and rows deleted before it stay deleted.
     */
    fun delete(datas: List<ReportCacheData>): Int {
        ReportLog.logInfo("DefaultDB", "delete: ${datas.size}")
        try {
            datas.forEach {
                db?.reportDao?.deleteById(it.id)
            }
        } catch (e: Exception) {
            ReportLog.logError(
                "DefaultDB", "delete failed: " + e.cause
            )
        }
        return datas.size
    }

    fun append(datas: List<ReportCacheData>) {
        ReportLog.logInfo("DefaultDB", "append: ${datas.size}")
        db?.reportDao
            ?.insert(
                *datas.map {
                    ReportDataEntity(
                        it.ts,
                        it.id, it.content
                    )
                }.toTypedArray()
            )
    }
}
