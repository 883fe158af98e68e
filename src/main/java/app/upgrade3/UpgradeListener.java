package app.upgrade3;

import com.tencent.upgrade.bean.UpgradeStrategy;

/**
 * 升级回调
 */
public interface UpgradeListener {

    /**
     * 返回升级策略
     *
     * @param strategy 升级策略
     */
    void onStrategy(UpgradeStrategy strategy);

    /**
     * 返回无需升级
     */
    void onNoUpdate();

    /**
     * 返回检测错误
     *
     * @param code    错误码
     * @param message 错误消息
     */
    void onError(int code, String message);

}
