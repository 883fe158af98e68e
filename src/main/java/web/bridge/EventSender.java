/*
 * Declares the single method used to push a named event with a string payload.
 */
package web.bridge;

/**
 * 事件发送者接口。
 */
public interface EventSender {
    void sendEvent(String eventName, String singleEventParam);
}
