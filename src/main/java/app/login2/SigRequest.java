/*
 * Plain holder of the uid and the requested type for getUserSig.
 */
package app.login2;

public final class SigRequest {
    public String uid;
    public String type;
}
