package dns

import java.util.Comparator

/**
 * 域名信息实体比较类
 */
internal class DomainComparator : Comparator<Domain> {
    /**
     * Nulls sort first; non-null domains sort in descending count because the arguments are
     * swapped.
     */
    override fun compare(p0: Domain?, p1: Domain?): Int {
        return when { //p0为null，p1不为null
            p0 == null && p1 != null -> -1
            p0 != null && p1 == null -> 1
            //都为null
            p0 == null && p1 == null -> 0
            //都不为null
            p0 != null && p1 != null -> p1.compareTo(p0)
            else -> 0
        }
    }
}
