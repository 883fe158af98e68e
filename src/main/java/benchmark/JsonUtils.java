package benchmark;

import com.google.gson.Gson;

public class JsonUtils {
    /**
     * One parser instance shared by the cache, the manager and the GPU task for all JSON reads and
     * writes.
     */
    public static final Gson jsonParser = new Gson();
}
