// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: MobileAds.
package c.c.b.a.b;

import android.content.Context;

import c.c.b.a.b.n0.c_2;
import c.c.b.a.b.n0.d_2;

public class r {

    /** getRewardedVideoAdInstance. Nothing ever fills: a load reports "no fill" to the listener. */
    public static c_2 d(Context context) {
        return new c_2() {
            private d_2 listener;

            @Override
            public void A1(d_2 listener) {
                this.listener = listener;
            }

            @Override
            public void s1(String adUnitId, e request) {
                if (listener != null) {
                    listener.A0(a_2.NO_FILL);
                }
            }

            @Override
            public boolean isLoaded() {
                return false;
            }

            @Override
            public void show() {
            }
        };
    }
}
