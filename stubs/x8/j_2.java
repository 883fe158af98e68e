// Stand-in for the RTC SDK's network quality (a user id, b quality level), under the
// obfuscated name the project's wrapper imports.
package x8;

public class j_2 {
    public String a;public int b;
}
