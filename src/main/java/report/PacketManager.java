/*
 * Subclasses packet.PacketManager with its own singleton. It builds report.PacketBuilder objects
 * but sends and flushes through packet.PacketManager.getInstance() rather than through this
 * object's inherited state.
 */
package report;

/**
 * The monitoring packet collector under the package name the WNS service uses; it hands its
 * packets to the one collector.
 */
public class PacketManager extends packet.PacketManager {
    /**
     * Created eagerly with the class, and getInstance always returns this one object.
     */
    public static final PacketManager reportInstance = new PacketManager();

    public static PacketManager getInstance() {
        return reportInstance;
    }

    @Override
    public PacketBuilder newBuilder() {
        return new PacketBuilder();
    }

    @Override
    public PacketBuilder newPacket() {
        // newPacket and newBuilder give the same thing: a fresh report.PacketBuilder on every
        // call.
        return newBuilder();
    }

    @Override
    public void send(packet.PacketBuilder builder) {
        packet.PacketManager.getInstance().send(builder);
    }

    @Override
    public java.util.List<packet.PacketBuilder> flush() {
        return packet.PacketManager.getInstance().flush();
    }
}
