// Stand-in for the maker's Midas pay SDK (a billing service that can't be had here): the request
// fields the app fills in.
package com.tencent.midas.api.request;

public class APMidasBaseRequest {
    public String offerId;
    public String openId;
    public String openKey;
    public String sessionId;
    public String sessionType;
    public String pf;
    public String pfKey;
    public String saveValue;
    public String productId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }
}
