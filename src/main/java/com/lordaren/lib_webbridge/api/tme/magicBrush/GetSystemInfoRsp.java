/*
 * Response that describes the device, screen, system settings and permission switches in a single
 * BaseResponse. Every field is a nullable wrapper or object, so any value left unset stays null.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.BaseResponse;

public class GetSystemInfoRsp extends BaseResponse {
  public String brand;
  public String model;
  public Long pixelRatio; // style的比列
  public Long screenWidth;
  public Long screenHeight;
  public Long windowWidth;
  public Long windowHeight;
  public Long statusBarHeight;//状态栏的高度，单位px
  public String language;//设置的语言
  public String version;// 版本号
  /**
   * This is the system location switch. The app permission is held separately in
   * locationAuthorized, so check both before using location.
   */
  public Boolean locationEnabled;// 是否打开定位
  public Boolean wifiEnabled; //是否打开wifi
  public String SDKVersion; // 客户端基础库版本
  public String system;// 操作系统版本
  public String platform;// 客户端平台
  public Long fontSizeSetting;// 用户字体大小
  public Long devicePixelRatio;// 设备像素比
  public String deviceOrientation;//设备方向
  public Boolean cameraAuthorized;//允许使用摄像头的开关
  public Boolean locationAuthorized;//	允许使用定位的开关
  public Boolean microphoneAuthorized;//允许使用麦克风的开关
  public Boolean notificationAuthorized;//允许通知的开关
  public Boolean bluetoothEnabled;//	蓝牙的系统开关
  /**
   * A nested object that is null when not filled in, so check it before reading its bounds.
   */
  public SafeAreaOption safeArea;//安全区域
  public Long batteryLevel;//电量 0-100

  public Long benchmarkLevel;// 设备性能等级
}
