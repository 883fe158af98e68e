package report;

/**
 * The monitoring packet under the package name the WNS service uses.
 */
public class PacketBuilder extends packet.PacketBuilder {
}
