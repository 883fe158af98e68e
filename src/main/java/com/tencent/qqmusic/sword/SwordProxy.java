/*
 * Routes an intercepted call to one Extension in two steps on the same thread. proxyOneArg or
 * proxyMoreArgs first asks the single CmdExtension, then the registered list in order, whether
 * they support the call. The first extension that agrees is parked in a ThreadLocal. The matching
 * accessDispatch method then takes it out, sends its description to the registered extensions and
 * runs it. SwordProxyResult.isSupported tells the caller whether that dispatch completed.
 */
package com.tencent.qqmusic.sword;

import com.tencent.qqmusic.sword.cmd.CmdExtension;

import java.util.ArrayList;

public class SwordProxy {
    public final static String TAG = "Sword##SwordProxy";

    public static final String DEFAULT_SWORD = "DEFAULT";
    /**
     * Shared reply for calls no extension supports; isSupported is false and result is left unset.
     */
    private static final SwordProxyResult NO_SWORD_PROXY_RESULT;

    private static ArrayList<Extension> registerExtensionList;
    private static CmdExtension cmdExtension = null;
    /**
     * Holds the extension chosen by an isSupport call until the next accessDispatch call on the
     * same thread takes it.
     */
    private static ThreadLocal<Extension> swordExtensionThreadLocal = new ThreadLocal<>();

    public static String SWORD_ID = DEFAULT_SWORD;
    static {
        NO_SWORD_PROXY_RESULT = new SwordProxyResult();
        NO_SWORD_PROXY_RESULT.isSupported = false;
    }

    /**
     * The CmdExtension is never in this list, so it is not notified.
     */
    private static void notify(String funcInfo) {
        ArrayList<Extension> registerExtensionList = SwordProxy.registerExtensionList;
        if (registerExtensionList == null) {
            return;
        }
        for (Extension extension : registerExtensionList) {
            extension.notifyListner(funcInfo);
        }
    }

    /**
     * An exception from the CmdExtension is logged and the list is still tried. An exception
     * inside the list loop ends the scan, and the method returns false.
     */
    private static boolean isSupportMoreArg(Object[] objArray, Object sourceObject, int methodHash) {
        CmdExtension extension;
        try {
            extension = cmdExtension;
            if (extension != null) {
                if (extension.isSupportMoreArg(objArray, sourceObject, methodHash)) {
                    swordExtensionThreadLocal.set(cmdExtension);
                    return true;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            SwordLog.getInstance().logE(TAG, "isSupport error", t);
        }
        ArrayList<Extension> registerExtensionList = SwordProxy.registerExtensionList;
        if (registerExtensionList == null || registerExtensionList.isEmpty()) {
            return false;
        }
        try {
            for (Extension e : SwordProxy.registerExtensionList) {
                if (e.isSupportMoreArg(objArray, sourceObject, methodHash)) {
                    swordExtensionThreadLocal.set(e);
                    return true;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            SwordLog.getInstance().logE(TAG, "isSupport error", t);
        }
        return false;
    }

    private static boolean isSupportOneArg(Object sourceObject, Object obj, int methodHash) {
        CmdExtension extension;
        try {
            extension = cmdExtension;
            if (extension != null) {
                if (extension.isSupportOneArg(sourceObject, obj, methodHash)) {
                    swordExtensionThreadLocal.set(cmdExtension);
                    return true;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            SwordLog.getInstance().logE(TAG, "isSupport error", t);
        }
        ArrayList<Extension> registerExtensionList = SwordProxy.registerExtensionList;
        if (registerExtensionList == null || registerExtensionList.isEmpty()) {
            return false;
        }
        try {
            for (Extension e : SwordProxy.registerExtensionList) {
                if (e.isSupportOneArg(sourceObject, obj, methodHash)) {
                    swordExtensionThreadLocal.set(e);
                    return true;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            SwordLog.getInstance().logE(TAG, "isSupport error", t);
        }
        return false;
    }


    /**
     * Returns null when nothing is parked for this thread, for example without a prior successful
     * isSupport. The entry is removed before dispatch, so a later call cannot reuse it even if
     * dispatch throws.
     */
    public static Object accessDispatchMoreArg(Object[] objArray, Object sourceObject, int methodHash, Extension.CallbackResult callbackResult) {
        Extension extension = swordExtensionThreadLocal.get();
        swordExtensionThreadLocal.remove();
        if (extension == null) {
            return null;
        }
        notify(extension.describeSelfFunction());
        return extension.accessDispatchMoreArg(objArray, sourceObject, methodHash, callbackResult);
    }

    public static Object accessDispatchOneArgs(Object sourceObject, Object obj, int methodHash, Extension.CallbackResult callbackResult) {
        Extension extension = swordExtensionThreadLocal.get();
        swordExtensionThreadLocal.remove();
        if (extension == null) {
            return null;
        }
        notify(extension.describeSelfFunction());
        return extension.accessDispatchOneArg(sourceObject, obj, methodHash, callbackResult);
    }

    /**
     * isSupported ends true only if dispatch returned without throwing and the extension set both
     * hasCallSelf and hasCallSelfFinish. A throwable stored in callbackResult is rethrown from
     * finally, which overrides the normal return.
     */
    public static SwordProxyResult proxyMoreArgs(Object[] objArr, Object sourceObject, int methodHash) {
        if (!isSupportMoreArg(objArr, sourceObject, methodHash)) {
            return NO_SWORD_PROXY_RESULT;
        }
        SwordProxyResult swordProxyResult = new SwordProxyResult();
        swordProxyResult.isSupported = false;
        Extension.CallbackResult callbackResult = new Extension.CallbackResult();
        try {
            Object accessDispatchMoreArg = accessDispatchMoreArg(objArr, sourceObject, methodHash, callbackResult);
            swordProxyResult.result = accessDispatchMoreArg;
            swordProxyResult.isSupported = true;
        } catch (Throwable th) {
            SwordLog.getInstance().logE(TAG, "proxy accessDispatch error", th);
            th.printStackTrace();
        } finally {
            RuntimeException runtimeException = callbackResult.throwable;
            if (runtimeException != null) {
                throw runtimeException;
            }
            if (callbackResult.hasCallSelf && callbackResult.hasCallSelfFinish) {

            } else {
                swordProxyResult.isSupported = false;
            }
        }
        return swordProxyResult;
    }


    /**
     * Follows the same flow as proxyMoreArgs, for a single argument.
     */
    public static SwordProxyResult proxyOneArg(Object sourceObject, Object obj, int methodHash) {
        if (!isSupportOneArg(sourceObject, obj, methodHash)) {
            return NO_SWORD_PROXY_RESULT;
        }
        SwordProxyResult swordProxyResult = new SwordProxyResult();
        swordProxyResult.isSupported = false;
        Extension.CallbackResult callbackResult = new Extension.CallbackResult();
        try {
            Object accessDispatchOneArgs = accessDispatchOneArgs(sourceObject, obj, methodHash, callbackResult);
            swordProxyResult.result = accessDispatchOneArgs;
            swordProxyResult.isSupported = true;
        }  catch (Throwable th) {
            SwordLog.getInstance().logE(TAG, "proxy accessDispatch error", th);
            th.printStackTrace();
        } finally {
            RuntimeException runtimeException = callbackResult.throwable;
            if (runtimeException != null) {
                throw runtimeException;
            } if (callbackResult.hasCallSelf && callbackResult.hasCallSelfFinish) {

            } else {
                swordProxyResult.isSupported = false;
            }
        }
        return swordProxyResult;
    }

    /**
     * A CmdExtension replaces the single slot and returns true. Any other extension is appended
     * only if no equal one is already listed; otherwise false is returned.
     */
    public static synchronized boolean register(Extension extension) {
        SwordLog.getInstance().logI(TAG, "register swordExtension = " + extension);
        if (extension instanceof CmdExtension) {
            cmdExtension = (CmdExtension) extension;
            return true;
        }
        if (registerExtensionList == null) {
            registerExtensionList = new ArrayList<>();
        }
        if (!registerExtensionList.contains(extension)) {
            return registerExtensionList.add(extension);
        }
        return false;

    }

    public static synchronized boolean unregister(Extension extension) {
        SwordLog.getInstance().logI(TAG, "unregister swordExtension = " + extension);
        // Any CmdExtension instance clears the slot, even one other than the registered one.
        if (extension instanceof CmdExtension) {
            cmdExtension = null;
            return true;
        } else if (registerExtensionList != null) {
            return registerExtensionList.remove(extension);
        }
        return false;
    }

    /**
     * A new ThreadLocal drops every thread's pending choice, so an accessDispatch after reset
     * returns null.
     */
    public static void reset() {
        cmdExtension = null;
        registerExtensionList = null;
        swordExtensionThreadLocal = new ThreadLocal<>();
    }


}
