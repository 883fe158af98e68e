/*
 * Supplies the environment name that initMidasSdk uses as the Midas offerId.
 */
package app.pay;

public interface PayEnvironment {
    String getEnvName();
}
