package jce;

/**
 * The packet class under the name PushBusiness uses; see codec.JceUniPacket.
 */
public class JceUniPacket extends codec.JceUniPacket {
}
