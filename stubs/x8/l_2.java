// Stand-in for the RTC SDK's screen share params (a media projection), under the
// obfuscated name the project's wrapper imports.
package x8;

public class l_2 {
    public Object a;
}
