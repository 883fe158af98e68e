package report

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ReportEntry")
data class ReportDataEntity(
        val ts: Long,
   @ColumnInfo(name = "id")  val id: String?,
   @ColumnInfo(name = "content") val content: String?
    ) {
    /**
     * Declared in the class body, so the data-class equals, hashCode and copy ignore it. When it
     * is left at 0, Room assigns a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "entryID")
    var entryId: Long = 0
        override fun toString(): String {
            return "ReportEntry(ts=$ts, id=$id, content=$content)"
        }
}
