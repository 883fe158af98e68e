/*
 * Handles three broadcast actions that add or remove command files through CmdManager. One
 * installs the file named by the SWORD_CMD_PATH extra, one clears earlier local-debug files and
 * then installs, and one clears local-debug files and then every installed version. Nothing
 * happens until CmdManager reports a non-empty sword id. Every Throwable is logged, so a bad
 * broadcast never escapes onReceive.
 */
package com.tencent.qqmusic.sword;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qqmusic.sword.cmd.CmdManager;

import java.io.File;
import java.util.List;

public class InstallCmdReceiver extends BroadcastReceiver{

    private static final String TAG = "Sword##InstallCmdReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            if(TextUtils.isEmpty(CmdManager.getInstance().getSwordId())) {
                Log.i(TAG, "sword not init");
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                SwordLog.getInstance().logE(TAG, "onReceive action is null");
                return;
            }

            SwordLog.getInstance().logI(TAG, "onReceive action = " + action);

            if ("com.tencent.qqmusic.sword.INSTALL_CMD".equals(action)) {
                installNewCmd(intent);
            } else if ("com.tencent.qqmusic.sword.CLEAN_AND_INSTALL_CMD".equals(action)) {
                // Earlier local-debug files are removed first, so they do not remain beside the
                // newly added one.
                cleanLocalDebugCmd(intent);
                installNewCmd(intent);
            } else if ("com.tencent.qqmusic.sword.CLEAN_ACTION".equals(action)) {
                cleanLocalDebugCmd(intent);
                // Local-debug files go first, then every version that getAllInstalledCmdVersion
                // lists is removed as well.
                cleanAllCmd(intent);
            }  else {
                SwordLog.getInstance().logE(TAG, "onReceive action = " + action + " not support");
            }
        } catch (Throwable t) {
            t.printStackTrace();
            SwordLog.getInstance().logE(TAG, "onReceive exception ", t);
        }

    }

    private void cleanLocalDebugCmd(Intent intent) {
        List<String> list = CmdManager.getInstance().getAllInstalledLocalDebugCmd();
        if (list != null) {
            for (String file : list) {
                if (file != null) {
                    CmdManager.getInstance().removeCmdFile(file);
                    SwordLog.getInstance().logI(TAG, "onReceive cleanLocalDebugCmd version = " + file);
                }
            }
        }
    }

    private void cleanAllCmd(Intent intent) {
        List<String> list = CmdManager.getInstance().getAllInstalledCmdVersion();
        if (list != null) {
            for (String file : list) {
                if (file != null) {
                    CmdManager.getInstance().removeCmdFile(file);
                    SwordLog.getInstance().logI(TAG, "onReceive cleanAllCmd version = " + file);
                }
            }
        }
    }

    /**
     * Checks in order that the extra exists, is non-empty, names an existing non-empty file and
     * yields an MD5. The first check that fails logs and returns without adding anything.
     */
    private void installNewCmd(Intent intent) {
        if (!intent.hasExtra("SWORD_CMD_PATH")) {
            SwordLog.getInstance().logE(TAG, "onReceive has no args: SWORD_CMD_PATH");
            return;
        }

        String f = intent.getStringExtra("SWORD_CMD_PATH");

        if (TextUtils.isEmpty(f)) {
            SwordLog.getInstance().logE(TAG, "onReceive SWORD_CMD_PATH is null");
            return;
        }
        File swordCmd = new File(f);
        if (!swordCmd.exists() || swordCmd.length() <= 0) {
            SwordLog.getInstance().logE(TAG, "onReceive swordCmd = " + swordCmd + " not a cmd file");
            return;
        }
        String md5 = MD5.getMD5EncryptedString(swordCmd);
        if (TextUtils.isEmpty(md5)) {
            SwordLog.getInstance().logE(TAG, "onReceive md5 is null");
            return;
        }
        // The version comes from the MD5 string's hashCode, so identical file contents always map
        // to the same version name. The number may be negative, as in local_debug_sword_-123.
        String version = "local_debug_sword_" + md5.hashCode();
        SwordLog.getInstance().logI(TAG, "onReceive swordCmd = " + swordCmd.getAbsolutePath() + ",md5 = " + md5 + ",version = " + version);
        CmdManager.getInstance().addCmdFile(f, version);
    }
}
