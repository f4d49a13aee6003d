// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: AdListener.
package c.c.b.a.b;

public abstract class c_2 {
    /** onAdClosed. */
    public void z() {
    }

    /** onAdFailedToLoad(int). */
    public void B(int errorCode) {
    }

    /** onAdFailedToLoad(LoadAdError); by default it reports the code to B(int). */
    public void H(n error) {
        B(error.code);
    }

    /** onAdLoaded. */
    public void R() {
    }

    public void T() {
    }
}
