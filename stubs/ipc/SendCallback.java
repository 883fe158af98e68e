// Stand-in for the WNS SDK's callback of a log report request; the caller reads the result bundle.
package ipc;

public abstract class SendCallback implements RequestCallback {
}
