package web.bridge;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 事件注册管理器。用于管理事件注册及开关状态。
 */
public class EventRegistry {

    // 存储事件注册信息，key: 事件名称，value: 是否注册
    public HashMap<String, AtomicBoolean> eventStates;

    /**
     * These two shared instances are stored for every event; changing the value of one would
     * change the state of every event that points to it.
     */
    public AtomicBoolean enabledState;
    public AtomicBoolean disabledState;

    public EventRegistry() {
        eventStates = new HashMap<>();
        enabledState = new AtomicBoolean(true);
        disabledState = new AtomicBoolean(false);
    }

    /**
     * 检查事件是否注册
     *
     * @param eventName 事件名称
     * @return true 表示已注册，false 表示未注册
     */
    public boolean isEventEnabled(String eventName) {
        // HashMap without synchronization; the AtomicBoolean values do not make concurrent put and
        // get safe.
        AtomicBoolean state = eventStates.get(eventName);

        // 如果事件未注册，返回 false
        if (state == null) {
            // Events never registered and events unregistered both read as false.
            return false;
        }

        return state.get() ? true : false;
    }

    /**
     * 注册事件
     *
     * @param eventName 事件名称
     */
    public void registerEvent(String eventName) {
        // Registering twice is harmless: the entry is simply overwritten.
        eventStates.put(eventName, enabledState);
    }

    /**
     * 注销事件
     *
     * @param eventName 事件名称
     */
    public void unregisterEvent(String eventName) {
        // Unregistering keeps the key mapped to false instead of removing it.
        eventStates.put(eventName, disabledState);
    }
}
