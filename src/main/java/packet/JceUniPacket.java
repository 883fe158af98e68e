package packet;

/**
 * The packet class under the name request.Request2 uses; see codec.JceUniPacket.
 */
public class JceUniPacket extends codec.JceUniPacket {
}
