package com.lordaren.lib_webbridge.api.tme.magicBrush;

public class SafeAreaOption {
  /**
   * Edges are pixel coordinates; all boxed and may be null when unset.
   */
  public Long bottom;//底边界坐标，单位px
  public Long left;//左边界坐标，单位px
  public Long right;//右边界坐标，单位px
  public Long top;//顶端坐标，单位px
  public Long height;// 有效高度
  public Long width;// 有效宽度
}
