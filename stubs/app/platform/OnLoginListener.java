// Stand-in for the social SDK core's login listener type (the SDK is not in the repo): the one a
// platform handler (app.share.ShareHandler) is handed; nothing calls a member of it.
package app.platform;

public interface OnLoginListener {
}
