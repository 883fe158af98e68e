// Stand-in for the social sign-in SDK's access token (the SDK is not in the repo): the fields a
// platform's sign-in hands back.
package socialtoken;

public class AccessToken {

    public String openid;
    public String access_token;
    public long expires_in;
}
