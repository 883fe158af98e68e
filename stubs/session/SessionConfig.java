// Stand-in for the social SDK core's share-listener type (the SDK is not in the repo): the config
// keeps what the app hands it (SocialSdkConfig.shareListener); nothing calls a member of it.
package session;

public interface SessionConfig {
}
