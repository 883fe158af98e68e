/*
 * Single-method callback invoked when a connection has been established.
 */
package chat.listener;

/**
 * @description: 连接状态监听接口
 */
public interface ConnectionListener {


    void onConnected();


}
