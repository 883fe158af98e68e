// Stand-in for the RTC SDK's speed test result (a success, b error message, c ip, d quality), under the
// obfuscated name the project's wrapper imports.
package x8;

public class n_2 {
    public boolean a;public String b;public String c;public int d;
}
