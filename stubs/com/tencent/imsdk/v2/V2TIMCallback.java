// Stand-in for the IM SDK's result callback of a call that hands back no value (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
