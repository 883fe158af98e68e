// Stand-in for the beacon (analytics) SDK: one event, made by its builder.
package com.tencent.beacon.event.open;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one analytics event's app key, code, type and parameters; build() copies the builder's
 * parameters into an unmodifiable map, the type defaults to NORMAL, and withParams replaces
 * earlier parameters.
 */
public class BeaconEvent {
    private final String appKey;
    private final String code;
    private final Map<String, String> params;
    private final EventType type;

    private BeaconEvent(Builder builder) {
        appKey = builder.appKey;
        code = builder.code;
        params = Collections.unmodifiableMap(new HashMap<>(builder.params));
        type = builder.type;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCode() {
        return code;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public EventType getType() {
        return type;
    }

    public static class Builder {
        private String appKey;
        private String code;
        private final Map<String, String> params = new HashMap<>();
        private EventType type = EventType.NORMAL;

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withParams(Map<String, String> params) {
            this.params.clear();
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder withType(EventType type) {
            this.type = type;
            return this;
        }

        public BeaconEvent build() {
            return new BeaconEvent(this);
        }
    }
}
