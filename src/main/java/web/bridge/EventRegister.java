package web.bridge;

/**
 * 事件注册器，外部对于是否对某个事件进行监听处理
 */
public interface EventRegister {
    /**
     * 查询某个事件是否有监听
     *
     * @param event 事件名
     * @return true 有监听，false 无监听
     */
    boolean getEventState(String event);

    /**
     * 注册某个事件
     *
     * @param event 事件名
     * @return true 注册成功，false 注册失败
     */
    boolean registerEvent(String event);

    /**
     * 取消注册某个事件
     *
     * @param event 事件名
     * @return true 取消注册成功，false 取消注册失败
     */
    boolean unregisterEvent(String event);

    default boolean register(String event) {
        return registerEvent(event);
    }

    default boolean addEvent(String event) {
        return registerEvent(event);
    }

    default boolean unregister(String event) {
        return unregisterEvent(event);
    }

    default boolean removeEvent(String event) {
        return unregisterEvent(event);
    }
}
