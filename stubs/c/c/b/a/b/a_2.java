// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: AdError.
package c.c.b.a.b;

public class a_2 {
    /** The SDK's code for "no fill": the request succeeded but no ad was available. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
