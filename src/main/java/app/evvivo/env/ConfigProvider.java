/*
 * Contract for a global configuration source that supplies a key string plus engine-parameter,
 * drawer and decoder implementations, of which only the drawer may not be null.
 */
package app.evvivo.env;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telriren.EvvivoEngineParamsProvider;
import decoder.DecoderSource;

/**
 * 全局配置提供接口：提供密钥及各组件的实现
 */
public interface ConfigProvider {

    String getKey();

    @Nullable
    EvvivoEngineParamsProvider getLayerFactory();

    @NonNull
    EvvivoEnv getDrawerProvider();

    @Nullable
    DecoderSource getDecoderSource();

}
