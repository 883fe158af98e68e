// Stand-in for the maker's Midas pay SDK (a billing service that can't be had here). It takes the
// set-up calls and answers every purchase as unpaid: no payment is ever made or granted.
package com.tencent.midas.api;

import android.app.Activity;
import android.content.Context;

import com.tencent.midas.api.request.APMidasBaseRequest;

public class APMidasPayAPI {
    public static final int PAYRESULT_SUCC = 0;
    public static final int PAYRESULT_UNPAID = 2;

    public interface PayCallBack {
        void onPayResult(int resultCode, long realSaveNum, String message);
    }

    public static void setEnv(String newEnv) {
    }

    public static void setLogEnable(boolean enable) {
    }

    public static void init(Context context, APMidasBaseRequest request) {
    }

    /**
     * Answers at once on the caller's thread, where Midas opens its payment screen first.
     */
    public static void launchPay(Activity activity, APMidasBaseRequest request, PayCallBack callBack) {
        if (callBack != null) {
            callBack.onPayResult(PAYRESULT_UNPAID, 0, "unpaid");
        }
    }
}
