/*
 * Response struct carrying a single BannerConfigItem under tag 0. writeTo leaves the tag out when
 * the item is null.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCentralBannersRsp extends JceStruct {
    /**
     * A shared default BannerConfigItem is the read template for tag 0. It is one object for all
     * instances.
     */
    public static BannerConfigItem cache_bannerConfig = new BannerConfigItem();
    public BannerConfigItem bannerConfig = null;

    public GetCentralBannersRsp() {
    }

    public GetCentralBannersRsp(BannerConfigItem bannerConfig) {
        this.bannerConfig = bannerConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bannerConfig = (BannerConfigItem) jceInputStream.read(cache_bannerConfig, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        BannerConfigItem bannerConfig = this.bannerConfig;
        if (bannerConfig != null) {
            jceOutputStream.write(bannerConfig, 0);
        }
    }
}
