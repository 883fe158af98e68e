// Stand-in for the RTC SDK's user volume (a user id, b volume 0 to 100), under the
// obfuscated name the project's wrapper imports.
package x8;

public class t_2 {
    public String a;public int b;
}
