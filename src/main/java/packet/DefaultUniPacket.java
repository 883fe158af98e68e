package packet;

/**
 * The packet class under the name WnsConfigManager makes; see codec.JceUniPacket.
 */
public class DefaultUniPacket extends codec.JceUniPacket {
}
