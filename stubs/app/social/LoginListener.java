// Stand-in for the social SDK core's sign-in listener type (the SDK is not in the repo): the one a
// platform handler's login (app.share.ShareHandler) is handed; nothing calls a member of it.
package app.social;

public interface LoginListener {
}
