package net.obnelia

class HostRecordComparator : Comparator<HostRecord> {
    /**
     * A null record sorts before a non-null one.
     */
    override fun compare(p0: HostRecord?, p1: HostRecord?): Int {
        if (p0 == null && p1 != null) return -1
        if (p0 != null && p1 == null) return 1
        if (p0 == null && p1 == null) return 0
        if (p0 != null && p1 != null) {
            // The arguments are reversed, so higher-scoring records sort first.
            return p1.compareTo(p0)
        }
        return 0
    }
}
