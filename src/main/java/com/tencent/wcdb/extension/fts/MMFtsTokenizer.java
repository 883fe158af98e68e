package com.tencent.wcdb.extension.fts;

import extension.TokenizerModule;

/**
 * Provider of mmfts tokenizer extension.
 */
public final class MMFtsTokenizer implements TokenizerModule {

    /** The instance of {@link MMFtsTokenizer}. */
    public static final TokenizerModule INSTANCE = new MMFtsTokenizer();

    /**
     * Called from native code with raw database and module handles; the Java side never calls it
     * directly.
     */
    private static native void nativeInitialize(long database, long module);
}
