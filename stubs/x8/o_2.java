// Stand-in for the RTC SDK's switch room config (a room id, b string room id, c user sig, d private map key), under the
// obfuscated name the project's wrapper imports.
package x8;

public class o_2 {
    public int a;public String b;public String c;public String d;
}
