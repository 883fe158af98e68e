// Stand-in for the wx open SDK's response base (the maker's SDK): the result code (0 done, -2
// cancelled) and message the wx app answers with.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
}
