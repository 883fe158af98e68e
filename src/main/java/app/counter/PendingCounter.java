/*
 * Callers change the count only through setCount, and nothing here bounds it, so it can go below
 * zero.
 */
package app.counter;

/**
 * A count of what is still pending, such as the unfinished predecessors of a task.
 */
public class PendingCounter {

    private int count;

    public PendingCounter(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
