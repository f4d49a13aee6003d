// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: AdSize.
package c.c.b.a.b;

public class f {
    /** The standard 320x50 banner. */
    public static final f i = new f(320, 50);

    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
