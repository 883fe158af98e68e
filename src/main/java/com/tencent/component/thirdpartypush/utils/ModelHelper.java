/*
 * Detects the device's vendor and system build from build properties, the manufacturer string and
 * a helper for one vendor. Version probes read system properties either by reflection on
 * android.os.SystemProperties or through BuildProperties, and each probe swallows its read errors
 * and falls back to an empty string or false. isHuaWei combines two probes: a version number
 * parsed by matcher, or the API-level check. isHuaWei and isXiaoMi call their probe inside the log
 * message and may call it again for the result, so one call can read the properties twice.
 */
package com.tencent.component.thirdpartypush.utils;

import android.text.TextUtils;

import com.tencent.component.thirdpartypush.Global;

import deviceinfo.BuildInfo;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oppo.OppoUtils;

public class ModelHelper {
    
    private static final String TAG = "ModelHelper";
    /**
     * Looks up SystemProperties.get(String) by reflection; any failure leaves buildVersion empty,
     * so callers get "" and never an exception.
     */
    public static String getEmuiVersion() {
    	Class<?> classType;
		String buildVersion = "";
		try {
			classType = Class.forName("android.os.SystemProperties");
			java.lang.reflect.Method getMethod = classType.getDeclaredMethod(
					"get", new Class<?>[] { String.class });
			// Passing the Class object as the receiver works because get is static, and invoke
			// ignores the receiver for static methods.
			buildVersion = (String) getMethod.invoke(classType,
					new Object[] { "ro.build.version.emui" });
			LogUtils.i(TAG,"get EMUI version is:"+buildVersion);
		} catch (ClassNotFoundException e) {
			LogUtils.e(TAG," getEmuiVersion wrong, ClassNotFoundException");
		} catch (LinkageError e) {
			LogUtils.e(TAG," getEmuiVersion wrong, LinkageError");
		} catch (NoSuchMethodException e) {
			LogUtils.e(TAG," getEmuiVersion wrong, NoSuchMethodException");
		} catch (NullPointerException e) {       
			LogUtils.e(TAG," getEmuiVersion wrong, NullPointerException");
		} catch (Exception e) {
			LogUtils.e(TAG," getEmuiVersion wrong");
		}
		// The isEmpty check also turns a null result from get into "".
		return TextUtils.isEmpty(buildVersion) ? "" : buildVersion;
    }
    
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
	private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
	
	private static final String KEY_EMUI_VERSION_CODE = "ro.build.hw_emui_api_level";
    
    /**
     * Returns true only when the API-level property is present and is 8 or more: "9" gives true,
     * "7" gives false, and a missing property gives false. An IOException while loading the
     * properties also yields false.
     */
    public static boolean isEMUIOver3() {
		boolean flag = false;
		try {
			BuildProperties prop = BuildProperties.newInstance();
			int level = 0;
			String emuiLevel = prop.getProperty(KEY_EMUI_VERSION_CODE, null);
			if (null != emuiLevel){
				level = Integer.parseInt(emuiLevel);
				LogUtils.i(TAG,"huawei emui level:"+level); 
			}
			if (null != emuiLevel && level >= 8)
				flag = true;

		} catch (IOException e) {
		}
		return flag;
	}

    /**
     * Returns true when the version string yields a number of at least 3 or isEMUIOver3 holds. For
     * example, a version of "ABC_3.1" gives 3 and returns true without a second property read.
     */
    public static boolean isHuaWei(){
    	LogUtils.i(TAG, "manufacture: "+ BuildInfo.getManufacturer()+ " isEMUIOver3: "+ ModelHelper.isEMUIOver3());
    	String buildVersion = ModelHelper.getEmuiVersion();
		int version_pre_mum = 0;
		if(!TextUtils.isEmpty(buildVersion)) {
			version_pre_mum = matcher(buildVersion);
			LogUtils.i(TAG, "emui version_pre_mum:" + version_pre_mum);
		}
		boolean isOnMoreThan30 = false;
		// version_pre_mum stays 0 for an empty string and is -1 when matcher finds no match, so
		// both cases fall through to the property check.
		if (version_pre_mum >= 3 || ModelHelper.isEMUIOver3()) {
			isOnMoreThan30 = true;
		}
		return isOnMoreThan30;
    }
    
	/**
	 * 是否MIUI系统
	 */
	public static boolean isMIUI() {
		// Any one of the three properties being present is enough, and their values are not
		// inspected.
		boolean flag = false;
		try {
			BuildProperties prop = BuildProperties.newInstance();
			if (null != prop.getProperty(KEY_MIUI_VERSION_CODE, null) ||
					null != prop.getProperty(KEY_MIUI_VERSION_NAME, null) ||
					null != prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null)) {
					flag = true;
			}
		} catch (IOException e) {
		}
		return flag;
	}
	
	/**
	 * Returns true by manufacturer name alone or by the property probe; isMIUI runs in the log
	 * line and again whenever the name doesn't match.
	 */
	public static boolean isXiaoMi(){
    	LogUtils.i(TAG, "manufacture: "+ BuildInfo.getManufacturer()+ " isMIUI: "+ ModelHelper.isMIUI());
		return BuildInfo.getManufacturer().equalsIgnoreCase("Xiaomi") || isMIUI();
    }
	
	/**
	 * Returns the digits after an underscore, or -1 with no match. Greedy [\w]+ backtracks, so the
	 * last "_digits" inside the first matching word run wins: "ABC_10.2" gives 10, "A_1_2" gives
	 * 2, and "ABC_x" gives -1.
	 */
	public static int matcher(String s){
    	Pattern pattern = Pattern.compile("[\\w]+_([\\d]+)");
    	Matcher matcher = pattern.matcher(s);
    	if(matcher.find()){
    	    return Integer.valueOf(matcher.group(1));
    	}
    	return -1;
    }
	
	public static boolean isHonor(){
		return BuildInfo.getManufacturer().equalsIgnoreCase("HONOR");
	}
	
	/**
	 * Compares the manufacturer to the given name without regard to case.
	 */
	public static boolean isManufacturer(String badErrorCodePrefix) {
        return BuildInfo.getManufacturer().equalsIgnoreCase(badErrorCodePrefix);
    }
	
	/**
	 * Delegates to OppoUtils using the application context from Global.
	 */
	public static boolean isOppo(){
		return OppoUtils.isSupport(Global.getContext());
	}
	
	public static boolean isVivo() {
        return isManufacturer("vivo");
    }
}
