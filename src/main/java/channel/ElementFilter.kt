/*
 * A single predicate over channel elements; test returns true on a match.
 */
package channel

/**
 * 通道元素的判断条件
 */

public interface ElementFilter<E>{
    public fun test(element: E): Boolean
}
