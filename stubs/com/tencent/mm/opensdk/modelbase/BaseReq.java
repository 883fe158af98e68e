// Stand-in for the wx open SDK's request base (the maker's SDK): the transaction id a request carries.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
