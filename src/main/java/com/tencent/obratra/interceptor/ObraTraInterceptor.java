package com.tencent.obratra.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import androidx.annotation.RequiresApi;

import obratra.ObraTraManager;
import obratra.InterceptSession;
import obratra.StatusResult;
import com.tencent.obratra.interceptor.ResourceInterceptor.InterceptorChain;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import logging.LogUtil2;
import request.WebRequest;

public class ObraTraInterceptor implements ResourceInterceptor{
    public InterceptSession state;

    public ObraTraInterceptor(InterceptSession state) {
        this.state = state;
    }

    /**
     * Both paths are resolved canonically, following .. and symbolic links, and the target must
     * start with the base plus a separator. E.g. with base /data/b, /data/b/x.js passes, while
     * /data/b/../c/x, /data/bx/y and /data/b itself fail. A null base resolves to the working
     * directory, and an IOException gives false.
     */
    private static boolean isInsideDir(String baseDir, String fileName) {
        try {
            String base = new File(baseDir == null ? "" : baseDir).getCanonicalPath();
            String target = new File(fileName).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * setResponseHeaders needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse intercept(InterceptorChain chain, boolean isHtmlRequest) {
        WebRequest mRequest = chain.request();
        String bundleDir = ObraTraManager.getInstance().getDelegate().getBundleDir(mRequest.project);
        // Plain concatenation, so bundleDir must end with a separator or the relative path must
        // start with one.
        String fileName = bundleDir + mRequest.getRelativePath();
        if (TextUtils.isEmpty(fileName)) {
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "file not exists");
            return null;
        }

        File f = new File(fileName);
        if (f.exists() && isInsideDir(bundleDir, fileName)) {
            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(200, mRequest.url));
            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                LogUtil2.info("ObraTraManager_HTMLInterceptor", "FileNotFoundException fileName = " + fileName);
                return null;
            }
            // Double-brace initialisation: an anonymous HashMap subclass whose initializer adds
            // the two fixed headers.
            Map<String, String> responseHeader = new HashMap<String, String>(){
                {
                    put("Access-Control-Allow-Origin", "*");
                    put("Pragma", "offline-pkg");
                }
            };

            // Pages get no-cache and their URL is passed to addUrl; every other file may be cached
            // for 86400 s, one day.
            if (fileName.endsWith(".html") || fileName.endsWith(".htm")) {
                //页面不允许缓存
                responseHeader.put("Cache-Control", "no-cache");
                ObraTraManager.getInstance().addUrl(mRequest.url);
            } else {
                //资源文件允许缓存
                responseHeader.put("Cache-Control", "max-age=86400");
            }

            // The MIME type is derived from the URL, not from the file, and is null for an unknown
            // extension.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mRequest.url));
            WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", fis);
            webResourceResponse.setResponseHeaders(responseHeader);
            return webResourceResponse;
        } else {
            // Reached both when the file is missing and when it resolves outside the bundle
            // directory.
            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(1001, mRequest.url));
            return null;
        }
    }

    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptLegacy(InterceptorChain chain) {
        WebRequest mRequest = chain.request();
        String bundleDir = ObraTraManager.getInstance().getDelegate().getBundleDir(mRequest.project);
        String fileName = bundleDir + mRequest.getRelativePath();
        if (TextUtils.isEmpty(fileName)) {
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "file not exists");
            return null;
        }

        File f = new File(fileName);
        if (f.exists() && isInsideDir(bundleDir, fileName)) {
            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(200, mRequest.url));
            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                LogUtil2.info("ObraTraManager_HTMLInterceptor", "FileNotFoundException fileName = " + fileName);
                return null;
            }
            Map<String, String> responseHeader = new HashMap<String, String>(){
                {
                    put("Access-Control-Allow-Origin", "*");
                    put("Pragma", "offline-pkg");
                }
            };

            if (fileName.endsWith(".html") || fileName.endsWith(".htm")) {
                //页面不允许缓存
                responseHeader.put("Cache-Control", "no-cache");
                ObraTraManager.getInstance().addUrl(mRequest.url);
            } else {
                //资源文件允许缓存
                responseHeader.put("Cache-Control", "max-age=86400");
            }

            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mRequest.url));
            com.tencent.smtt.export.external.interfaces.WebResourceResponse webResourceResponse = new com.tencent.smtt.export.external.interfaces.WebResourceResponse(mimeType, "UTF-8", fis);
            webResourceResponse.setResponseHeaders(responseHeader);
            return webResourceResponse;
        } else {
            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(1001, mRequest.url));
            return null;
        }
    }
}
