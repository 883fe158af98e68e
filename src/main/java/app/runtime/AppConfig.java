/*
 * Works out the app's identity strings once, when the class initializes: package name, version
 * code, version name and build number, distribution channel, and the QUA strings built from them,
 * which buildUserAgent then puts into a cached user-agent. The static block's order is required,
 * since initQua reads versionName, buildNumber and channel, and the channel step runs while qua is
 * still empty, so isRdmTest is false during it. The getters only return those static fields.
 */
package app.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.channel.ChannelReader;
import app.context.AppContext;
import app.context.AppContextHolder;
import app.privacy.PrivacyServiceHelper;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.ApkUtils2;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import com.lordaren.modular.common.base.util.ZipCommentReader;
import com.lordaren.modular.component.service.privacy.IPrivacyService;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

public final class AppConfig {
    public static String appName = "weband";
    public static String buildNumber = null;
    public static String channel = "SJTX_D";
    public static String extraInfo = "";
    public static String extraKey = "";
    public static String extraTag = "";
    public static String extraValue = "";
    public static String logTag = "ConfigBase";
    public static String packageName = null;
    public static String qua = "";
    public static String qua2 = "";
    public static int versionCode;
    public static String versionName;
    public static String userAgent = null;

    static {
        // AppContextHolder must already hold the application before this class is first used; any
        // exception in this block fails class initialization.
        Context application = AppContextHolder.INSTANCE.getApplication();
        packageName = application.getPackageName();
        initVersionCode(application);
        initVersionName(application);
        initChannelId(application);
        initQua();
    }

    public static String buildUserAgent() {
        // Built on the first call and reused; later changes to locale or qua do not change it.
        if (userAgent == null) {
            Locale locale = Locale.getDefault();
            StringBuilder sb = new StringBuilder();
            String osRelease = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_RELEASE);
            // For release 13, locale en_US, model M1 and build ID X1 the inner text is "13; en-us;
            // M1 Build/X1", which fills the %s of the Mozilla template.
            if (osRelease.length() > 0) {
                sb.append(osRelease);
            } else {
                sb.append("1.0");
            }
            sb.append("; ");
            sb.append(locale.getLanguage().toLowerCase());
            String country = locale.getCountry();
            sb.append("-");
            sb.append(country.toLowerCase());
            // The model is added only on release builds, whose codename is "REL"; the hyphen above
            // is added even when the country is empty, giving for example "en-".
            if ("REL".equals(Build.VERSION.CODENAME)) {
                String model = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL);
                if (model.length() > 0) {
                    sb.append("; ");
                    sb.append(model);
                }
            }
            String buildId = Build.ID;
            if (buildId.length() > 0) {
                sb.append(" Build/");
                sb.append(buildId);
            }
            userAgent = String.format("Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Mobile Safari/533.1", sb) + " qua/" + getQua() + " " + appName + "/" + getVersionName();
        }
        return userAgent;
    }

    public static String getBuildNumber() {
        return buildNumber;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getExtraInfo() {
        return extraInfo;
    }

    public static String getExtraKey() {
        return extraKey;
    }

    public static String getExtraTag() {
        return extraTag;
    }

    public static String getExtraValue() {
        return extraValue;
    }

    public static String getQua() {
        return qua;
    }

    public static String getQua2() {
        return qua2;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void initChannelId(Context context) {
        LogUtil.i(logTag, "initChannelId");
        // Channel sources in order: debug forces RDM_T; otherwise the CHANNEL entry of
        // assets/channel.ini plus "_X"; otherwise the APK zip comment as it is; otherwise
        // ChannelReader. If all are empty, channel keeps its default.
        if (isDebug()) {
            LogUtil.i(logTag, "debug use :RDM_T");
            channel = "RDM_T";
        } else {
            Properties properties = new Properties();
            try {
                // A missing or unreadable file leaves properties empty, so the next sources are
                // tried.
                properties.load(context.getAssets().open("channel.ini"));
            } catch (IOException unused) {
                LogUtil.i(logTag, "read channel file error");
            }
            String channelId = "";
            String property = properties.getProperty("CHANNEL", "");
            LogUtil.i(logTag, "aseetQua qua = " + property);
            if (!TextMeasureUtil.isEmpty(property)) {
                LogUtil.i(logTag, "number qua = " + property);
                // CHANNEL=1001 in the file yields channel 1001_X.
                channelId = property + "_X";
            } else {
                String apkPath = ApkUtils2.getApkPath(context, packageName);
                if (!TextMeasureUtil.isEmpty(apkPath)) {
                    try {
                        String readZipComment = ZipCommentReader.readZipComment(new File(apkPath));
                        if (!TextMeasureUtil.isEmpty(readZipComment)) {
                            channelId = readZipComment;
                        }
                    } catch (IOException e) {
                        LogUtil.i(logTag, e.toString());
                    }
                }
            }
            if (TextMeasureUtil.isEmpty(channelId)) {
                LogUtil.i(logTag, "channelId null,try ChannelReaderUtil#getChannel!");
                try {
                    String readerChannel = ChannelReader.getChannel(context);
                    if (!TextMeasureUtil.isEmpty(readerChannel)) {
                        // The three listed values are kept as they are; any other reader value
                        // gets "_X" appended.
                        if (!readerChannel.equals("RDM_T") && !readerChannel.equals("NCHD_T") && !readerChannel.equals("SJTX_D")) {
                            channelId = readerChannel + "_X";
                        } else {
                            channelId = readerChannel;
                        }
                    }
                } catch (NullPointerException e2) {
                    LogUtil.e(logTag, "ChannelReaderUtil#getChannel fail");
                    e2.printStackTrace();
                }
            }
            if (!TextMeasureUtil.isEmpty(channelId)) {
                channel = channelId;
            }
            LogUtil.i(logTag, "current channel is " + channel);
        }
    }

    public static void initQua() {
        // A build number containing "dev" takes the version apart again at its last dot:
        // versionName 1.2.3 gives V1_AND_WB_1.2_3_ plus the channel; otherwise 1.2.3 with build
        // 456 gives V1_AND_WB_1.2.3_456_ plus the channel.
        if (buildNumber.contains("dev")) {
            String version = versionName;
            String substring = version.substring(0, version.lastIndexOf(46));
            String versionCopy = versionName;
            qua = "V1_AND_WB_" + substring + "_" + versionCopy.substring(versionCopy.lastIndexOf(46) + 1) + "_" + channel;
        } else {
            qua = "V1_AND_WB_" + versionName + "_" + buildNumber + "_" + channel;
        }
        LogUtil.i(logTag, "QUA = " + qua);
        qua2 = "AND_WB_" + versionName;
        // For channel RDM_T and versionName 1.2.3, qua2 becomes AND_WB_1.2.3_RDM.
        if (channel.startsWith("RDM")) {
            qua2 += "_RDM";
        }
    }

    public static void initVersionCode(Context context) {
        try {
            // If the package cannot be found the exception is ignored and versionCode stays 0.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
        }
    }

    public static void initVersionName(Context context) {
        try {
            String fullVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            versionName = fullVersion.substring(0, fullVersion.lastIndexOf(46));
            buildNumber = fullVersion.substring(fullVersion.lastIndexOf(46) + 1, fullVersion.length());
        } catch (Exception e) {
            LogUtil.e(logTag, e.getMessage(), e);
        }
    }

    public static boolean isDebug() {
        // Reads qua, so it only sees RDM_T after initQua has run.
        return isRdmTest() || AppContext.isDebug();
    }

    public static boolean isRdmTest() {
        // qua ends with the channel, so this is true when the channel ends in RDM_T.
        return qua.endsWith("RDM_T");
    }
}
