package web.bridge;

import android.content.Intent;

/**
 * 插件生命周期接口
 *
 * <p>用于处理 Activity 和 Fragment 中的生命周期事件。
 *
 */
public interface LifecyclePlugin {

    /**
     *
     * the same as onActivityResult in {@link androidx.fragment.app.Fragment}
     *
     * @param requestCode  int
     * @param resultCode int
     * @param data intent
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     *
     * the same as onRequestPermissionsResult in {@link androidx.fragment.app.Fragment}
     *
     * @param requestCode  int
     * @param permissions String[]
     * @param grantResults int[]
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 通知插件进入创建状态。
     *
     * @param context 桥接上下文
     */
    void onCreate(BridgeContext context);

    /**
     * 通知插件进入可见状态。
     *
     * @param context 桥接上下文
     */
    void onResume(BridgeContext context);

    /**
     * 通知插件进入暂停状态。
     *
     * @param context 桥接上下文
     */
    void onPause(BridgeContext context);

    /**
     * 通知插件进入销毁状态。
     *
     * @param context 桥接上下文
     */
    void onDestroy(BridgeContext context);
}
