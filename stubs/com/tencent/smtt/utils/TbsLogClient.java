// Stand-in for the X5 (smtt) web view SDK: the log sink the app hands to QbSdk.
package com.tencent.smtt.utils;

import android.content.Context;

public class TbsLogClient {
    public TbsLogClient(Context context) {
    }

    public void d(String tag, String message) {
    }

    public void e(String tag, String message) {
    }

    public void i(String tag, String message) {
    }

    public void v(String tag, String message) {
    }

    public void w(String tag, String message) {
    }
}
