package chat.listener;

/**
 * 服务器时间监听接口文件
 *
 * @description: 服务器时间监听回调
 */
public interface ServerTimeListener {


    /**
     * 接收到服务器时间时的回调方法
     *
     * @param timestamp 服务器时间戳
     */
    void onServerTime(long timestamp);


}
