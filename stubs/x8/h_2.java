// Stand-in for the RTC SDK's enter-room params (a app id, b user id, c user sig, d room id,
// e string room id, f role, g stream id, i private map key, j business info), under the
// obfuscated name the project's wrapper imports.
package x8;

public class h_2 {
    public int a;
    public String b;
    public String c;
    public int d;
    public String e;
    public int f;
    public String g;
    public String i;
    public String j;

    public h_2(int appId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
        this.a = appId;
        this.b = userId;
        this.c = userSig;
        this.d = roomId;
        this.i = privateMapKey;
        this.j = businessInfo;
    }

    public h_2(int appId, String userId, String userSig, String strRoomId, String privateMapKey, String businessInfo) {
        this(appId, userId, userSig, 0, privateMapKey, businessInfo);
        this.e = strRoomId;
    }
}
