/*
 * Puts nulls first and otherwise reverses HostRecord.compareTo, so records with higher scores sort
 * earlier.
 */
package net.obnelia

class HostRecordComparator : Comparator<HostRecord> {
    override fun compare(o1: HostRecord?, o2: HostRecord?): Int {
        if (o1 == null && o2 != null) return -1
        if (o1 != null && o2 == null) return 1
        if (o1 == null && o2 == null) return 0
        if (o1 != null && o2 != null) {
            return o2.compareTo(o1)
        }
        return 0
    }
}
