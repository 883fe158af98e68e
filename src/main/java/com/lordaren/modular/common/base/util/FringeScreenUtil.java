/*
 * Detects a notched ("fringe") screen and its height by probing vendor APIs. The static
 * initializer runs after all the strategy fields, because they are declared above it. It asks the
 * vivo, Huawei, Oppo and Xiaomi strategies in that order, stores the first that reports a notch in
 * mode, and otherwise uses noneMode. isSupportFringe and getFringeHeight delegate to mode on every
 * call. Each vendor strategy caches a positive answer in its own supported field, so the chosen
 * one skips its probe from then on; a negative answer is probed again on the next call.
 */
package com.lordaren.modular.common.base.util;

import android.content.res.Resources;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.context.AppContext;
import deviceinfo.BuildInfo;

/**
 * 刘海屏适配工具类
 */
public class FringeScreenUtil {


    /**
     * The static initializer below assigns this, and after class initialization it is never null,
     * since the final else supplies noneMode.
     */
    public static FringeStrategy mode;

    public static boolean isSupportFringe() {
        return mode.isSupported();
    }

    /**
     * @return int 刘海屏的高度
     */
    public static int getFringeHeight() {
        // Only the vivo strategy reports a non-zero height; the others return 0 even when a notch
        // is present.
        return isSupportFringe() ? mode.getFringeHeight() : 0;
    }

    public static FringeStrategy noneMode = new FringeStrategy() {
        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public int getFringeHeight() {
            return 0;
        }
    };

    public static FringeStrategy huaweiMode = new FringeStrategy() {
        public boolean supported = false;

        @Override
        public boolean isSupported() {
            // Loads the vendor class through the application's class loader and calls its
            // hasNotchInScreen. Any exception leaves supported false, including a missing class or
            // a null result that fails the boolean unboxing.
            if (!supported) {
                try {
                    ClassLoader cl = AppContext.getApplication().getClassLoader();
                    Class HwNotchScreenFlag = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                    Method get = HwNotchScreenFlag.getMethod("hasNotchInScreen");

                    supported = (boolean) get.invoke(HwNotchScreenFlag);
                } catch (Exception e) {
                }
            }
            LogUtil.i("FringeScreenUtil", "isSupportFringe." + supported);
            return supported;
        }

        @Override
        public int getFringeHeight() {
            return 0;
        }
    };

    public static FringeStrategy vivoMode = new FringeStrategy() {
        public boolean supported = false;
        public boolean checked = false;
        @Override
        public boolean isSupported() {
            if(!supported){
                try {
                    final Class<?> ftFeatureUtil = Class.forName("android.util.FtFeature");
                    Method get = ftFeatureUtil.getMethod("isFeatureSupport", int.class);
                    // The null receiver is used for a static call. The flag value is passed as
                    // given, and the boolean result becomes the cached answer.
                    supported = (boolean) get.invoke(null, (0x00000020));

                } catch (Exception ignore) {

                }

            }
            LogUtil.i("FringeScreenUtil", "isSupportFringe:" + supported);
            return supported;
        }

        public int readFringeHeight() {
            int fringeHeight = isSupported() ? getStatusBarHeight() : 0;
            LogUtil.i("FringeScreenUtil", "getFringeHeight." + fringeHeight);
            return fringeHeight;
        }

        @Override
        public int getFringeHeight() {
            // Takes three quarters of the status bar height and truncates it: 96 px gives
            // 1.0*96*3/4 = 72.0, so 72; 95 px gives 71.25, so 71.
            return (int)(1.0 * readFringeHeight() * 3 / 4);
        }
    };

    public static FringeStrategy oppoMode = new FringeStrategy() {
        public boolean supported = false;
        private static final String TAG = "FringeScreenUtil:sOppoMode";
        @Override
        public boolean isSupported() {
            if(supported){
                LogUtil.i(TAG,"isSupportFringe() >>> already judge, support");
                return true;
            }
            // The case-insensitive manufacturer check comes first, so the package-manager query
            // runs only on devices that report this manufacturer.
            if(!"Oppo".equalsIgnoreCase(BuildInfo.getManufacturer())){
                LogUtil.i(TAG,"isSupportFringe() >>> not OPPO manufacturer");
                return false;
            }
            try {
                supported = AppContext.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            }catch (Exception e){
                LogUtil.e(TAG,"isSupportFringe() >>> Exception while get com.oppo.feature.screen.heteromorphism feature:"+e);
            }
            return supported;
        }

        @Override
        public int getFringeHeight() {
            return 0;
        }
    };

    public static FringeStrategy xiaomiMode = new FringeStrategy() {
        public boolean supported = false;
        private static final String TAG = "FringeScreenUtil:sXiaoMiMode";
        @Override
        public boolean isSupported() {
            if(supported){
                LogUtil.i(TAG,"isSupportFringe() >>> already judge, support");
                return true;
            }
            if(!"Xiaomi".equalsIgnoreCase(BuildInfo.getManufacturer())){
                LogUtil.i(TAG,"isSupportFringe() >>> not OPPO manufacturer");
                return false;
            }
            try {
                // A notch counts as present only when the property reads exactly "1". The empty
                // string returned on a reflection failure therefore means no notch.
                supported = "1".equals(getSystemProperty("ro.miui.notch"));
            }catch (Exception e){
                LogUtil.e(TAG,"isSupportFringe() >>> Exception while get com.oppo.feature.screen.heteromorphism feature:"+e);
            }
            return supported;
        }

        public final String getSystemProperty(String key){
            try{
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method get = systemPropertiesClass.getMethod("get",String.class);
                // SystemProperties.get is static, so the new instance serves only as an ignored
                // receiver. If the lookup, instantiation or call fails, the error is logged and ""
                // is returned.
                Object systemProperties = systemPropertiesClass.newInstance();
                return  (String)get.invoke(systemProperties,key);
            }catch (ClassNotFoundException e){
                LogUtil.e(TAG,"getSystemProperty() >>> ClassNotFoundException while getSystemProperty:"+e);
            } catch (NoSuchMethodException e) {
                LogUtil.e(TAG,"getSystemProperty() >>> NoSuchMethodException while getSystemProperty:"+e);
            } catch (InstantiationException e) {
                LogUtil.e(TAG,"getSystemProperty() >>> InstantiationException while getSystemProperty:"+e);
            } catch (IllegalAccessException e) {
                LogUtil.e(TAG,"getSystemProperty() >>> IllegalAccessException while getSystemProperty:"+e);
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG,"getSystemProperty() >>> IllegalArgumentException while getSystemProperty:"+e);
            } catch (InvocationTargetException e) {
                LogUtil.e(TAG,"getSystemProperty() >>> InvocationTargetException while getSystemProperty:"+e);
            }
            return "";
        }

        @Override
        public int getFringeHeight() {
            return 0;
        }
    };

    static {
        // Order matters here: the first strategy that reports support wins, even if a later probe
        // would also match.
        if (vivoMode.isSupported()) {
            LogUtil.i("FringeScreenUtil", "vivoMode.");
            mode = vivoMode;
        } else if (huaweiMode.isSupported()) {
            LogUtil.i("FringeScreenUtil", "huaWeiMode.");
            mode = huaweiMode;
        } else if (oppoMode.isSupported()) {
            LogUtil.i("FringeScreenUtil", "sOppoMode.");
            mode = oppoMode;
        } else if(xiaomiMode.isSupported()){
            LogUtil.i("FringeScreenUtil", "emptyMode.");
            mode = xiaomiMode;
        }else {
            LogUtil.i("FringeScreenUtil", "emptyMode.");
            mode = noneMode;
        }
    }

    public static int getStatusBarHeight() {
        return getSystemStatusBarHeight();
    }

    public static int getSystemStatusBarHeight() {

        // Reads the status_bar_height dimension from the framework's own resources, not the app's,
        // as whole pixels.
        return Resources.getSystem()
                .getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public interface FringeStrategy {
        boolean isSupported();

        int getFringeHeight();
    }

    public static boolean isFoldScreen() {

        // An exact, case-sensitive comparison against one fixed model string; every other model
        // gives false.
        String foldDevice = "SM-F9000";
        String currentDiveceName = BuildInfo.getModel();

        return foldDevice.equals(currentDiveceName);
    }
}
