/*
 * Supplies a ConfigProvider built as an anonymous class. Its getters return a constant key string,
 * the shared Defaults.decoderSource, a new DefaultCache and a new EvvivoWebModuleProvider.
 */
package app.config2;

import decoder.DecoderSource;

import defaults.DefaultCache;
import defaults.Defaults;

import app.evvivo.env.ConfigProvider;
import app.evvivo.env.EvvivoEnv;

import telriren.EvvivoEngineParamsProvider;

import supplier.ConfigSupplier;

import evvivo.webbridge.EvvivoWebModuleProvider;

public class ConfigFactory implements ConfigSupplier<ConfigProvider> {
  @Override
  public ConfigProvider get() {
    // Each get() call builds a separate provider object, and nothing is cached between calls.
    return new ConfigProvider() {
      @Override
      public String getKey() {
        return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+3RIHCUCaNShDfCKLFO+8enuP\n"
            + "q11xCXsgavUw/UzmtN6xB9vvauW+XQ6a7jCnwHUgh1UaYfqnzQPMqyc0fFCY3nF7\n"
            + "Wzgish7/m6179rbQqHUXqljsZHtcO8fJBsnv8wXIV5fjipovfF5JgSufPeTscoib\n"
            + "jh5PFIjLhhVUFv3cPQIDAQAB";
      }

      @Override
      public DecoderSource getDecoderSource() {
        return Defaults.decoderSource;
      }

      @Override
      public EvvivoEngineParamsProvider getLayerFactory() {
        // Returns a new DefaultCache on every call, so callers never share one instance through
        // this method.
        return new DefaultCache();
      }

      // Returns a new EvvivoWebModuleProvider on every call.
      @Override
      public EvvivoEnv getDrawerProvider() {
        return new EvvivoWebModuleProvider();
      }
    };
  }
}
