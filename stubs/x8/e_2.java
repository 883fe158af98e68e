// Stand-in for the RTC SDK's local recording params (a file path, b record type, c progress interval), under the
// obfuscated name the project's wrapper imports.
package x8;

public class e_2 {
    public String a;public int b;public int c;
}
