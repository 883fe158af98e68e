/*
 * Int constants used as text-size dimension resource IDs. The _dp variants are separate entries
 * with their own IDs, and t13 and t15 have no _dp entry.
 */
package app.base;

/**
 * 文本尺寸资源ID
 */
public final class TextSizeRes {
    public static final int t10 = 2131166093;
    public static final int t10_dp = 2131166094;
    public static final int t12 = 2131166095;
    public static final int t12_dp = 2131166096;
    public static final int t13 = 2131166097;
    public static final int t14 = 2131166098;
    public static final int t14_dp = 2131166099;
    public static final int t15 = 2131166100;
    public static final int t16 = 2131166101;

    public static final int t16_dp = 2131166102;
    public static final int t18 = 2131166103;
    public static final int t18_dp = 2131166104;

}
