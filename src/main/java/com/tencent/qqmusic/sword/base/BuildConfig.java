package com.tencent.qqmusic.sword.base;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.tencent.qqmusic.sword.base";
    public static final String BUILD_TYPE = "release";
    public static final String PIPELINE_ID = "p-d481d1f81c4547d1b9765d79c5564fff";
    public static final String BUILD_N0 = "b-e8589352274740099eb6f4a18f4408fb";
    public static final String GIT_BRANCH = "develop/3.5.0";
    public static final String BUILD_NUMBER = "472";
    public static final String VERSION = "3.5.12-develop/3.5.0-c9a375936193af31dae5d2b4d64c7c47ca917564";
}
