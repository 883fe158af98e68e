// Stand-in for the upgrade SDK's package bean (the maker's SDK, not in the repo): the name a
// downloaded package is saved under.
package com.tencent.upgrade.bean;

public class ApkBasicInfo {
    private final String apkName;

    public ApkBasicInfo(String apkName) {
        this.apkName = apkName;
    }

    public String getApkName() {
        return apkName;
    }
}
