package com.lordaren.town.base.common.constant;

public enum GuideUserViewConst$Shape {
    CIRCULAR,// 圆形
    ELLIPSE,// 椭圆形
    RECTANGULAR,// 矩形
    /**
     * NONE stands for no shape.
     */
    NONE
}
