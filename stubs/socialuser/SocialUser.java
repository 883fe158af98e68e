// Stand-in for the social sign-in SDK's user profile (the SDK is not in the repo).
package socialuser;

public class SocialUser {

    public String nickName;
    public String headImageUrl;
}
