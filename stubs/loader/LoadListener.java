// Stand-in for the social SDK core's share-item type (the SDK is not in the repo): the config keeps
// the items the app adds (SocialSdkConfig.shareItems); nothing calls a member of it.
package loader;

public interface LoadListener {
}
