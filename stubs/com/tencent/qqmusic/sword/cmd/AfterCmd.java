// Stand-in for the hot-patch SDK's (sword) command run after a patched method with its result, not in
// the repo.
package com.tencent.qqmusic.sword.cmd;

public interface AfterCmd {
    void execute(Object[] params, Object target, int methodId, Object result);
}
