// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: LoadAdError.
package c.c.b.a.b;

public class n extends a_2 {
    public n(int code, String message) {
        super(code, message);
    }

    public static n noFill() {
        return new n(NO_FILL, "No fill.");
    }
}
