// Stand-in for the WNS SDK's mobile carriers.
package com.tencent.base.os.info;

public enum ServiceProvider {
    NONE, CHINA_MOBILE, CHINA_UNICOM, CHINA_TELECOM, NEVER_HEARD
}
