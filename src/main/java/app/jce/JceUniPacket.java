package app.jce;

/**
 * The packet class under the name ConfigStore and NetworkService use; see codec.JceUniPacket.
 */
public class JceUniPacket extends codec.JceUniPacket {
}
