// Stand-in for the social SDK core's state (the SDK is not in the repo): keeps the load state the
// app's "social" start task publishes.
package state;

import app.status.LoadStatus;

public class SocialState {

    public static LoadStatus.LoadErrorInfo loadState;
}
