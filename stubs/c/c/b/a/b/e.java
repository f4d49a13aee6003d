// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: AdRequest.
package c.c.b.a.b;

public class e {

    /** Stand-in for AdRequest.Builder; f() builds the request. */
    public static class a_2 {
        public e f() {
            return new e();
        }
    }
}
