// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: RewardedVideoAd.
package c.c.b.a.b.n0;

import c.c.b.a.b.e;

public interface c_2 {
    /** setRewardedVideoAdListener. */
    void A1(d_2 listener);

    /** loadAd. */
    void s1(String adUnitId, e request);

    boolean isLoaded();

    void show();
}
