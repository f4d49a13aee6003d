// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: FullScreenContentCallback.
package c.c.b.a.b;

public abstract class l {
    /** onAdDismissedFullScreenContent. */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void b(a_2 adError) {
    }

    /** onAdShowedFullScreenContent. */
    public void c() {
    }
}
