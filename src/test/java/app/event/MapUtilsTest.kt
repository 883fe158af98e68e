/*
 * Checks that putParam and mergeParams return maps holding the new entries even when handed
 * read-only input, whether built by mapOf or wrapped by Collections.unmodifiableMap.
 */
package app.event

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Collections

class MapUtilsTest {

    @Test
    fun readOnlyMapsGetTheParamsInACopy() {
        assertEquals(mapOf("room" to "1", "elapsed_time" to "350"),
            putParam(mapOf("room" to "1"), "elapsed_time", "350"))
        assertEquals(mapOf("code" to "-3142", "rtc_sdk_version" to "9"),
            mergeParams(Collections.unmodifiableMap(mapOf("code" to "-3142")), mapOf("rtc_sdk_version" to "9")))
    }
}
