package ui.image;

import com.tencent.karaoke.glide.view.AsyncImageable;

/**
 * {@link android.view.View} 图片请求、监听和释放相关功能扩展工具
 */

public final class AsyncImageUtil {

    /**
     * 图片请求附着监听器相关功能扩展，当前为空实现
     *
     * @param listener {@link AsyncImageable.AsyncImageListener}
     * @param asyncImageable {@link AsyncImageable}
     * @param threshold 监听触发阀值
     */
    public static void attachListener(AsyncImageable.AsyncImageListener listener, AsyncImageable asyncImageable, float threshold) {
    }

    /**
     * 图片请求释放相关功能扩展，当前为空实现
     *
     * @param listener {@link AsyncImageable.AsyncImageListener}
     * @param asyncImageable {@link AsyncImageable}
     */
    public static void detachListener(AsyncImageable.AsyncImageListener listener, AsyncImageable asyncImageable) {
    }

}
