// Stand-in for the runtime's string concatenation helper.
package c2;

public final class h0_2 {
    public static StringBuilder m(String a, int i, String b) {
        return new StringBuilder(a).append(i).append(b);
    }
}
