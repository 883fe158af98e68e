// Stand-in for the Hippy SDK (not available here): holds an engine's native modules and runs a
// script call on one of them. A call names the module and method as script does (the names in
// @HippyNativeModule and @HippyMethod); its arguments come as a HippyArray and are matched to the
// method's parameters in order, a Promise parameter getting the call's promise.
package com.tencent.mtt.hippy.modules;

import com.tencent.mtt.hippy.HippyAPIProvider;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HippyModuleManager {
    private final HippyEngineContext mContext;
    private final Map<String, Provider<? extends HippyNativeModuleBase>> mProviders = new ConcurrentHashMap<>();
    private final Map<String, HippyNativeModuleBase> mModules = new ConcurrentHashMap<>();
    private final List<EventDispatcher> mEventReceivers = new CopyOnWriteArrayList<>();

    public HippyModuleManager(HippyEngineContext context) {
        mContext = context;
    }

    public void addProviders(List<HippyAPIProvider> providers) {
        if (providers == null) {
            return;
        }
        for (HippyAPIProvider provider : providers) {
            Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> modules =
                    provider.getNativeModules(mContext);
            if (modules == null) {
                continue;
            }
            for (Map.Entry<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> entry : modules.entrySet()) {
                HippyNativeModule annotation = entry.getKey().getAnnotation(HippyNativeModule.class);
                String name = annotation != null ? annotation.name() : entry.getKey().getSimpleName();
                mProviders.put(name, entry.getValue());
            }
        }
    }

    /** The names script can call, as registered by the providers. */
    public List<String> getNativeModuleNames() {
        return new ArrayList<>(mProviders.keySet());
    }

    public HippyNativeModuleBase getNativeModule(String moduleName) {
        HippyNativeModuleBase module = mModules.get(moduleName);
        if (module == null) {
            Provider<? extends HippyNativeModuleBase> provider = mProviders.get(moduleName);
            if (provider == null) {
                return null;
            }
            module = provider.get();
            module.initialize();
            mModules.put(moduleName, module);
        }
        return module;
    }

    /**
     * A script call: runs the module's method named moduleName.methodName. An unknown module or
     * method, or a method that throws, rejects the promise with a message.
     */
    public void callNatives(String moduleName, String methodName, HippyArray params, Promise promise) {
        HippyNativeModuleBase module = getNativeModule(moduleName);
        if (module == null) {
            promise.reject("module " + moduleName + " not found");
            return;
        }
        Method method = findMethod(module.getClass(), methodName);
        if (method == null) {
            promise.reject("method " + moduleName + "." + methodName + " not found");
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Promise.class) {
                args[i] = promise;
                continue;
            }
            Object value = params != null && next < params.size() ? params.get(next) : null;
            next++;
            args[i] = convert(value, types[i]);
        }
        try {
            method.invoke(module, args);
        } catch (InvocationTargetException e) {
            promise.reject(String.valueOf(e.getCause()));
        } catch (IllegalAccessException | IllegalArgumentException e) {
            promise.reject(String.valueOf(e));
        }
    }

    private static Method findMethod(Class<?> cls, String methodName) {
        for (Method method : cls.getMethods()) {
            HippyMethod annotation = method.getAnnotation(HippyMethod.class);
            if (annotation != null && annotation.name().equals(methodName)) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == int.class) {
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }
        if (type == long.class) {
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }
        if (type == double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : 0d;
        }
        if (type == boolean.class) {
            return value instanceof Boolean && (Boolean) value;
        }
        if (type == String.class) {
            return value == null ? null : String.valueOf(value);
        }
        if (type == HippyMap.class || type == HippyArray.class) {
            return type.isInstance(value) ? value : null;
        }
        return value;
    }

    /** The script side: a receiver of the events native code sends through EventDispatcher. */
    public void addEventReceiver(EventDispatcher receiver) {
        mEventReceivers.add(receiver);
    }

    @SuppressWarnings("unchecked")
    public <T extends HippyJavaScriptModule> T getJavaScriptModule(Class<T> cls) {
        // Only EventDispatcher.receiveNativeEvent does anything here: it goes straight to the
        // receivers added above, on the calling thread. Every other script-module call returns
        // null and reaches no script, unlike the SDK, which sends such calls on to the script
        // engine.
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (cls == EventDispatcher.class && "receiveNativeEvent".equals(method.getName())) {
                for (EventDispatcher receiver : mEventReceivers) {
                    receiver.receiveNativeEvent((String) args[0], args[1]);
                }
            }
            return null;
        });
    }

    public void destroy() {
        for (HippyNativeModuleBase module : mModules.values()) {
            module.destroy();
        }
        mModules.clear();
        mProviders.clear();
        mEventReceivers.clear();
    }
}
