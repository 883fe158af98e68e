// Stand-in for the hot-patch SDK's (sword) command run instead of a patched method, not in the repo.
package com.tencent.qqmusic.sword.cmd;

public interface ReplaceCmd {
    Object execute(Object[] params, Object target, int methodId);
}
