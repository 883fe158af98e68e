/*
 * A chainable map from numeric keys to values; TreeMap keeps keys sorted, so put(5, 120).put(0,
 * "x") prints {0=x, 5=120}.
 */
package packet;

import java.util.TreeMap;

/**
 * One monitoring packet: values under numeric keys (0 the event name, 2 the code, 4 the account,
 * 5 the time taken, ...).
 */
public class PacketBuilder {
    public final TreeMap<Integer, Object> values = new TreeMap<>();

    /**
     * Putting a key again overwrites its earlier value.
     */
    public PacketBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(int key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
