// Stand-in for the hot-patch SDK's (sword) command description, not in the repo: the parameter types of
// the method a command patches.
package com.tencent.qqmusic.sword;

public interface IPatchCmdDesc {
    Class<?>[] getTargetMethodParamsClassTypes(int methodId);
}
