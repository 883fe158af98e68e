/*
 * Callback type that adds nothing to the ErrorListener contract.
 */
package app.pay;

import request.ErrorListener;

public interface MidasRequestCallback extends ErrorListener {
}
