// Stand-in for the hot-patch SDK's (sword) command run before a patched method, not in the repo.
package com.tencent.qqmusic.sword.cmd;

public interface BeforeCmd {
    void execute(Object[] params, Object target, int methodId);
}
