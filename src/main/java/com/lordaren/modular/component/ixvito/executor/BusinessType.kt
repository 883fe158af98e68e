package com.lordaren.modular.component.ixvito.executor

enum class BusinessType {
    //普通obb加载
    NormalObb,

    //无网络缓存obb加载
    NoNetObb,

    //先加载无网络obb 不成功的话 在加载普通obb加载
    LocalAndNetObb,

    //普通合唱加载
    NormalChorus,

    //无网络合唱加载
    NoNetChorus,

    /**
     * Opus, VideoOpus, SingJceObb and SingJceChorus carry no comment on how they load.
     */
    Opus,

    VideoOpus,

    SingJceObb,

    SingJceChorus;
}
