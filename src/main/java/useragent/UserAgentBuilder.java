/*
 * Reads http.agent from the system properties on each call, with an empty default when it is
 * unset.
 */
package useragent;

/**
 * The User-Agent that script fetches send: the platform's HTTP agent.
 */
public class UserAgentBuilder {

    public static String build() {
        return System.getProperty("http.agent", "");
    }
}
