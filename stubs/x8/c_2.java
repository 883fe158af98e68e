// Stand-in for the RTC SDK's audio frame callback format (a sample rate, b channels, c samples per call), under the
// obfuscated name the project's wrapper imports.
package x8;

public class c_2 {
    public int a;public int b;public int c;
}
