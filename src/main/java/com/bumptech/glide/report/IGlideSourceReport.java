/*
 * A single-method callback; the implementer gets one key and one string map for each event
 * reported.
 */
package com.bumptech.glide.report;

import java.util.Map;

/**
 * Receives GlideSourceReport's events: the event key and its values.
 */
public interface IGlideSourceReport {

    void report(String key, Map<String, String> map);
}
