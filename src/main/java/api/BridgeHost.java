/*
 * Each page has its own host. Bridge code takes the page's context and event manager from it, and
 * pushes a typed event with a payload through sendEvent.
 */
package api;

import web.bridge.BridgeContext;
import web.bridge.BridgeEventManager;

/**
 * What hosts a bridge for one page: its context, its event senders, and delivery of an event.
 */
public interface BridgeHost {
    BridgeContext getBridgeContext();

    BridgeEventManager getEventManager();

    boolean sendEvent(String type, String event, Object data);
}
