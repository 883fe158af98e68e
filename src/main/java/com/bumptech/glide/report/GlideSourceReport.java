/*
 * Collects Glide bitmap and pool statistics into string maps and forwards them, under fixed event
 * keys, to a single reporter set through registration. needReport acts as a sampling gate: it
 * answers false until a non-null reporter is registered, and afterwards passes about one call in a
 * thousand. The report methods do not consult that gate themselves; they only skip forwarding when
 * no reporter is registered. Unregistering clears both the reporter and the gate.
 */
package com.bumptech.glide.report;

import com.tencent.component.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于统计glide源码的情况
 */
public class GlideSourceReport {

    private static final String TAG = "GlideSourceReport";

    /**
     * The single registered sink; while it is null, every report is dropped.
     */
    private static IGlideSourceReport sIGlideSourceReport = null;

    /**
     * Set only by registering a non-null reporter and cleared by unregistering; it is read only by
     * needReport.
     */
    private static boolean needReport;

    public static boolean needReport() {

        if (!needReport) {
            return false;
        }
        // 只要0.1%
        double random = Math.random();
        // Math.random returns a value in [0,1), so only values up to 0.001 pass; for example,
        // 0.0004 returns true and 0.37 returns false.
        if (random > 0.001d) {
            return false;
        }
        return true;
    }

    public static void registerIGlideSourceReport(IGlideSourceReport iGlideSourceReport) {
        GlideSourceReport.sIGlideSourceReport = iGlideSourceReport;
        // Registering null clears the reporter but leaves the needReport flag as it was.
        if (null != iGlideSourceReport) {
            needReport = true;
            LogUtil.i(TAG, "registerIGlideSourceReport: " + needReport);
        }
    }

    private static void report(String key, Map<String, String> map) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if another thread unregisters in between.
        IGlideSourceReport iGlideSourceReport = sIGlideSourceReport;
        if (null != iGlideSourceReport) {
            iGlideSourceReport.report(key, map);
        }
    }

    public static void reportCreateBitmap(long bp_w, long bp_h, int bp_s, String bp_config) {
        Map<String, String> map = new HashMap<String, String>();
        // Numbers become strings through concatenation with an empty string; bp_config is stored
        // as given and may be null.
        map.put("bp_w", bp_w + "");
        map.put("bp_h", bp_h + "");
        map.put("bp_s", bp_s + "");
        map.put("bp_config", bp_config);
        report("glide_create", map);

    }

    public static void reportPoolHit(int hits, int misses, int puts, int evictions, long currentSize, long maxSize) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("hits", hits + "");
        map.put("misses", misses + "");
        map.put("puts", puts + "");
        map.put("evictions", evictions + "");
        map.put("currentSize", currentSize + "");
        map.put("maxSize", maxSize + "");
        report("glide_hit", map);
    }

    public static void reportScale(int sourceWidth,
            int sourceHeight,
            int targetWidth,
            int targetHeight,
            float exactScaleFactor,
            double adjustedScaleFactor,
            int inTargetDensity,
            int inDensity,
            String downsampleStrategy) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("sourceWidth", sourceWidth + "");
        map.put("sourceHeight", sourceHeight + "");
        map.put("targetWidth", targetWidth + "");
        map.put("targetHeight", targetHeight + "");
        map.put("exactScaleFactor", exactScaleFactor + "");
        map.put("adjustedScaleFactor", adjustedScaleFactor + "");
        map.put("inTargetDensity", inTargetDensity + "");
        map.put("inDensity", inDensity + "");
        map.put("downsampleStrategy", downsampleStrategy);
        report("glide_scale", map);
    }

    public static void unregisterIGlideSourceReport(IGlideSourceReport iGlideSourceReport) {
        GlideSourceReport.sIGlideSourceReport = null;
        GlideSourceReport.needReport = false;
    }
}
