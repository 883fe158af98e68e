// Stand-in for the hot-patch SDK's (sword) command manager, not in the repo. It keeps the installed
// command files, one per version, in the app's files folder ("sword_cmd"); the SDK's id is SwordProxy's.
// Loading a command file into patched methods is the SDK's core and is not rebuilt: no method has a
// command, so SwordProxy leaves every call to the method itself.
package com.tencent.qqmusic.sword.cmd;

import com.tencent.qqmusic.sword.SwordProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.context.AppContext;

public class CmdManager {
    private static final String LOCAL_DEBUG_PREFIX = "local_debug_sword_";
    private static final CmdManager INSTANCE = new CmdManager();

    public static CmdManager getInstance() {
        return INSTANCE;
    }

    public String getSwordId() {
        return SwordProxy.SWORD_ID;
    }

    private File cmdDir() {
        File dir = new File(AppContext.getContext().getFilesDir(), "sword_cmd");
        dir.mkdirs();
        return dir;
    }

    public synchronized void addCmdFile(String path, String version) {
        try (InputStream in = new FileInputStream(path);
             OutputStream out = new FileOutputStream(new File(cmdDir(), version))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            new File(cmdDir(), version).delete();
        }
    }

    public synchronized void removeCmdFile(String version) {
        new File(cmdDir(), version).delete();
    }

    public synchronized List<String> getAllInstalledCmdVersion() {
        List<String> versions = new ArrayList<>();
        String[] names = cmdDir().list();
        if (names != null) {
            for (String name : names) {
                versions.add(name);
            }
        }
        return versions;
    }

    public synchronized List<String> getAllInstalledLocalDebugCmd() {
        List<String> versions = new ArrayList<>();
        for (String version : getAllInstalledCmdVersion()) {
            if (version.startsWith(LOCAL_DEBUG_PREFIX)) {
                versions.add(version);
            }
        }
        return versions;
    }

    public boolean isSupport(int methodId) {
        return false;
    }

    public ArrayList<BeforeCmd> getBeforeCmd(int methodId) {
        return null;
    }

    public ReplaceCmd getReplaceCmd(int methodId) {
        return null;
    }

    public ArrayList<AfterCmd> getAfterCmd(int methodId) {
        return null;
    }
}
