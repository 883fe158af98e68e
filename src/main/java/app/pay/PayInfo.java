/*
 * Holds the five values that sendPayInfo hands to a PayInfoCallback; the constructor takes pf
 * first and accessToken last.
 */
package app.pay;

public class PayInfo {
    public String accessToken;
    public String pf;
    public String pfKey;
    public String sessionId;
    public String sessionType;

    public PayInfo(String pf, String pfKey, String sessionId, String sessionType, String accessToken) {
        this.pf = pf;
        this.pfKey = pfKey;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.accessToken = accessToken;
    }
}
