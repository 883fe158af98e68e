/*
 * Maps I/O failures of image requests to numeric report codes, keeps a running average of image
 * load times, and forwards report data to a GlideReportProxy registered through init. Every report
 * method does nothing until init has supplied a non-null proxy. getGlideReportCode sorts failures
 * by message text first and then by exception type, and its isNetWork flag chooses between the
 * connection and download variants of each code. GlideReportObj gathers one request's URL, host,
 * port, headers, server IP and timing for reportGlideMM.
 */
package com.tencent.karaoke.glide.external_proxy;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.utils.GlideGlobal;
import com.tencent.karaoke.glide.utils.NetworkUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Request;

public class GlideReport {

    public static final String DIVIDER = "    ";

    /**
     * Codes -1 and -2 are generic, 0 is success, and the -200xx range marks specific network or
     * download failures.
     */
    public static final int GLIDE_RET_CODE_NO_RESPONSE                                  = -2;         //无http返回码
    public static final int GLIDE_RET_CODE_UNSPECIFIED                                  = -1;         //未明确网络异常
    public static final int GLIDE_RET_CODE_DOWNLOAD_SUCCESS                             = 0;          //下载返回成功
    public static final int GLIDE_RET_CODE_NETWORK_FAIL_NETWORK                         = -20001;     //无网络
    public static final int GLIDE_RET_CODE_DOWNLOAD_FAIL_NETWORK                        = -20002;     //无网络
    public static final int GLIDE_RET_CODE_DOWNLOAD_FAIL_UNKNOW                         = -20003;     //未明确网络异常
    public static final int GLIDE_RET_CODE_DOWNLOAD_SOCKET_FAIL_TIME_OUT                = -20004;     //Socket连接超时
    public static final int GLIDE_RET_CODE_DOWNLOAD_SUCCESS_TYPE_MISMATCH               = -20005;     //返回内容与type不匹配
    public static final int GLIDE_RET_CODE_DOWNLOAD_SUCCESS_LENGTH_MISMATCH             = -20006;     //"throw" Content-Length不一致
    public static final int GLIDE_RET_CODE_NETWORK_FAIL_UNKNOW                          = -20007;     //未明确网络异常
    public static final int GLIDE_RET_CODE_NETWORK_SOCKET_FAIL_TIME_OUT                 = -20008;     //Socket连接超时
    public static final int GLIDE_RET_CODE_NETWORK_FAIL_DNS_FAIL                        = -20009;     //查询DNS超时
    public static final int GLIDE_RET_CODE_NETWORK_CONNECT_FAIL_TIME_OUT                = -20010;     //Socket连接超时
    public static final int GLIDE_RET_CODE_DOWNLOAD_CONNECT_FAIL_TIME_OUT               = -20011;     //Connect连接超时
    public static final int GLIDE_RET_CODE_DOWNLOAD_FAIL_DNS_FAIL                       = -20012;     //查询DNS超时
    public static final int GLIDE_RET_CODE_DOWNLOAD_CONNECTION_CONNECTION_RESET         = -20013;     //Connection reset
    public static final int GLIDE_RET_CODE_DOWNLOAD_CONNECTION_CONNECTION_CLOSED        = -20014;     //Socket is closed

    private static final String TAG = "GlideReport";

    private static final String TAG_FAIL = "GlideReport_Fail";
    public static final String TAG_CONNECT = "连接失败-> ";
    public static final String TAG_DOWNLOAD = "下载失败-> ";

    /**
     * LEVEL_100 caps how many loads are counted; MEMORY_TIME is both the smallest load time that
     * is counted and the reporting interval, in loads.
     */
    private static final int LEVEL_100 = 100;
    private static final int MEMORY_TIME = 10;
    private static final int MAX_TIME = 1000;
    /**
     * Running totals shared by every caller and not reset in this class, so each report averages
     * over all loads counted since the process started.
     */
    private static float loadImageOtherCount;
    private static float loadImageMemoryCount;
    private static int loadImageTime;
    private static GlideReportProxy mGlideReportProxy;

    /**
     * The order of checks matters: cancellation, closed sockets, connection resets and a null
     * hostname are matched by text before the network state is queried, and cancelled requests and
     * null hostnames keep -1. Example: a SocketTimeoutException while the network is up gives
     * -20008 when isNetWork is true and -20004 otherwise, and any failure reaching the network
     * check with no network gives -20001 or -20002.
     */
    public static int getGlideReportCode(final boolean isNetWork, final IOException e) {
        int mRetCode = GLIDE_RET_CODE_UNSPECIFIED;
        String tag = isNetWork ? TAG_CONNECT : TAG_DOWNLOAD;
        // The lowercased toString holds the exception class name as well as its message.
        if (e.toString().toLowerCase().contains("canceled")) {
            LogUtil.i(TAG_FAIL, tag + "canceled:" + e);
        } else if (e instanceof SocketException && e.toString().toLowerCase().contains("closed")) {
            LogUtil.i(TAG_FAIL, tag + "closed:" + e);
            mRetCode = GLIDE_RET_CODE_DOWNLOAD_CONNECTION_CONNECTION_CLOSED;
        } else if (e instanceof SocketException && e.toString().toLowerCase().contains("connection reset")) {
            LogUtil.i(TAG_FAIL, tag + "reset:" + e);
            mRetCode = GLIDE_RET_CODE_DOWNLOAD_CONNECTION_CONNECTION_RESET;
        } else if (e instanceof UnknownHostException && e.toString().toLowerCase().contains("hostname == null")){
            LogUtil.i(TAG_FAIL, tag + "hostname == null:" + e);
        } else {
            LogUtil.i(TAG_FAIL, tag + e);
            // Only failures not matched above reach this point; without a network the exception
            // type is ignored.
            boolean haveNetwork = NetworkUtils.isNetworkAvailable(GlideGlobal.getContext());
            if (haveNetwork) {
                if (e instanceof SocketTimeoutException) {
                    mRetCode = isNetWork ? GLIDE_RET_CODE_NETWORK_SOCKET_FAIL_TIME_OUT : GLIDE_RET_CODE_DOWNLOAD_SOCKET_FAIL_TIME_OUT;
                } else if (e instanceof ConnectException) {
                    mRetCode = isNetWork ? GLIDE_RET_CODE_NETWORK_CONNECT_FAIL_TIME_OUT : GLIDE_RET_CODE_DOWNLOAD_CONNECT_FAIL_TIME_OUT;
                } else if (e instanceof UnknownHostException && e.toString().toLowerCase().contains("dns_look_up_fail")) {
                    mRetCode = isNetWork ? GLIDE_RET_CODE_NETWORK_FAIL_DNS_FAIL : GLIDE_RET_CODE_DOWNLOAD_FAIL_DNS_FAIL;
                } else if ((e instanceof SocketException) && e.toString().toLowerCase().contains("unreachable")){
                    mRetCode = isNetWork ? GLIDE_RET_CODE_NETWORK_FAIL_NETWORK : GLIDE_RET_CODE_DOWNLOAD_FAIL_NETWORK;
                } else {
                    mRetCode = isNetWork ? GLIDE_RET_CODE_NETWORK_FAIL_UNKNOW : GLIDE_RET_CODE_DOWNLOAD_FAIL_UNKNOW;
                }
            } else {
                mRetCode = isNetWork ? GLIDE_RET_CODE_NETWORK_FAIL_NETWORK : GLIDE_RET_CODE_DOWNLOAD_FAIL_NETWORK;
            }
        }
        return mRetCode;
    }

    /**
     * Passing null turns all reporting off again.
     */
    public static void init(GlideReportProxy glideReportProxy){
        mGlideReportProxy = glideReportProxy;
    }

    /**
     * 记录时间和个数，超过100不统计
     * @param time
     */
    public static void recordImageCountAndTime(long time){
        // After the count passes 100, nothing more is recorded, so the last report goes out at 100
        // loads.
        if (loadImageOtherCount > LEVEL_100 ){
            return;
        }
        // Times below 10 or above 1000 are dropped without being counted.
        if (time < MEMORY_TIME  || time > MAX_TIME) {
            return;
        }
        loadImageOtherCount = loadImageOtherCount + 1;
        loadImageTime = (int) (loadImageTime + time);
        if (loadImageOtherCount == 0){
            return;
        }
        // A report goes out on every tenth counted load. Example: ten loads totalling 2500 report
        // count 10 and average 250; twenty loads totalling 6000 report 20 and 300.
        int z = (int) (loadImageOtherCount % MEMORY_TIME);
        if ( z == 0 ){
            LogUtil.d(TAG,"loadImageCount " + loadImageOtherCount + " average " + (loadImageTime / loadImageOtherCount));
            int loadCount = (int)loadImageOtherCount;
            // The count is a float, so this is a float division, cut down to long for the report.
            long averageTime = (long) (loadImageTime / loadImageOtherCount);
            reportImageCountAndTime(loadCount,averageTime);
        }
    }

    public static  void reportBeforeDownload(String url){
        if (mGlideReportProxy != null){
            mGlideReportProxy.reportBeforeDownload(url);
        }
    }


    public static void reportGlideMM(GlideReportObj glideReportObj) {
        if (mGlideReportProxy != null){
            mGlideReportProxy.reportDownload(glideReportObj);
        }
    }

    /**
     * 上报图片加载个数和平均耗时
     * @param count
     * @param time
     */
    private static void reportImageCountAndTime(int count,long time){
        if (mGlideReportProxy != null){
            mGlideReportProxy.reportImageTimeAndCount(count, time);
        }
    }

    /**
     * Holds the outcome of one request for reportGlideMM; all fields are public and can be
     * changed, and the constructor accepts a null request or null headers.
     */
    public static class GlideReportObj {
        public String url;
        public String headers;
        public long fileSize;
        public String read16Byte;
        public long downloadCost;
        public long downloadStart;
        public int retCode;
        public int responseCode;
        public String errMsg;
        public String cdn;
        public String dnscovertIp;
        public String cdnIp;
        public int port;

        public GlideReportObj(Request request, Headers headers, long fileSize, String read16Byte, long downloadCost, long downloadStart, int retCode, int responseCode, String errMsg){
            if (request != null){
                if (request.url() != null){
                    this.url = request.url().toString();
                    this.cdn = request.url().host();
                    this.port = request.url().port();
                    // dnscovertIp comes from GlideDns.getDns with the request host and 1.
                    this.dnscovertIp = GlideDns.getDns(this.cdn, 1);
                }
                if (request.headers() != null){
                    this.headers = request.headers().toString();
                    this.cdnIp = request.headers().get("x-server-ip") ;
                }
            }
            // Response headers, if given, replace the header string and cdnIp taken from the
            // request, so cdnIp becomes null when the response lacks x-server-ip.
            if (headers != null){
                this.headers = headers.toString();
                this.cdnIp = headers.get("x-server-ip") ;
            }
            this.fileSize = fileSize;
            this.read16Byte = read16Byte;
            this.downloadCost = downloadCost;
            this.downloadStart = downloadStart;
            this.retCode = retCode;
            this.responseCode = responseCode;
            this.errMsg = errMsg;
        }
    }

    /**
     * Supplied to init, it receives every report this class makes: the URL before a download, one
     * GlideReportObj per request, and the periodic count with its average time.
     */
    public interface GlideReportProxy {
        void reportBeforeDownload(String url);
        void reportDownload(GlideReportObj glideReportObj);
        void reportImageTimeAndCount(int count, long time);
    }
}
