// Stand-in for the downloader SDK's mobile carriers.
package com.tencent.libunifydownload.unifybase.os.info;

public enum ServiceProvider {
    NONE, CHINA_MOBILE, CHINA_UNICOM, CHINA_TELECOM, NEVER_HEARD
}
