/*
 * Bridge request with the upgrade pop fields and a product list; the list starts as an empty
 * ArrayList rather than null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class OpenIosLevelUpgradePayPopReq extends CallbackInfo {

    public String jumpUrl;
    public String posidPrefix;
    public String recLevel;
    public String rightid;
    public String topSource;
    public Long upgradeMouth;
    public ArrayList<ProductInfo> vecProductInfo = new ArrayList<>();
}
