/*
 * Maps numeric WNS error codes to user-facing text. A static block fills two SparseArray tables
 * with string resource ids once, when the class loads. getErrorMessage resolves a code through
 * errorMessages, where several ranges of codes share one anchor entry, then through the native WNS
 * library for negative codes, and finally falls back to a fixed generic text, so it never returns
 * null. getMessageOrDefault lets callers keep their own text for the retry codes.
 * getLoginErrorMessage puts login-specific texts from the native config on top of the same lookup.
 */
package app.wns.migrate;

import android.util.SparseArray;

import app.base.AppContextHolder;
import app.resources3.StringResources;

import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsNative;

import java.util.HashSet;
import java.util.Set;

public final class ErrorCodes
{
    /**
     * Codes for which getMessageOrDefault returns the caller's own text instead of the table
     * message. The set is filled once in the static block below and stays a plain public mutable
     * HashSet afterwards.
     */
    public static final Set<Integer> ALLOWED_RETRY_CODES = new HashSet<>();

    /**
     * Resource ids, not strings, are stored, so lookupString resolves the text against the
     * application context at lookup time. SparseArray.get yields null for a code with no entry,
     * and lookupString passes that null through.
     */
    public static SparseArray<Integer> errorMessages;
    public static SparseArray<Integer> sdkErrorMessages;

    /**
     * Runs once at class load. Many codes share one resource id; for example 516, -602 and -620
     * all map to wns_error_code_10. A later put with an existing key would replace the earlier id,
     * since a SparseArray keeps one value per key.
     */
    static
    {
        ALLOWED_RETRY_CODES.add(1941);
        ALLOWED_RETRY_CODES.add(1950);
        ALLOWED_RETRY_CODES.add(1951);
        ALLOWED_RETRY_CODES.add(1952);
        ALLOWED_RETRY_CODES.add(1953);
        ALLOWED_RETRY_CODES.add(1954);

        // 错误码消息映射初始化
        errorMessages = new SparseArray<>();
        sdkErrorMessages = new SparseArray<>();

        errorMessages.put(0, StringResources.wns_error_code_4);
        errorMessages.put(-620, StringResources.wns_error_code_10);
        errorMessages.put(-621, StringResources.wns_error_code_39);
        errorMessages.put(-622, StringResources.wns_error_code_39);
        errorMessages.put(516, StringResources.wns_error_code_10);
        errorMessages.put(517, StringResources.wns_error_code_40);
        errorMessages.put(518, StringResources.wns_error_code_40);
        errorMessages.put(-602, StringResources.wns_error_code_10);
        errorMessages.put(-606, StringResources.wns_error_code_40);
        errorMessages.put(-101, StringResources.wns_error_code_40);
        errorMessages.put(526, StringResources.wns_error_code_40);
        errorMessages.put(-601, StringResources.wns_error_code_40);
        errorMessages.put(528, StringResources.wns_error_code_3);
        errorMessages.put(-808, StringResources.wns_error_code_41);

        // Gaps in this hex block, such as 0x000D and 0x0011, have no entry. Being positive, they
        // skip the native lookup and end at the default text in getErrorMessage.
        errorMessages.put(0x0001, StringResources.wns_error_code_25);
        errorMessages.put(0x0002, StringResources.wns_error_code_35);
        errorMessages.put(0x0003, StringResources.wns_error_code_44);
        errorMessages.put(0x0004, StringResources.wns_error_code_36);
        errorMessages.put(0x0005, StringResources.wns_error_code_37);
        errorMessages.put(0x0006, StringResources.wns_error_code_37);
        errorMessages.put(0x0007, StringResources.wns_error_code_45);
        errorMessages.put(0x0008, StringResources.wns_error_code_42);
        errorMessages.put(0x0009, StringResources.wns_error_code_40);
        errorMessages.put(0x000A, StringResources.wns_error_code_40);
        errorMessages.put(0x000B, StringResources.wns_error_code_40);
        errorMessages.put(0x000C, StringResources.wns_error_code_37);
        errorMessages.put(0x000E, StringResources.wns_error_code_40);
        errorMessages.put(0x000F, StringResources.wns_error_code_27);
        errorMessages.put(0x0010, StringResources.wns_error_code_44);
        errorMessages.put(0x0012, StringResources.wns_error_code_37);
        errorMessages.put(0x0020, StringResources.wns_error_code_33);
        errorMessages.put(0x0021, StringResources.wns_error_code_31);
        errorMessages.put(0x0028, StringResources.wns_error_code_32);
        errorMessages.put(0x0029, StringResources.wns_error_code_29);
        errorMessages.put(0x002A, StringResources.wns_error_code_30);
        errorMessages.put(0x002B, StringResources.wns_error_code_37);
        errorMessages.put(0x002C, StringResources.wns_error_code_37);
        errorMessages.put(0x0030, StringResources.wns_error_code_45);
        errorMessages.put(0x0071, StringResources.wns_error_code_45);
        errorMessages.put(0x0080, StringResources.wns_error_code_45);
        errorMessages.put(0x0081, StringResources.wns_error_code_40);
        errorMessages.put(0x009A, StringResources.wns_error_code_40);
        errorMessages.put(0x0082, StringResources.wns_error_code_37);
        errorMessages.put(0x0083, StringResources.wns_error_code_37);
        errorMessages.put(0x0084, StringResources.wns_error_code_40);
        errorMessages.put(0x0085, StringResources.wns_error_code_40);
        errorMessages.put(0x0086, StringResources.wns_error_code_40);
        errorMessages.put(0x00A0, StringResources.wns_error_code_34);
        errorMessages.put(0x00A1, StringResources.wns_error_code_34);
        errorMessages.put(0x00A2, StringResources.wns_error_code_34);
        errorMessages.put(0x00A3, StringResources.wns_error_code_34);

        sdkErrorMessages.put(-1000, StringResources.wns_error_code_39);
        sdkErrorMessages.put(112, StringResources.wns_error_code_46);
        sdkErrorMessages.put(111, StringResources.wns_error_code_38);
        sdkErrorMessages.put(113, StringResources.wns_error_code_46);
        sdkErrorMessages.put(114, StringResources.wns_error_code_43);
        sdkErrorMessages.put(115, StringResources.wns_error_code_9);
        sdkErrorMessages.put(116, StringResources.wns_error_code_46);
        sdkErrorMessages.put(117, StringResources.wns_error_code_46);
        sdkErrorMessages.put(118, StringResources.wns_error_code_13);
        sdkErrorMessages.put(119, StringResources.wns_error_code_46);
        sdkErrorMessages.put(120, StringResources.wns_error_code_19);
        sdkErrorMessages.put(121, StringResources.wns_error_code_46);
        sdkErrorMessages.put(122, StringResources.wns_error_code_46);
        sdkErrorMessages.put(123, StringResources.wns_error_code_40);
        sdkErrorMessages.put(124, StringResources.wns_error_code_40);
        sdkErrorMessages.put(125, StringResources.wns_error_code_40);
        sdkErrorMessages.put(126, StringResources.wns_error_code_24);
        sdkErrorMessages.put(127, StringResources.wns_error_code_5);
        sdkErrorMessages.put(128, StringResources.wns_error_code_22);
        sdkErrorMessages.put(130, StringResources.wns_error_code_6);
        sdkErrorMessages.put(131, StringResources.wns_error_code_7);
        sdkErrorMessages.put(132, StringResources.wns_error_code_8);
        sdkErrorMessages.put(133, StringResources.wns_error_code_1);
        sdkErrorMessages.put(134, StringResources.wns_error_code_23);
        sdkErrorMessages.put(135, StringResources.wns_error_code_47);
        sdkErrorMessages.put(136, StringResources.wns_error_code_46);
        sdkErrorMessages.put(137, StringResources.wns_error_code_21);
        sdkErrorMessages.put(138, StringResources.wns_error_code_14);
        sdkErrorMessages.put(139, StringResources.wns_error_code_2);
        sdkErrorMessages.put(140, StringResources.wns_error_code_21);
        sdkErrorMessages.put(200, StringResources.wns_error_code_46);
        sdkErrorMessages.put(-14408, StringResources.wns_error_code_18);

        // These entries also go into errorMessages. 0x0FA1, 0x0FAB, 0x0FB5 and 0x0FBF are the
        // anchor codes that getErrorMessage reuses for whole ranges of neighbouring codes.
        errorMessages.put(256, StringResources.wns_error_code_40);
        errorMessages.put(263, StringResources.wns_error_code_40);
        errorMessages.put(264, StringResources.wns_error_code_37);
        errorMessages.put(272, StringResources.wns_error_code_26);
        errorMessages.put(0x0773, StringResources.wns_error_code_28);
        errorMessages.put(0x0FA1, StringResources.wns_error_code_17);
        errorMessages.put(0x0FAB, StringResources.wns_error_code_20);
        errorMessages.put(0x0FB5, StringResources.wns_error_code_15);
        errorMessages.put(0x0FBF, StringResources.wns_error_code_16);
        errorMessages.put(0x0249, StringResources.wns_error_code_12);
    }

    /**
     * Example: 0x0FA5 has no entry of its own but falls in 0x0FA1..0x0FAA, so it resolves through
     * the 0x0FA1 entry to wns_error_code_17. By contrast, -620 hits its direct entry,
     * wns_error_code_10.
     */
    public static String getErrorMessage(final int errcode) {
        SparseArray<Integer> assocMessage = errorMessages;
        String message = null;
        if (assocMessage != null) {
            // 先查一般错误码对应
            message = lookupString(assocMessage.get(errcode));
            // The range checks run after the direct lookup and replace its result for any code
            // inside a range, so a range's anchor entry wins over a per-code entry within that
            // range.
            if (errcode >= 0x0960 && errcode < 0x09C3)
                message = lookupString(assocMessage.get(0x0960));
            else if (errcode >= 0x0FA1 && errcode <= 0x0FAA)
                message = lookupString(assocMessage.get(0x0FA1));
            else if (errcode >= 0x0FAB && errcode <= 0x0FB4)
                message = lookupString(assocMessage.get(0x0FAB));
            else if (errcode >= 0x0FB5 && errcode <= 0x0FBE)
                message = lookupString(assocMessage.get(0x0FB5));
            else if (errcode >= 0x0FBF && errcode <= 0x0FC8)
                message = lookupString(assocMessage.get(0x0FBF));
        }

        // 再查WNS C库
        if (message == null && errcode < 0 && WnsGlobal.getClient().getPlatform() != 2) {
            // Reached only when no table entry gave text, the code is negative and the client
            // platform is not 2.
            message = WnsNative.nativeGetErrorMsg(errcode);
        }

        // This fallback guarantees a non-null result. getLoginErrorMessage compares against this
        // exact text, so changing it here means changing it there too.
        if (message == null) {
            message = "操作失败，请稍后重试";
        }

        return message;
    }

    /**
     * Returns default_value only when it is non-null and errcode is in ALLOWED_RETRY_CODES. For
     * example, (1950, "x") gives "x", while (1940, "x") and (1950, null) both go through
     * getErrorMessage.
     */
    public static String getMessageOrDefault(final int errcode, final String default_value) {
        if (default_value != null && ALLOWED_RETRY_CODES.contains(errcode))
            return default_value;
        else
            return getErrorMessage(errcode);
    }

    /**
     * A null id, meaning the table had no entry, yields null so that the caller moves on to its
     * next fallback; otherwise the id is resolved through the application context.
     */
    public static String lookupString(final Integer id) {
        if (id == null) {
            return null;
        }
        return AppContextHolder.getContext().getString(id);
    }

    /**
     * Code 0x248 reads the native config key ExpireTimeMsg. Codes 0x249, 0x795 and 0x79E through
     * 0x7A1 read ReLoginMsg. Either case falls back to the login default text when the config
     * returns null. All other codes use the general lookup, and its generic default is then
     * swapped for the login default, while a table message is kept as it is.
     */
    public static String getLoginErrorMessage(final int errcode) {
        String Configmessage = null;
        String message = null;
        switch (errcode) {
            case
                    0x248:
                // 从配置载入错误信息
                Configmessage = WnsNative.nativeGetConfigErrorMessage("ExpireTimeMsg");
                if (Configmessage != null) {
                    message = Configmessage;
                } else {
                    message = "登录失败，请稍后重试";
                }
                break;
            case
                    0x249:
            case
                    0x795:
            case
                    0x79E:
            case
                    0x79F:
            case
                    0x7A0:
            case
                    0x7A1:
                // 从配置载入错误信息
                Configmessage = WnsNative.nativeGetConfigErrorMessage("ReLoginMsg");
                if (Configmessage != null) {
                    message = Configmessage;
                } else {
                    message = "登录失败，请稍后重试";
                }
                break;
        }
        // message is still null here only for codes outside both case groups, because each case
        // assigns it on every path.
        if (message == null) {
            message = getMessage(errcode);
        }
        // equals cannot throw here, because getMessage always returns non-null text.
        if (message.equals("操作失败，请稍后重试")) {
            message = "登录失败，请稍后重试";
        }
        return message;
    }


    public static String getMessage(final int errcode)
    {
        return getErrorMessage(errcode);
    }
}
