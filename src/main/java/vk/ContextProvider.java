/*
 * Exposes two read-only values to the RTC code, a GL client version number and an EGL context,
 * with no setup calls needed between them.
 */
package vk;

import javax.microedition.khronos.egl.EGLContext;

/**
 * The RTC chain's GL context source: the client version and the EGL context that the RTC renderers
 * share. {@code rtcengine.RtcEngine} and {@code IGLShareContext} are this same interface under the
 * names their callers use.
 */
public interface ContextProvider {
    int getClientVersion();

    EGLContext getSharedContext();
}
