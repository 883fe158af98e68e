/*
 * Derives sizes from the LookupTable entry count.
 */
package lookup;

import lookuptable.LookupTable;

public class LookupSizes {
    public static final int count = LookupTable.entries.length;
    public static final int lastIndex = count - 1;
    /**
     * Divides lastIndex, not count, by 34 and rounds up; for example, 100 entries give lastIndex
     * 99 and ceil(2.91) = 3.
     */
    public static final int chunkCount = (int) Math.ceil((lastIndex) / 34.0);
}
