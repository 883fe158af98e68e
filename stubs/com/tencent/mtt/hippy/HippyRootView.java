// Stand-in for the Hippy SDK (not available here): the view a loaded module draws into. This
// plain renderer draws nothing of the script's own; its first frame is when the view is attached
// to a window, and the load-complete listener hears of it then.
package com.tencent.mtt.hippy;

import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HippyRootView extends FrameLayout {
    public interface OnLoadCompleteListener {
        void onLoadComplete(int loadTime, List<HippyEngineMonitorEvent> loadEvents);
    }

    private final HippyEngineContext mEngineContext;
    private final HippyEngine.ModuleLoadParams mLoadParams;
    private final Map<String, String> mScripts = new LinkedHashMap<>();
    private final long mCreateTime = SystemClock.elapsedRealtime();
    private OnLoadCompleteListener mOnLoadCompleteListener;
    private boolean mFirstFrameDone;

    public HippyRootView(Context context, HippyEngineContext engineContext, HippyEngine.ModuleLoadParams params) {
        super(context);
        mEngineContext = engineContext;
        mLoadParams = params;
    }

    public HippyEngineContext getEngineContext() {
        return mEngineContext;
    }

    public HippyEngine.ModuleLoadParams getLoadParams() {
        return mLoadParams;
    }

    public String getName() {
        return mLoadParams.componentName;
    }

    /** The bundles run in this instance, by path. */
    public Map<String, String> getScripts() {
        return mScripts;
    }

    public void addScript(String path, String text) {
        mScripts.put(path, text);
    }

    public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
        mOnLoadCompleteListener = listener;
        if (listener != null && isAttachedToWindow()) {
            onFirstFrame();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onFirstFrame();
    }

    private void onFirstFrame() {
        if (mFirstFrameDone || mOnLoadCompleteListener == null) {
            return;
        }
        mFirstFrameDone = true;
        long now = SystemClock.elapsedRealtime();
        List<HippyEngineMonitorEvent> events = new ArrayList<>();
        events.add(new HippyEngineMonitorEvent("firstFrame", mCreateTime, now));
        mOnLoadCompleteListener.onLoadComplete((int) (now - mCreateTime), events);
    }
}
