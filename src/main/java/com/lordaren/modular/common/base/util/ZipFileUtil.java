package com.lordaren.modular.common.base.util;

import java.io.File;

import app.loader.ZipUtil;

/**
 * zip file解压
 */
public class ZipFileUtil {

    /**
     * 解压ZIP包并删除源文件信息
     *
     * @param file     ZIP包路径
     * @param destPath 解压目标目录
     */
    static synchronized public boolean unzipAndDelete(String file, String destPath) {
        // Unzip failures are swallowed and reported as false. The archive is deleted afterwards
        // whether or not extraction succeeded.
        boolean ret = false;
        try {
            ZipUtil.INSTANCE.unzip(new File(file), destPath);
            ret = true;
        } catch (Exception e) {

        }
        try {
            File f = new File(file);
            if(f.exists()) {
                if(!f.delete()) {
                    // If immediate deletion fails, the file is queued for removal when the JVM
                    // exits instead.
                    f.deleteOnExit();
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 解压ZIP包并删除源文件信息(包含嵌套的ZIP)
     */
    static synchronized public boolean unzipNestedZips(String zipPath, String zipDestDir) {
        if (TextMeasureUtil.isEmpty(zipDestDir))
            return false;

        if (TextMeasureUtil.isEmpty(zipDestDir))
            return false;

        boolean success = unzipAndDelete(zipPath, zipDestDir);
        File f = new File(zipDestDir);
        if (!f.exists() || !success) {
            return false;
        }
        File[] fileArray = f.listFiles();
        if (fileArray == null || fileArray.length == 0) {
            return false;
        }
        // Any regular file whose name ends with ".zip" is extracted into its own folder and
        // deleted. Recursion handles deeper nesting, and results of the nested calls are ignored.
        for (File ff : fileArray) {
            if (ff.isFile() && ff.getName().endsWith(".zip")) {
                unzipNestedZips(ff.getAbsolutePath(), ff.getParent());
            }
        }
        return true;
    }


}
