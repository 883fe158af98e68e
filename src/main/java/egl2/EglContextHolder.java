/*
 * Sets up and owns an EGL display, config, surface and context through the EGL10 API. init builds
 * them in order: display, config, surface, then a context that may share with another one. init
 * binds the context once as a check and then unbinds it, and makeCurrent binds it again later. The
 * initialized flag gates release, makeCurrent and swapBuffers, so each of them does nothing before
 * init succeeds.
 */
package egl2;

import android.opengl.EGL14;
import android.opengl.EGLExt;

import androidx.annotation.Nullable;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.log2.RtcLogger;

public class EglContextHolder {
  public boolean initialized = false;
  public EGL10 egl;

  public EGLDisplay eglDisplay;
  public EGLConfig eglConfig;
  public EGLSurface eglSurface;
  public EGLContext eglContext;

  public final EGLConfig chooseConfig(int version) {
    // A version of 2 selects the ES2 bit, and any other value selects the ES3 bit.
    int renderableType = version == 2 ? EGL14.EGL_OPENGL_ES2_BIT : EGLExt.EGL_OPENGL_ES3_BIT_KHR;
    // 配置
    int[] attributesWithVersion = new int[] {
      EGL10.EGL_RENDERABLE_TYPE, renderableType,
      /**其中我们设置了 RGB 每个色彩分量的位数均为 8个二进制位,
       * depth和 stencil 也设置为8个二进制位
       * 且 alpha 值也设置为8个二进制位
       */
      EGL10.EGL_RED_SIZE, 8,
      EGL10.EGL_GREEN_SIZE, 8,
      EGL10.EGL_BLUE_SIZE, 8,
      EGL10.EGL_ALPHA_SIZE, 8,
      EGL10.EGL_DEPTH_SIZE, 8,
      EGL10.EGL_STENCIL_SIZE, 8,
      EGL10.EGL_NONE
    };

    int[] configNum = new int[1];
    // The first call passes a null array only to learn how many configs match, so the second call
    // can fill an array of exactly that size.
    egl.eglChooseConfig(eglDisplay, attributesWithVersion, null, 0, configNum);
    EGLConfig[] configs = new EGLConfig[configNum[0]];
    egl.eglChooseConfig(eglDisplay, attributesWithVersion, configs, configs.length, configNum);
    // 没有匹配的配置时返回 null，由调用方回退或报错
    return configs.length > 0 ? configs[0] : null;
  }

  public void release() {
    if (!initialized) {
      return;
    }

    // 释放 display、context、surface
    egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
    egl.eglDestroySurface(eglDisplay, eglSurface);
    eglSurface = null;
    egl.eglDestroyContext(eglDisplay, eglContext);
    eglContext = null;
    egl.eglTerminate(eglDisplay);
    eglDisplay = null;
    egl = null;
    initialized = false;
  }

  /**
   * When preferFlagRecordable is true, an ES3 config is tried first, with a fallback to ES2. A
   * missing config or a failed eglInitialize throws.
   */
  public void init(@Nullable EGLContext share_context, @Nullable Object surface, boolean preferFlagRecordable)
    throws java.lang.RuntimeException {
    if (share_context == null) {
      share_context = EGL10.EGL_NO_CONTEXT;
    }

    egl = (EGL10) EGLContext.getEGL();
    eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

    // version中存放EGL 版本号
    int[] version = new int[2];
    // EGL初始化
    if (!egl.eglInitialize(eglDisplay, version)) {
      RtcLogger.error("EGLEnv", "init eglDisplay failed");
      throw new RuntimeException("init eglDisplay failed");
    }

    // The chosen config decides the client version, so the context created below always asks for
    // the same version as the config.
    int eglVersion = 2;
    if (!preferFlagRecordable) {
      eglConfig = chooseConfig(2);
      eglVersion = 2;
    } else {
      eglConfig = chooseConfig(3);
      if (eglConfig != null) {
        eglVersion = 3;
      } else {
        RtcLogger.warn("EGLEnv", "not support openGL ES3");
        eglConfig = chooseConfig(2);
        eglVersion = 2;
      }
    }

    // 创建OpenGL ES运行的环境
    if (eglConfig == null) {
      RtcLogger.error("EGLEnv", "init eglConfig failed");
      throw new RuntimeException("init eglConfig failed");
    }

    if (surface == null) {
      // With no surface given, a 100 by 100 offscreen pbuffer is used, so the context can be bound
      // without a window.
      int[] attributes = {
        EGL14.EGL_WIDTH, 100,
        EGL14.EGL_HEIGHT, 100,
        EGL14.EGL_NONE};
      eglSurface = egl.eglCreatePbufferSurface(eglDisplay, eglConfig, attributes);
    } else {
      // eglSurface为输出图像的Surface，创建Surface
      int[] attributes = new int[] { EGL14.EGL_NONE };
      eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, surface, attributes);
    }

    // eglContext OpenGL上下文
    int[] attributeList = new int[] {
      EGL14.EGL_CONTEXT_CLIENT_VERSION, eglVersion,
      EGL14.EGL_NONE
    };
    eglContext = egl.eglCreateContext(eglDisplay, eglConfig, share_context, attributeList);

    // A null context or EGL_NO_CONTEXT is only logged and does not stop init here.
    if (eglContext == null) {
      RtcLogger.error("EGLEnv", "null eglContext");
    }

    if (eglContext == EGL10.EGL_NO_CONTEXT) {
      RtcLogger.error("EGLEnv", "EGL_NO_CONTEXT");
    }

    // Set before the bind check, so if that check throws, release can still tear down what was
    // created.
    initialized = true;

    // 指定display surface context
    if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
      RtcLogger.error("EGLEnv", "init eglContext failed");
      throw new RuntimeException("init eglContext failed");
    }
    // Unbinds again after the check, so the context is not left current by init itself.
    egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
  }

  public boolean makeCurrent() {
    if (!initialized) return false;
    // Binds the same surface for drawing and reading on the calling thread, and returns false if
    // init has not run.
    return egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
  }

  // 将渲染的 buffer 交换显示到设备屏幕上
  public void swapBuffers() throws RuntimeException {
    if (!initialized) return;
    if (egl == null) {
      throw new RuntimeException("invalid egl");
    }
    // Presents the drawn frame when the surface is a window surface.
    egl.eglSwapBuffers(eglDisplay, eglSurface);
  }

  public EGLContext getEglContext() {
    return eglContext;
  }
}
