// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: AppOpenAd. Nothing ever fills: a load
// reports "no fill" to its callback.
package c.c.b.a.b.c0;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.b.e;
import c.c.b.a.b.l;
import c.c.b.a.b.n;

public abstract class a_2 {

    /** load. */
    public static void b(Context context, String adUnitId, e request, int orientation, a_3 callback) {
        callback.b(n.noFill());
    }

    /** show. */
    public abstract void d(Activity activity, l callback);

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class a_3 {
        /** onAppOpenAdLoaded. */
        public void c(a_2 ad) {
        }

        /** onAppOpenAdFailedToLoad. */
        public void b(n loadAdError) {
        }
    }
}
