/*
 * A JCE packet whose put also records the target service.
 */
package service;

import com.qq.taf.jce.JceStruct;

import packet.JceUniPacket;

/**
 * A packet for a request that names the service it goes to; the service name travels with it.
 */
public class ServiceUniPacket extends JceUniPacket {

    public void putForService(String name, JceStruct t, String serviceName) {
        // servantName is set before put, so the packet carries the service name along with the
        // value.
        servantName = serviceName;
        put(name, t);
    }

    public Object getForService(String name, String serviceName) {
        return get(name);
    }
}
