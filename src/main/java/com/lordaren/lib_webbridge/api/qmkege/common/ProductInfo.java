package com.lordaren.lib_webbridge.api.qmkege.common;

/**
 * One purchasable product shown in the iOS upgrade popup; prices are Long and may be null.
 */
public class ProductInfo {

    //产品id
    public String strProductId;
    //产品ID类型
    public Long uProductType;
    //原价
    public Long uBasePrice;
    //售卖价
    public Long uSalePrice;
    //标题
    public String strTitle;
    //最优价标签
    public Boolean bBestPriceFlag;
}
