/*
 * One shared instance queues packets through send or report, and flush empties the queue while
 * logging each packet's fields.
 */
package packet;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects monitoring packets and writes each batch to the log on flush.
 */
public class PacketManager {
    public static final PacketManager instance = new PacketManager();

    public final List<PacketBuilder> pending = new ArrayList<>();

    public static PacketManager getInstance() {
        return instance;
    }

    public PacketBuilder newBuilder() {
        return new PacketBuilder();
    }

    public PacketBuilder newPacket() {
        return newBuilder();
    }

    public synchronized void send(PacketBuilder builder) {
        // Synchronized with flush, so each packet lands in exactly one batch.
        pending.add(builder);
    }

    /**
     * An urgent packet is flushed at once with anything pending.
     */
    public void report(PacketBuilder builder, boolean urgent) {
        // A packet that is not urgent waits for a later flush.
        send(builder);
        if (urgent) {
            flush();
        }
    }

    public synchronized List<PacketBuilder> flush() {
        // The whole flush holds the lock, so a send waits until this batch is logged, and its
        // packet starts the next batch.
        List<PacketBuilder> batch = new ArrayList<>(pending);
        pending.clear();
        for (PacketBuilder packet : batch) {
            LogUtil.i("PacketManager", "report " + packet);
        }
        return batch;
    }
}
