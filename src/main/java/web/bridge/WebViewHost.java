package web.bridge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * 所有cgi所需的webview操作的接口
 *
 */
public interface WebViewHost {
    /**
     * 发送一个事件给h5。
     *
     * @param event   事件的名称
     * @param msg     事件的参数，一般为json字符串
     * @return 事件是否成功送达h5
     */
    boolean sendEvent(String event, String msg);

    /**
     * 返回成功信息给action call方
     *
     * @param msg jsonobject
     */
    void callback(JSONObject msg);

    /**
     * 返回失败信息给action call方
     *
     * @param action Action
     * @param msg    message
     */
    void callbackError(String action, String msg);

    /**
     * 给部分webview分配的键盘
     *
     * @return view 面板
     */
    View getKeyboardView();

    /**
     * 外部对于webview的手动返回处理
     *
     * @return 处理结果，true 已处理; false 未处理
     */
    boolean dealOnBackPressed();

    /**
     * 获取加载web的url
     *
     * @return 当前 url
     */
    String getCurrentUrl();

    /**
     * finish 当前webview，用户关闭的操作
     */
    void finish();

    /**
     * Implementations here may return null when no page is attached.
     */
    Context getContext();

    /**
     * 弹出键盘
     *
     * @param fragment 键盘Fragment
     */
    void attachKeyboardFragment(Fragment fragment);

    /**
     * 设置窗口
     *
     * @param url url
     * @param action Action
     * @param data data
     */
    void setWindow(String url, String action, String data);

    /**
     * 设置是否需要禁止pager滑动
     *
     * @param forbidSlip 禁用
     */
    void setForbidSlip(boolean forbidSlip);

    /**
     * 获取包含 WebView 的 Fragment。
     *
     * @return 包含 WebView 的 Fragment 实例
     */
    Fragment getBaseFragment();

    /**
     * bridge 资源释放处理
     */
    void recycle();

    /**
     * bridge 初始化时调用
     */
    void onBridgeInit();
}
