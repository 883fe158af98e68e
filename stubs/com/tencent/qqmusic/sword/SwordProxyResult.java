// Stand-in for the hot-patch SDK's (sword) proxy result, not in the repo: whether a patch took the call,
// and its result.
package com.tencent.qqmusic.sword;

public class SwordProxyResult {
    public boolean isSupported;
    public Object result;
}
