// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: UnifiedNativeAd. The stand-in never
// fills, so no instance is ever handed out.
package c.c.b.a.b.e0;

import android.graphics.drawable.Drawable;

public abstract class n {
    /** destroy. */
    public abstract void b();

    /** getAdvertiser. */
    public abstract String e();

    /** getBody. */
    public abstract String f();

    /** getCallToAction. */
    public abstract String g();

    /** getHeadline. */
    public abstract String i();

    /** getIcon. */
    public abstract Image j();

    /** getPrice. */
    public abstract String o();

    /** getStarRating. */
    public abstract Double q();

    /** getStore. */
    public abstract String r();

    /** Stand-in for NativeAd.Image. */
    public abstract static class Image {
        /** getDrawable. */
        public abstract Drawable a();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(n ad);
    }
}
