package com.lordaren.modular.component.service.privacy;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPrivacyService extends IProvider {

    /**
     * Device identifiers that callers must request through this service rather than read directly.
     */
    enum PrivateInfoType {
        MANUFACTURER, //手机制造商
        MODEL, //手机型号
        IMEI,
        IMSI,
        BRAND,//品牌
        HARDWARE,//设备硬件名
        VERSION_RELEASE, //Android版本，如 4.0
        VERSION_SDK_INT, //Android API版本，如 14
        ANDROID_ID,//设备ID
        MAC,//无线网卡物理地址
        MNC //sim卡网络编号
    }

    /**
     * Returns the value of the requested field as a string.
     */
    String getPrivateInfo(PrivateInfoType type);
}
