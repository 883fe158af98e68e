/*
 * Resolves the host with InetAddress.getByName and returns the address as text. Any failure, such
 * as an unknown host, gives an empty string. The lookup can block on the network.
 */
package com.tencent.karaoke.glide.external_proxy;

import java.net.InetAddress;

/**
 * The address a CDN host resolves to, for the load reports; empty when it does not resolve.
 */
public class GlideDns {
    public static String getDns(String host, int type) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }
}
