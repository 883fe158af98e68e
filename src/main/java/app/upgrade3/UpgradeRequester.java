package app.upgrade3;

/**
 * 升级请求接口
 */
public interface UpgradeRequester {

    /**
     * 请求升级
     *
     * @param scheme        url scheme
     * @param url           url
     * @param booleanResult 请求结果回调
     */
    void request(String scheme, String url, BooleanCallback booleanResult);

    /**
     * 请求结果回调
     */
    interface BooleanCallback {
        /**
         * 请求结果
         *
         * @param requested 请求结果
         */
        void onResult(boolean requested);
    }

}
