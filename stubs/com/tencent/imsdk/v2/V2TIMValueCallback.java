// Stand-in for the IM SDK's result callback of a call that hands back a value (see V2TIMManager).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
