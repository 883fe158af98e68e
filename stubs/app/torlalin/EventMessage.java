// Stand-in for the Hippy SDK's native-call message (not available here), under the package the
// app's monitor adapter names: one script call of a native module, as the monitor sees it.
package app.torlalin;

public class EventMessage {
    public final String moduleName;
    public final String methodName;

    public EventMessage(String moduleName, String methodName) {
        this.moduleName = moduleName;
        this.methodName = methodName;
    }
}
