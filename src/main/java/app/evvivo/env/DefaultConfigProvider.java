/*
 * Fallback configuration that returns a fixed constant string as the key, a new DefaultCache and a
 * new EmptyEvvivoEnv on each call, and the shared Defaults.INSTANCE as the decoder source.
 */
package app.evvivo.env;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telriren.EvvivoEngineParamsProvider;
import decoder.DecoderSource;
import defaults.DefaultCache;
import defaults.Defaults;

public class DefaultConfigProvider implements ConfigProvider {

    @Override
    public String getKey() {
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+3RIHCUCaNShDfCKLFO+8enuP\n" +
                "q11xCXsgavUw/UzmtN6xB9vvauW+XQ6a7jCnwHUgh1UaYfqnzQPMqyc0fFCY3nF7\n" +
                "Wzgish7/m6179rbQqHUXqljsZHtcO8fJBsnv8wXIV5fjipovfF5JgSufPeTscoib\n" +
                "jh5PFIjLhhVUFv3cPQIDAQAB";
    }

    @Nullable
    @Override
    public EvvivoEngineParamsProvider getLayerFactory() {
        // A fresh cache is built on every call, so a caller that needs one shared cache must keep
        // the first result.
        return new DefaultCache();
    }

    @NonNull
    @Override
    public EvvivoEnv getDrawerProvider() {
        return new EmptyEvvivoEnv();
    }

    @Override
    public DecoderSource getDecoderSource() {
        return Defaults.INSTANCE;
    }
}
