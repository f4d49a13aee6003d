// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: AdLoader, used for native ads. Nothing ever fills: a load reports "no fill" to the listener.
package c.c.b.a.b;

import android.content.Context;

import c.c.b.a.b.e0.n.OnUnifiedNativeAdLoadedListener;

public class d_2 {
    private final c_2 listener;

    private d_2(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd. */
    public void c(e request) {
        if (listener != null) {
            listener.H(n.noFill());
        }
    }

    /** Stand-in for AdLoader.Builder. */
    public static class a_2 {
        private c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        /** forUnifiedNativeAd. */
        public a_2 f(OnUnifiedNativeAdLoadedListener onLoaded) {
            return this;
        }

        /** withAdListener. */
        public a_2 g(c_2 listener) {
            this.listener = listener;
            return this;
        }

        /** build. */
        public d_2 a() {
            return new d_2(listener);
        }
    }
}
