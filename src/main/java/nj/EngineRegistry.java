/*
 * A static map from engine id to bridge; ConcurrentHashMap lets pages register and native modules
 * look up from different threads.
 */
package nj;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sj.ApiBridge;

/**
 * The bridge of each running engine, by engine id. A page registers its bridge once its engine is
 * up and unregisters it on destroy; the native modules look it up on every call (get, getBridge
 * and find are the same lookup) and get null when none is registered.
 */
public final class EngineRegistry {

    private static final Map<Integer, ApiBridge> BRIDGES = new ConcurrentHashMap<>();

    private EngineRegistry() {
    }

    public static void register(int engineId, ApiBridge bridge) {
        // Registering again under the same id replaces the earlier bridge; ConcurrentHashMap
        // refuses a null bridge with an exception.
        BRIDGES.put(engineId, bridge);
    }

    public static void unregister(int engineId) {
        // Removing an id that is not there does nothing.
        BRIDGES.remove(engineId);
    }

    public static ApiBridge get(int engineId) {
        return BRIDGES.get(engineId);
    }

    public static ApiBridge getBridge(int engineId) {
        return get(engineId);
    }

    public static ApiBridge find(int engineId) {
        return get(engineId);
    }
}
