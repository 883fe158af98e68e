package web.bridge;

/**
 * WebViewHost 工具类
 *
 */
public final class WebViewHelper {

    /**
     * 回收 WebViewHost，目前为空实现。
     *
     * @param webView WebViewHost 实例
     */
    public static void recycle(WebViewHost webView) {
    }

}
