/*
 * Names the download paths for obb, chorus obb and work files. They differ by whether the network
 * is used, whether a local obb is tried first, or whether data is pulled straight through jce.
 * getAllBusinessTypes returns a new array of all nine constants in declaration order.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.executor;

public enum BusinessType {
    NormalObb, // 有网obb下载
    NoNetObb, // 无网obb下载
    LocalAndNetObb, // 优先读取本地obb，使用它解码，同时尝试下载网络obb
    NormalChorus, // 有网合唱obb下载
    NoNetChorus, // 无网合唱obb下载
    Opus, // 作品下载
    VideoOpus, // 视频作品下载
    SingJceObb,    // 直接通过jce拉取obb下载（不走预下载枚举）
    SingJceChorus; // 直接通过jce拉区obb下载（不走预下载枚举）

    public static final BusinessType[] getAllBusinessTypes() {
        return new BusinessType[] {
                NormalObb,
                NoNetObb,
                LocalAndNetObb,
                NormalChorus,
                NoNetChorus,
                Opus,
                VideoOpus,
                SingJceObb,
                SingJceChorus,
        };
    }
}
