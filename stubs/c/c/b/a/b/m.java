// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: InterstitialAd. Nothing ever fills: a load reports "no fill" to the listener and the ad
// never becomes loaded, so show does nothing.
package c.c.b.a.b;

import android.content.Context;

public class m {
    private c_2 listener;

    public m(Context context) {
    }

    /** setAdUnitId. */
    public void k(String adUnitId) {
    }

    /** setAdListener. */
    public void i(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd. */
    public void h(e request) {
        if (listener != null) {
            listener.H(n.noFill());
        }
    }

    /** isLoading. */
    public boolean g() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    /** show. */
    public void o() {
    }
}
