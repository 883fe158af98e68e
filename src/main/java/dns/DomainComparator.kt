/*
 * Sorts null Domains first and orders non-null ones by descending count, by reversing
 * Domain.compareTo.
 */
package dns

import java.util.Comparator

/**
 * 域名信息实体比较类
 */
internal class DomainComparator : Comparator<Domain> {
    override fun compare(o1: Domain?, o2: Domain?): Int {
        return when { //o1为null，o2不为null
            o1 == null && o2 != null -> -1
            o1 != null && o2 == null -> 1
            //都为null
            o1 == null && o2 == null -> 0
            //都不为null
            o1 != null && o2 != null -> o2.compareTo(o1)
            else -> 0
        }
    }
}
