// Stand-in for the downloader SDK's local play url holder (only passed to native calls).
package com.tencent.libunifydownload;

public class LocalUrlObj {
    public String localUrl;
}
