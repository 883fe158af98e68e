// Stand-in for the RTC SDK's video view: a plain view that draws nothing (no camera or decoder
// here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private Object openGLContext;
    public String userId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    /**
     * Only stored and never read; the SDK's video view draws with the shared OpenGL context handed
     * here, while this view draws nothing.
     */
    public void setOpenGLContext(Object context) {
        openGLContext = context;
    }
}
