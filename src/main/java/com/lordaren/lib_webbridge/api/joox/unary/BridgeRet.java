package com.lordaren.lib_webbridge.api.joox.unary;

public class BridgeRet {
    /**
     * Boxed so an unset code stays null rather than reading as 0 (success).
     */
    public Long code;
    // 固定不同的 retCode 代表不同的语义。
    // 均可返回的错误
    /**
     * 0: 成功。
     * -2001: 参数不正确。
     * -2003: 未授权用户。
     * -2005: 模块不存在。
     * -2006: 方法不存在。
     * <p>
     * 方法直为 fail 的错误
     * -10000：系统错误。
     */
}
