/*
 * Dispatches hooked method calls to the commands that CmdManager holds for each integer method id.
 * For each call, before commands run first. Then a replace command runs if one exists; otherwise,
 * when after commands exist, the original method is found by reflection and invoked. Last, the
 * after commands receive the result. The original is located by walking the current stack to the
 * frame that called into SwordProxy, and the class name, method name and resolved Method are kept
 * in static maps keyed by id. A per-thread set of in-progress ids keeps a call from being
 * dispatched again while the same id is already running on that thread.
 */
package com.tencent.qqmusic.sword.cmd;

import android.text.TextUtils;

import com.tencent.qqmusic.sword.Extension;
import com.tencent.qqmusic.sword.IPatchCmdDesc;
import com.tencent.qqmusic.sword.SwordLog;
import com.tencent.qqmusic.sword.SwordProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class CmdExtension implements Extension {
    /**
     * Every command that throws is logged with this tag and then ignored, so the remaining
     * commands still run.
     */
    public static final String LOG_CMD_ERROR = "cmd_execute_error";
    /**
     * Static caches shared by all threads and instances: the caller class and method name found on
     * the stack for each id. Both maps are filled together, so an id found in one is also in the
     * other.
     */
    private static final ConcurrentHashMap<Integer, String> mGlobalMethodId2ClassName = new ConcurrentHashMap();
    private static final ConcurrentHashMap<Integer, String> mGlobalMethodId2MethodName = new ConcurrentHashMap();
    /**
     * Holds the resolved Method and the parameter types used to find it, per id. Once an entry
     * exists, later calls skip the stack walk and the reflective lookup. Failed lookups are not
     * stored, so they are retried on every call.
     */
    private static final ConcurrentHashMap<Integer, MethodInfo> mGlobalReflectMethodId2MethodName = new ConcurrentHashMap();
    public static final String TAG = "Sword##CmdExtension";
    private static volatile CmdExtension mInstance = null;
    private CmdManager cmdManager;
    /**
     * Holds the method ids this thread is currently invoking through a replace command or
     * reflection, outer calls included.
     */
    private ThreadLocal<HashSet<Integer>> mThreadCallRecord = new ThreadLocal<HashSet<Integer>>() {
        @Override
        protected HashSet<Integer> initialValue() {
            return new HashSet<Integer>();
        }
    };

    /**
     * Pairs a resolved Method with the parameter types it was looked up with. Those types also
     * decide whether the call's arguments are passed when it is invoked.
     */
    public class MethodInfo {
        public Class[] clsArr = null;
        public Method method = null;

        private MethodInfo() {
        }
    }

    public String describeSelfFunction() {
        return TAG;
    }

    /**
     * The argument and receiver are ignored; support depends only on the id.
     */
    public boolean isSupportOneArg(Object args, Object objAdd, int iMethodId) {
        return isSupport(iMethodId);
    }

    /**
     * Wraps the single argument in a one-element array so both entry points share one dispatch
     * path.
     */
    public Object accessDispatchOneArg(Object args, Object objAdd, int iMethodId, CallbackResult callResult) {
        Object[] argsArr = new Object[1];
        argsArr[0] = args;
        return accessDispatchMoreArg(argsArr, objAdd, iMethodId, callResult);
    }

    public boolean isSupportMoreArg(Object[] args, Object objAdd, int iMethodId) {
        return isSupport(iMethodId);
    }

    private boolean isSupport(int method_id) {
        if (!this.cmdManager.isSupport(method_id)) {
            return false;
        }
        // A method is not dispatched again while this thread is already calling it
        // Returns false while this thread is already inside a call for the same id. That lets the
        // re-entered call reach the original method body instead of dispatching again and
        // recursing.
        return !this.mThreadCallRecord.get().contains(Integer.valueOf(method_id));
    }

    private CmdExtension() {
        this.cmdManager = null;
        this.cmdManager = CmdManager.getInstance();
    }

    /**
     * Double-checked locking: because mInstance is volatile, a thread that sees it non-null also
     * sees the constructed object. The lock is taken on CmdManager.class.
     */
    public static CmdExtension getInstance() {
        if (mInstance == null) {
            synchronized (CmdManager.class) {
                if (mInstance == null) {
                    mInstance = new CmdExtension();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the replace command's result, or else the reflectively invoked original's result, or
     * else null. With no replace command and no after commands, the original is not invoked here
     * and callResult is left untouched.
     */
    public Object accessDispatchMoreArg(Object[] params, Object objAdd, int iMethodId, CallbackResult callResult) {
        Object obj = null;
        // Before commands see the arguments and receiver before anything else. One that throws is
        // logged and the loop moves on to the next.
        ArrayList<BeforeCmd> beforeCmds = this.cmdManager.getBeforeCmd(iMethodId);
        if (beforeCmds != null) {
            Iterator<BeforeCmd> beforeIterator = beforeCmds.iterator();
            while (beforeIterator.hasNext()) {
                try {
                    beforeIterator.next().execute(params, objAdd, iMethodId);
                    SwordLog.getInstance().logI(TAG, "accessDispatchMoreArg beforeCmd methodId = " + iMethodId);
                } catch (Throwable e) {
                    SwordLog.getInstance().logE(TAG, LOG_CMD_ERROR, e);
                }
            }
        }
        // Set once a replace command has run; in that case the original is not invoked before the
        // after commands.
        boolean isInvokeSelf = false;
        ReplaceCmd replaceCmd = this.cmdManager.getReplaceCmd(iMethodId);
        if (replaceCmd != null) {
            // Marks the id before executing so a call back into the same method is not dispatched
            // again. The finally block unmarks it even when the command throws.
            this.mThreadCallRecord.get().add(Integer.valueOf(iMethodId));
            try {
                // hasCallSelf is set before executing and hasCallSelfFinish in the finally block,
                // so both end up true even when the replace command throws; its result then stays
                // null.
                callResult.hasCallSelf = true;
                obj = replaceCmd.execute(params, objAdd, iMethodId);
                SwordLog.getInstance().logI(TAG, "accessDispatchMoreArg methodId = " + iMethodId + ",ReplaceCmd.execute() invokeResult = " + obj);
            } catch (Throwable e2) {
                SwordLog.getInstance().logE(TAG, LOG_CMD_ERROR, e2);
            } finally {
                callResult.hasCallSelfFinish = true;
                this.mThreadCallRecord.get().remove(Integer.valueOf(iMethodId));
            }
            isInvokeSelf = true;
        }
        ArrayList<AfterCmd> afterCmds = this.cmdManager.getAfterCmd(iMethodId);
        if (afterCmds != null) {
            if (!isInvokeSelf) {
                Method md = null;
                Method method = null;
                Class<?>[] paramsClassTypes = null;
                String methodName = null;
                String className = null;
                try {
                    if (mGlobalReflectMethodId2MethodName.containsKey(Integer.valueOf(iMethodId))) {
                        MethodInfo info = mGlobalReflectMethodId2MethodName.get(Integer.valueOf(iMethodId));
                        if (info != null) {
                            method = info.method;
                            paramsClassTypes = info.clsArr;
                        }
                    }
                    if (method != null) {
                        md = method;
                    } else {
                        // Parameter types come only from the first after command, and only if it
                        // implements IPatchCmdDesc. Otherwise they stay null, and
                        // getDeclaredMethod then looks for a method with no parameters.
                        if (afterCmds.size() > 0) {
                            AfterCmd afterCmd = afterCmds.get(0);
                            if (afterCmd != null && afterCmd instanceof IPatchCmdDesc) {
                                paramsClassTypes = ((IPatchCmdDesc) afterCmd).getTargetMethodParamsClassTypes(iMethodId);
                            }
                        }
                        // Both names come from the same stack walk. The first call caches both, so
                        // the second call returns from the cache.
                        className = getCurrCallerClassName(Integer.valueOf(iMethodId));
                        methodName = getCurrCallerMethodName(Integer.valueOf(iMethodId));
                        SwordLog instance = SwordLog.getInstance();
                        StringBuilder append = new StringBuilder().append("accessDispatch methodId = ").append(iMethodId).append(",className = ").append(className).append(",methodName = ");
                        instance.logI(TAG, append.append(methodName).toString());
                        // With no proxy caller on the stack, returns null at once: the original is
                        // not invoked and the after commands do not run.
                        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(methodName)) {
                            return null;
                        }
                        // Resolve the caller's method by reflection, walking up the class hierarchy
                        Class<?> cls = Class.forName(className);
                        while (cls != null) {
                            try {
                                md = cls.getDeclaredMethod(methodName, paramsClassTypes);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                SwordLog.getInstance().logI(TAG, "find method not find class.name = " + cls.getName() + "\uff0cid = " + iMethodId + ",method = " + methodName);
                                md = null;
                            }
                            // An exact match by name and parameter types at any level wins over a
                            // unique-name candidate from a lower level.
                            if (md != null) {
                                break;
                            }
                            // The name-only scan runs only until some level yields a unique
                            // candidate; higher levels are not scanned after that. For example, if
                            // Sub declares a single bar(int) and the lookup wants bar(String)
                            // declared in Base, Sub gives the candidate, but the exact Base match
                            // found on the next pass is the one used.
                            if (method == null) {
                                try {
                                    Method[] mds = cls.getDeclaredMethods();
                                    if (mds != null) {
                                        // A name that occurs more than once is ambiguous and yields no candidate
                                        int k = 0;
                                        method = null;
                                        int length = mds.length;
                                        int index = 0;
                                        while (index < length) {
                                            Method candidate = mds[index];
                                            if (methodName.equals(candidate.getName())) {
                                                if (k != 0) {
                                                    method = null;
                                                } else {
                                                    method = candidate;
                                                    k = 1;
                                                }
                                            }
                                            index++;
                                        }
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                            cls = cls.getSuperclass();
                        }
                        // Falls back to the unique-name candidate when no level matched the exact
                        // signature.
                        if (md == null) {
                            md = method;
                        }
                        if (md != null) {
                            // Made accessible so non-public originals can be invoked; the Method
                            // is then cached together with its parameter types.
                            if (!md.isAccessible()) {
                                md.setAccessible(true);
                            }
                            MethodInfo methodInfo = new MethodInfo();
                            methodInfo.method = md;
                            methodInfo.clsArr = paramsClassTypes;
                            mGlobalReflectMethodId2MethodName.put(Integer.valueOf(iMethodId), methodInfo);
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    // If the lookup threw, for example because Class.forName failed, a unique-name
                    // candidate found before the failure is still used.
                    if (md == null) {
                        md = method;
                    }
                }
                try {
                    if (md != null) {
                        try {
                            // Invoking the original re-enters its hook, so the id is marked first.
                            // isSupport then returns false for this id, and the original body runs
                            // instead of being dispatched again.
                            this.mThreadCallRecord.get().add(Integer.valueOf(iMethodId));
                            callResult.hasCallSelf = true;
                            // With no known parameter types, the method is called with no
                            // arguments; otherwise the dispatched arguments are passed as given.
                            // Method.invoke ignores objAdd for static methods.
                            if (paramsClassTypes == null || paramsClassTypes.length <= 0) {
                                obj = md.invoke(objAdd, new Object[0]);
                            } else {
                                obj = md.invoke(objAdd, params);
                            }
                            callResult.hasCallSelfFinish = true;
                        } catch (IllegalAccessException e) {
                        } catch (InvocationTargetException e) {
                            // The original threw. Only a RuntimeException cause is handed back
                            // through callResult.throwable; other causes are not recorded.
                            callResult.hasCallSelfFinish = true;
                            Throwable targetException = e.getTargetException();
                            if (targetException != null && (targetException instanceof RuntimeException)) {
                                callResult.throwable = (RuntimeException) targetException;
                            }
                        }
                    } else {
                        SwordLog.getInstance().logE(TAG, "find method is null,methodId = " + iMethodId + ",paramsClassTypes = " + paramsClassTypes + ",className = " + className + ",methodName = " + methodName);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                } finally {
                    // Unmarks the id whether the invocation succeeded, threw or was skipped.
                    this.mThreadCallRecord.get().remove(Integer.valueOf(iMethodId));
                }
            }
            // After commands receive the result, which is null when the replace command or the
            // original threw, or when no method was found.
            Iterator<AfterCmd> afterIterator = afterCmds.iterator();
            while (afterIterator.hasNext()) {
                try {
                    afterIterator.next().execute(params, objAdd, iMethodId, obj);
                    SwordLog.getInstance().logI(TAG, "accessDispatchMoreArg methodId = " + iMethodId + ",AfterCmd.execute() invokeResult = " + obj);
                } catch (Throwable e) {
                    SwordLog.getInstance().logE(TAG, LOG_CMD_ERROR, e);
                }
            }
        }
        return obj;
    }

    public void notifyListner(String name) {
    }

    /**
     * Walking the stack from the innermost frame, finds the first SwordProxy frame whose method
     * name starts with proxy and contains Arg, and takes the next, outer frame as the hooked
     * method. For example, frames ending in that proxy frame followed by com.example.Foo.bar give
     * com.example.Foo and also cache bar. Returns null, caching nothing, when no such frame
     * exists.
     */
    private String getCurrCallerClassName(Integer methodId) {
        if (mGlobalMethodId2ClassName.containsKey(methodId)) {
            return mGlobalMethodId2ClassName.get(methodId);
        }
        Boolean isProxyFirst = Boolean.valueOf(false);
        for (StackTraceElement ste : new Throwable().getStackTrace()) {
            if (isProxyFirst.booleanValue()) {
                String className = ste.getClassName();
                String methodName = ste.getMethodName();
                mGlobalMethodId2ClassName.put(methodId, className);
                mGlobalMethodId2MethodName.put(methodId, methodName);
                return className;
            }
            String methodName2 = ste.getMethodName();
            if (TextUtils.equals(ste.getClassName(), SwordProxy.class.getName()) && methodName2 != null && methodName2.startsWith("proxy") && methodName2.contains("Arg")) {
                isProxyFirst = Boolean.valueOf(true);
            }
        }
        return null;
    }

    /**
     * Same stack walk as getCurrCallerClassName, but returns the method name; whichever of the two
     * runs first fills both caches.
     */
    private String getCurrCallerMethodName(Integer methodId) {
        if (mGlobalMethodId2MethodName.containsKey(methodId)) {
            return mGlobalMethodId2MethodName.get(methodId);
        }
        Boolean isProxyFirst = Boolean.valueOf(false);
        for (StackTraceElement ste : new Throwable().getStackTrace()) {
            if (isProxyFirst.booleanValue()) {
                String className = ste.getClassName();
                String methodName = ste.getMethodName();
                mGlobalMethodId2ClassName.put(methodId, className);
                mGlobalMethodId2MethodName.put(methodId, methodName);
                return methodName;
            }
            String methodName2 = ste.getMethodName();
            if (TextUtils.equals(ste.getClassName(), SwordProxy.class.getName()) && methodName2 != null && methodName2.startsWith("proxy") && methodName2.contains("Arg")) {
                isProxyFirst = Boolean.valueOf(true);
            }
        }
        return null;
    }
}
