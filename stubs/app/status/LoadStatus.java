// Stand-in for the social SDK core's load-state type (the SDK is not in the repo): the "social" start
// task hands the app's LoadErrorInfo to SocialState; nothing calls a member of it.
package app.status;

public class LoadStatus {

    public static class LoadErrorInfo {
    }
}
