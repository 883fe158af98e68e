/*
 * Called by sendPayInfo with the assembled PayInfo for Midas setup.
 */
package app.pay;

public interface PayInfoCallback {
    void onPayInfo(PayInfo payInfo);
}
