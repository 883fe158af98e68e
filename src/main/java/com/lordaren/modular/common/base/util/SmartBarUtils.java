/*
 * Decides whether the device has a bottom smart bar and what height to assume for it. hasSmartBar
 * first calls a hasSmartBar method on Build by reflection, and if that fails it falls back to
 * matching Build.DEVICE names. The static initialiser sets smartBarHeight once, when the class
 * loads, from the device name.
 */
package com.lordaren.modular.common.base.util;

import android.os.Build;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Method;

public class SmartBarUtils {

    public static int smartBarHeight;
    
	public static boolean hasSmartBar() {
        try {
            // 新型号可用反射调用Build.hasSmartBar()
            Class<?> clazz = Class.forName("android.os.Build");
            Method method = clazz.getMethod("hasSmartBar");
            // A missing method or a null result throws, and the catch logs it before the name
            // fallback runs.
            return ((Boolean) method.invoke(null)).booleanValue();
        } catch (Exception e) {
            LogUtil.w("SmartBarUtils", "无法获取反射方法");
        }
        // 反射不到Build.hasSmartBar()，则用Build.DEVICE判断
        if (Build.DEVICE.equals("mx2") || Build.DEVICE.equals("mx3") || Build.DEVICE.contains("mx4")) {  //魅族
            return true;
        } else if (Build.DEVICE.equals("mx")) {  //魅族
            return false;
        } else if (Build.DEVICE.equals("m9")) {   //魅族
            return false;
        }
        return false;
    }

    static {

    	// 【魅族特殊处理】
  	   	int height = DisplayUtil.getDisplayHeight();		// 屏幕高度.
  	   	String deviceName = Build.DEVICE;
  	   	LogUtil.i("SmartBarUtils", "DEVICE:" + deviceName + ", height:" + height);
  	   	
    	if(deviceName.contains("mx4")) {		// 魅族 MX4
    		smartBarHeight = 144;
    	} else if(deviceName.equals("m1note")) {		// m1 note
    		smartBarHeight = 144;
    	} else if(deviceName.equals("mx3")) {		// 魅族 MX3
    		smartBarHeight = 120;
    	} else {
    		// Other devices get 48 dp in pixels, so a cached density of 3.0 gives 144.
    		smartBarHeight = (int) (48 * DisplayUtil.getCachedDensity());
    	}
    }
}
