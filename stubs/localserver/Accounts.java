// Part of the local stand-in server: what it keeps for each account (by uid, in memory) and the
// business answers computed from that.
//   Real name: a two- or three-element verify (GetTwoElementReq / GetThreeElementReq, name and id
//     number Base64-encoded) whose id number is well formed (17 digits and the check character of
//     GB 11643) is remembered for the uid and answered with retCode 0; any other gets retCode -1.
//     real_info (SafetyRealInfoQueryReq) answers status 1 (certified) with the remembered name, the
//     id number masked, the phone decoded, all three also as sent (encoded), or status 0 when none
//     is kept.
//   SMS codes: sms_send (CapValidateSmsSendReq) makes a random six-digit code for the phone and
//     writes it to sms-codes.properties in the files folder (phone=code), where a user reads it;
//     sms_verify (SmsCodeVerifyReq) with the code written for that phone answers iRet 0, with any
//     other iRet -1 and its message.
//   Red dots: get_tab_red_dot (GetTabRedDotReq) counts from the IM messages the server holds for
//     the account after the read cursor (an IM sequence number; 0 when it is none): the users whose
//     first message to it came after the cursor are its new friends, the messages to its groups the
//     room tab's dot.
//   Local pushes: a queue per account, filled as the server's push is (LocalServer.localPush);
//     message.getlocalpush (GetLocalPushReq) answers the pushes queued after the passback (the
//     queue position as a number, 0 when it is none) and the queue's length as the next passback.
//   Invite codes: the setting tmetown.server.invite.accounts names (comma-separated) the accounts
//     that must sign in with an invite code, tmetown.server.invite.codes the codes that are right.
//     Such an account signing in with no code gets -16514, with a code that is not right -16513;
//     a right code admits it, and it signs in from then on without one.
package localserver;

import GALVAREN.GetLocalPushReq;
import GALVAREN.GetLocalPushRsp;
import GALVAREN.LocalPush;
import bradeza.CapValidateSmsSendReq;
import bradeza.GetThreeElementReq;
import bradeza.GetThreeElementRsp;
import bradeza.GetTwoElementReq;
import bradeza.GetTwoElementRsp;
import bradeza.SafetyRealInfoQueryReq;
import bradeza.SafetyRealInfoQueryRsp;
import bradeza.SmsCodeVerifyReq;
import bradeza.SmsCodeVerifyRsp;
import com.qq.taf.jce.JceStruct;
import torvivan.GetTabRedDotReq;
import torvivan.GetTabRedDotRsp;
import torvivan.RoomTabRedDot;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class Accounts {
    static final String INVITE_ACCOUNTS_SETTING = "tmetown.server.invite.accounts";
    static final String INVITE_CODES_SETTING = "tmetown.server.invite.codes";
    /** Business code of a sign-in that needs an invite code. */
    static final int CODE_NEEDED = -16514;
    /** Business code of a sign-in with an invite code that is not right. */
    static final int WRONG_CODE = -16513;

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    /** A verified identity: name, id number and phone as sent (Base64) and decoded. */
    private static class Identity {
        final String enName;
        final String enIdNum;
        final String phone;

        Identity(String enName, String enIdNum, String phone) {
            this.enName = enName;
            this.enIdNum = enIdNum;
            this.phone = phone;
        }
    }

    private final Map<String, Identity> identities = new ConcurrentHashMap<>();
    private final Map<String, List<LocalPush>> localPushes = new ConcurrentHashMap<>();
    private final Set<String> admitted = ConcurrentHashMap.newKeySet();
    private final ImHandler im;
    private final File smsCodes;
    private final SecureRandom random = new SecureRandom();

    Accounts(ImHandler im, File filesDir) {
        this.im = im;
        this.smsCodes = new File(filesDir, "sms-codes.properties");
    }

    /** Fills the reply of a command this class answers; other replies are left as they are. */
    void answer(String uid, JceStruct request, JceStruct reply) {
        String account = uid == null ? "" : uid;
        if (request instanceof GetTwoElementReq && reply instanceof GetTwoElementRsp) {
            GetTwoElementReq verify = (GetTwoElementReq) request;
            boolean ok = verify(account, verify.name, verify.idCard, "");
            ((GetTwoElementRsp) reply).retCode = ok ? 0 : -1;
            ((GetTwoElementRsp) reply).retMsg = ok ? "" : "身份证号码不正确";
        } else if (request instanceof GetThreeElementReq && reply instanceof GetThreeElementRsp) {
            GetThreeElementReq verify = (GetThreeElementReq) request;
            boolean ok = verify(account, verify.name, verify.idCard, verify.phoneNo);
            ((GetThreeElementRsp) reply).retCode = ok ? 0 : -1;
            ((GetThreeElementRsp) reply).retMsg = ok ? "" : "身份证号码不正确";
        } else if (request instanceof CapValidateSmsSendReq) {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCode(((CapValidateSmsSendReq) request).strPhone, code);
        } else if (request instanceof SmsCodeVerifyReq && reply instanceof SmsCodeVerifyRsp) {
            SmsCodeVerifyReq verify = (SmsCodeVerifyReq) request;
            String code = smsCode(verify.strPhone, null);
            boolean ok = code != null && code.equals(verify.strCode);
            ((SmsCodeVerifyRsp) reply).iRet = ok ? 0 : -1;
            ((SmsCodeVerifyRsp) reply).strErrMsg = ok ? "" : "验证码错误";
        } else if (request instanceof SafetyRealInfoQueryReq && reply instanceof SafetyRealInfoQueryRsp) {
            realInfo(account, (SafetyRealInfoQueryRsp) reply);
        } else if (request instanceof GetTabRedDotReq && reply instanceof GetTabRedDotRsp) {
            long cursor = number(((GetTabRedDotReq) request).strNewFriendsReadCursor);
            GetTabRedDotRsp dots = (GetTabRedDotRsp) reply;
            dots.UNewFriendsUnReadCount = im.newSenders(account, cursor);
            dots.stRoomTabRedDot = new RoomTabRedDot(im.groupMessages(account, cursor));
        } else if (request instanceof GetLocalPushReq && reply instanceof GetLocalPushRsp) {
            List<LocalPush> queue = localPushes.computeIfAbsent(account, k -> new ArrayList<>());
            synchronized (queue) {
                int from = (int) Math.min(Math.max(number(((GetLocalPushReq) request).strPassback), 0), queue.size());
                ((GetLocalPushRsp) reply).vctLocalPush = new ArrayList<>(queue.subList(from, queue.size()));
                ((GetLocalPushRsp) reply).strPassback = String.valueOf(queue.size());
            }
        }
    }

    void localPush(String uid, LocalPush push) {
        List<LocalPush> queue = localPushes.computeIfAbsent(uid, k -> new ArrayList<>());
        synchronized (queue) {
            queue.add(push);
        }
    }

    /** 0 when the account may sign in with that invite code (null: none), else the business code. */
    int admit(String account, String code) {
        if (!names(INVITE_ACCOUNTS_SETTING).contains(account) || admitted.contains(account)) {
            return 0;
        }
        if (code == null || code.isEmpty()) {
            return CODE_NEEDED;
        }
        if (!names(INVITE_CODES_SETTING).contains(code)) {
            return WRONG_CODE;
        }
        admitted.add(account);
        return 0;
    }

    private boolean verify(String uid, String enName, String enIdNum, String phone) {
        String name = decode(enName);
        if (name == null || name.isEmpty() || !wellFormed(decode(enIdNum))) {
            return false;
        }
        identities.put(uid, new Identity(enName, enIdNum, phone == null ? "" : phone));
        return true;
    }

    private void realInfo(String uid, SafetyRealInfoQueryRsp reply) {
        Identity identity = identities.get(uid);
        if (identity == null) {
            reply.iStatus = 0;
            return;
        }
        String idNum = decode(identity.enIdNum);
        reply.iStatus = 1;
        reply.strName = decode(identity.enName);
        reply.strIdNum = idNum.substring(0, 4) + "**********" + idNum.substring(14);
        reply.strEnName = identity.enName;
        reply.strEnIdNum = identity.enIdNum;
        reply.strPhoneNo = decode(identity.phone);
        reply.strEnPhoneNo = identity.phone;
    }

    /** The code written for the phone (null: none); with a code, writes that one for it first. */
    private synchronized String smsCode(String phone, String code) {
        Properties codes = new Properties();
        try {
            if (smsCodes.exists()) {
                try (Reader in = new FileReader(smsCodes, StandardCharsets.UTF_8)) {
                    codes.load(in);
                }
            }
            if (code != null) {
                codes.setProperty(String.valueOf(phone), code);
                // written whole, then moved in place: a reader never sees it half written
                File next = new File(smsCodes.getPath() + ".new");
                try (Writer out = new FileWriter(next, StandardCharsets.UTF_8)) {
                    codes.store(out, "sms codes sent, phone=code");
                }
                Files.move(next.toPath(), smsCodes.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            }
        } catch (IOException e) {
            throw new IllegalStateException("sms codes: " + smsCodes, e);
        }
        return codes.getProperty(String.valueOf(phone));
    }

    /** 18 characters: 17 digits and their check character (GB 11643). */
    static boolean wellFormed(String idNum) {
        if (idNum == null || idNum.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idNum.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idNum.charAt(17)) == CHECKS.charAt(sum % 11);
    }

    private static String decode(String base64) {
        try {
            return base64 == null ? null : new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static long number(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> names(String setting) {
        return Arrays.asList(System.getProperty(setting, "").split("\\s*,\\s*"));
    }
}
