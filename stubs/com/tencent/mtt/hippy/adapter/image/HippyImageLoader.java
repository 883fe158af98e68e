// Stand-in for the Hippy SDK (not available here): the app's image loading, used by the renderer.
package com.tencent.mtt.hippy.adapter.image;

public abstract class HippyImageLoader {
    public interface Callback {
        void onRequestStart(HippyDrawable drawable);

        void onRequestSuccess(HippyDrawable drawable);

        void onRequestFail(Throwable throwable, String source);
    }

    /** A drawable that can be had at once (a local source), or null. */
    public HippyDrawable getImage(String source, Object param) {
        return null;
    }

    public abstract void fetchImage(String source, Callback callback, Object param);

    public void destroyIfNeed() {
    }
}
