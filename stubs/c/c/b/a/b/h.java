// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: AdView, the banner. Nothing ever fills: a load reports "no fill" to the listener.
package c.c.b.a.b;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private c_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd. */
    public void c(e request) {
        if (listener != null) {
            listener.H(n.noFill());
        }
    }
}
