// Stand-in for Google Mobile Ads (not served here), under the shrunk name the app calls: RewardedVideoAdListener.
package c.c.b.a.b.n0;

public interface d_2 {
    /** onRewardedVideoAdFailedToLoad. */
    void A0(int errorCode);

    void K0();

    void T();

    /** onRewardedVideoAdClosed: MainActivity stores the unlock here. */
    void i1();

    void k1();

    void o1();

    /** onRewarded. */
    void p1(b_2 reward);

    void onRewardedVideoCompleted();
}
