/*
 * Pairs an integer status code with a message for delegate dispatch.
 */
package obratra;

public class StatusResult {
        public int code;
        public String message;

        public StatusResult(int c, String s) {
            code = c;
            message = s;
        }
    }
