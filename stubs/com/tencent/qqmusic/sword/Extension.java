// Stand-in for the hot-patch SDK's (sword) extension interface, not in the repo: what SwordProxy asks of
// an extension it hands a patched method's call to, and the flags of that call.
package com.tencent.qqmusic.sword;

public interface Extension {

    class CallbackResult {
        public boolean hasCallSelf;
        public boolean hasCallSelfFinish;
        public RuntimeException throwable;
    }

    String describeSelfFunction();

    void notifyListner(String name);

    boolean isSupportOneArg(Object sourceObject, Object obj, int methodHash);

    boolean isSupportMoreArg(Object[] objArray, Object sourceObject, int methodHash);

    Object accessDispatchOneArg(Object sourceObject, Object obj, int methodHash, CallbackResult callbackResult);

    Object accessDispatchMoreArg(Object[] objArray, Object sourceObject, int methodHash, CallbackResult callbackResult);
}
