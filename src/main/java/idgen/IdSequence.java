/*
 * Atomic, process-wide counter whose nextId returns 1, 2, 3 and so on.
 */
package idgen;

import java.util.concurrent.atomic.AtomicInteger;

public class IdSequence {
    public static final AtomicInteger counter = new AtomicInteger(0);
    public static final int nextId() {
        return counter.incrementAndGet();
    }
}
