// Stand-in for the downloader SDK's network kinds.
package com.tencent.libunifydownload.unifybase.os.info;

public enum NetworkType {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, ETHERNET
}
