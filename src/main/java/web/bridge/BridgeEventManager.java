/*
 * Subclasses the imported EventManager and passes the given EventSender straight to its
 * constructor.
 */
package web.bridge;

import com.lordaren.lib_webbridge.api.EventManager;

/**
 * 事件管理器
 */
public class BridgeEventManager extends EventManager {
    public BridgeEventManager(EventSender eventSender) {
        super(eventSender);
    }
}
