// Stand-in for the social SDK core's image-provider type (the SDK is not in the repo): the config
// keeps what the app hands it (SocialSdkConfig.imageProvider); nothing calls a member of it.
package path;

public interface PathResolver {
}
