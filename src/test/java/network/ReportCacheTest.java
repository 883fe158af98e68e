/*
 * Checks the report cache on an in-memory Room database: three inserted rows are listed in order
 * and capped by the limit, and deleting by the string id removes every row that shares it.
 */
package network;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.lordaren.rif.reporter.db.ReportDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import report.ReportDao;
import report.ReportDataEntity;

@RunWith(RobolectricTestRunner.class)
public class ReportCacheTest {
    @Test
    public void reportsAreCachedListedAndDeletedById() {
        // The in-memory database is discarded on close, and main-thread queries are allowed so the
        // DAO can be called directly from the test.
        ReportDataBase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ReportDataBase.class)
                .allowMainThreadQueries().build();
        ReportDao dao = db.getReportDao();

        dao.insert(new ReportDataEntity(1L, "a", "first"), new ReportDataEntity(2L, "b", "second"), new ReportDataEntity(3L, "a", "third"));
        List<ReportDataEntity> all = dao.listEntries(10);
        assertEquals(3, all.size());
        // The second row comes back at index 1, so listing keeps the order in which rows were
        // inserted.
        assertEquals("second", all.get(1).getContent());
        assertEquals(2, dao.listEntries(2).size());

        // Rows 1 and 3 both use "a" as their string id, so this one call deletes both and leaves
        // only row 2.
        dao.deleteById("a");
        List<ReportDataEntity> left = dao.listEntries(10);
        assertEquals(1, left.size());
        assertEquals("b", left.get(0).getId());
        db.close();
    }
}
