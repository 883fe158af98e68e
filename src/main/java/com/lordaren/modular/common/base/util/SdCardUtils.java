/*
 * Reports whether primary external storage is mounted and whether its root directory is writable,
 * logging each answer.
 */
package com.lordaren.modular.common.base.util;

import android.os.Environment;

import com.tencent.component.utils.LogUtil;

import java.io.File;

public class SdCardUtils {
	private final static String TAG = "SDCardUtil";
	
	/**
	 * True only when the state is MEDIA_MOUNTED and the root directory's canWrite check passes. A
	 * read-only mount has a different state, so it fails the first check.
	 */
	public static boolean isWriteable(){
		if (!isMounted()) {
			LogUtil.i(TAG, "isWriteable, SD CARD is not mounted, state = " + getExternalState());
			return false;
		}
		
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
		boolean canWrite = dir.canWrite();
		LogUtil.i(TAG, "isWriteable, canWrite -> " + canWrite);
		return canWrite;
	}
	public static String getExternalState(){
		return Environment.getExternalStorageState();
	}
	public static boolean isMounted() {		
		String state = SdCardUtils.getExternalState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}
}
