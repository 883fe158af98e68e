// Stand-in for the social SDK core's platform base type (the SDK and its platforms are not in the
// repo): what a platform handler (app.share.ShareHandler) extends; nothing implements it here.
package app.platform;

public interface PlatformHandler {
}
