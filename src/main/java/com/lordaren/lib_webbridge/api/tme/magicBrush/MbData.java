/*
 * Holds one URL's outcome in a multiRequest reply: URL, result and data.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

public class MbData {

    // 请求的url
    public String loadUrl;

    // 请求结果
    public Long loadResult;

    // 返回数据
    public String data;
}
