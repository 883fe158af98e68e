/*
 * Holds one mutable callback string, starting as the empty string.
 */
package web.bridge;

/**
 * 桥内部类，临时存放callback信息
 *
 */
public class CallbackInfo {
    public String callback = "";
}
