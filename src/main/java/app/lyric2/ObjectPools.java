/*
 * Holds lazily built cache holders as static LazyValue fields. Each anonymous subclass's create
 * supplies a new cache instance. obtainLyricEntry reads lyricFactory through getOrCompute, passing
 * null for its Void argument. entryFactory is not final, unlike the other two fields.
 */
package app.lyric2;

import cache.LazyValue;
import cache.LoadedObbligatoIdCache;
import cache.QrcMemoryCache;
import cache.QrcMemoryCacheWithVersion;

public class ObjectPools {
    public static final LazyValue<QrcMemoryCache, Void> lyricFactory = new LazyValue<QrcMemoryCache, Void>() {
        @Override
        public QrcMemoryCache create(Void arg) {
            return new QrcMemoryCache();
        }
    };

    public static final LazyValue<QrcMemoryCacheWithVersion, Void> dataFactory = new LazyValue<QrcMemoryCacheWithVersion, Void>() {
        @Override
        public QrcMemoryCacheWithVersion create(Void arg) {
            return new QrcMemoryCacheWithVersion();
        }
    };

    public static LazyValue<LoadedObbligatoIdCache, Void> entryFactory = new LazyValue<LoadedObbligatoIdCache, Void>() {
        @Override
        public LoadedObbligatoIdCache create(Void arg) {
            return new LoadedObbligatoIdCache();
        }
    };

    public static QrcMemoryCache obtainLyricEntry() {
        return lyricFactory.getOrCompute(null);
    }
}
