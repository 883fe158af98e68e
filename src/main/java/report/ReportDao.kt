/*
 * Gives Room access to the ReportEntry table. Inserts replace any row with a clashing primary key.
 * listEntries returns at most size rows with no ORDER BY, so their order is unspecified.
 * deleteById matches the id column, not the entryID key, so it removes every row that shares that
 * id.
 */
package report

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE) // 插入数据，参数为实体类
    fun insert(vararg list: ReportDataEntity)

    @Query("SELECT * FROM reportentry LIMIT :size")
    fun listEntries(size: Int): List<ReportDataEntity>

    @Query("DELETE FROM reportentry WHERE id = :id")
    fun deleteById(id: String)
}
