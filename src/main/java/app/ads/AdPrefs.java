/*
 * Static get and set access to ad settings, kept in the SharedPreferences file
 * "LiteAppPreferences" opened through LiteApp.getInstance(). Each setter writes one key with
 * apply(), which updates the in-memory values at once and writes to disk in the background, so a
 * getter called right after sees the new value. Getters fall back to 0 for the two int keys and ""
 * for every string key. The keys cover AdMob and Facebook unit IDs, the AdMob show switch, the
 * interstitial cooldown counter, and four numbered slots of other-app entries.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvivia.unseenandsavetools.LiteApp;

public class AdPrefs {
    /**
     * Read by getAdsCounter as a count of seconds; AdManager turns it into the interstitial
     * cooldown.
     */
    private static final String adsCounterKey = "AdMobAdsCounter";
    private static final String adMobBannerKey = "AdMobBanner";
    private static final String adMobInterstitialKey = "AdMobInterstitial";
    private static final String adMobNativeKey = "AdMobNative";
    private static final String adMobRewardedKey = "AdMobRewarded";
    private static final String adMobAppOpenKey = "AdMobAppOpen";
    /**
     * AdManager enables its AdMob paths only when the int stored here equals 1.
     */
    private static final String adMobShowStatusKey = "AdMobShowStatus";

    private static final String fbBannerKey = "FbBanner";
    private static final String fbNativeKey = "FbNative";

    /**
     * Four numbered slots, each made of an icon, name, feature and link key with matching setters
     * and getters.
     */
    private static final String moreAppIcon1Key = "MoreAppIcon1";
    private static final String moreAppName1Key = "MoreAppName1";
    private static final String moreAppFeature1Key = "MoreAppFeature1";
    private static final String moreAppLink1Key = "MoreAppLink1";
    private static final String moreAppIcon2Key = "MoreAppIcon2";
    private static final String moreAppName2Key = "MoreAppName2";
    private static final String moreAppFeature2Key = "MoreAppFeature2";
    private static final String moreAppLink2Key = "MoreAppLink2";
    private static final String moreAppIcon3Key = "MoreAppIcon3";
    private static final String moreAppName3Key = "MoreAppName3";
    private static final String moreAppFeature3Key = "MoreAppFeature3";
    private static final String moreAppLink3Key = "MoreAppLink3";
    private static final String moreAppIcon4Key = "MoreAppIcon4";
    private static final String moreAppName4Key = "MoreAppName4";
    private static final String moreAppFeature4Key = "MoreAppFeature4";
    private static final String moreAppLink4Key = "MoreAppLink4";

    /**
     * The value is in seconds: storing 15 makes startAdCooldown wait 15 * 1000 = 15000 ms.
     */
    public static void setAdsCounter(int adsCounter) {
        getPrefs().edit().putInt(adsCounterKey, adsCounter).apply();
    }

    public static void setAdMobAppOpen(String adMobAppOpen) {
        getPrefs().edit().putString(adMobAppOpenKey, adMobAppOpen).apply();
    }

    public static void setAdMobBanner(String adMobBanner) {
        getPrefs().edit().putString(adMobBannerKey, adMobBanner).apply();
    }

    public static void setAdMobInterstitial(String adMobInterstitial) {
        getPrefs().edit().putString(adMobInterstitialKey, adMobInterstitial).apply();
    }

    public static void setAdMobNative(String adMobNative) {
        getPrefs().edit().putString(adMobNativeKey, adMobNative).apply();
    }

    public static void setAdMobRewarded(String adMobRewarded) {
        getPrefs().edit().putString(adMobRewardedKey, adMobRewarded).apply();
    }

    /**
     * Any value other than 1, including the default 0, keeps AdManager from loading or showing
     * AdMob ads.
     */
    public static void setAdMobShowStatus(int adMobShowStatus) {
        getPrefs().edit().putInt(adMobShowStatusKey, adMobShowStatus).apply();
    }

    public static void setFbBanner(String fbBanner) {
        getPrefs().edit().putString(fbBannerKey, fbBanner).apply();
    }

    public static void setFbNative(String fbNative) {
        getPrefs().edit().putString(fbNativeKey, fbNative).apply();
    }

    public static void setMoreAppFeature1(String moreAppFeature1) {
        getPrefs().edit().putString(moreAppFeature1Key, moreAppFeature1).apply();
    }

    public static void setMoreAppFeature2(String moreAppFeature2) {
        getPrefs().edit().putString(moreAppFeature2Key, moreAppFeature2).apply();
    }

    public static void setMoreAppFeature3(String moreAppFeature3) {
        getPrefs().edit().putString(moreAppFeature3Key, moreAppFeature3).apply();
    }

    public static void setMoreAppFeature4(String moreAppFeature4) {
        getPrefs().edit().putString(moreAppFeature4Key, moreAppFeature4).apply();
    }

    public static void setMoreAppIcon1(String moreAppIcon1) {
        getPrefs().edit().putString(moreAppIcon1Key, moreAppIcon1).apply();
    }

    public static void setMoreAppIcon2(String moreAppIcon2) {
        getPrefs().edit().putString(moreAppIcon2Key, moreAppIcon2).apply();
    }

    public static void setMoreAppIcon3(String moreAppIcon3) {
        getPrefs().edit().putString(moreAppIcon3Key, moreAppIcon3).apply();
    }

    public static void setMoreAppIcon4(String moreAppIcon4) {
        getPrefs().edit().putString(moreAppIcon4Key, moreAppIcon4).apply();
    }

    public static void setMoreAppLink1(String moreAppLink1) {
        getPrefs().edit().putString(moreAppLink1Key, moreAppLink1).apply();
    }

    public static void setMoreAppLink2(String moreAppLink2) {
        getPrefs().edit().putString(moreAppLink2Key, moreAppLink2).apply();
    }

    public static void setMoreAppLink3(String moreAppLink3) {
        getPrefs().edit().putString(moreAppLink3Key, moreAppLink3).apply();
    }

    public static void setMoreAppLink4(String moreAppLink4) {
        getPrefs().edit().putString(moreAppLink4Key, moreAppLink4).apply();
    }

    public static void setMoreAppName1(String moreAppName1) {
        getPrefs().edit().putString(moreAppName1Key, moreAppName1).apply();
    }

    public static void setMoreAppName2(String moreAppName2) {
        getPrefs().edit().putString(moreAppName2Key, moreAppName2).apply();
    }

    public static void setMoreAppName3(String moreAppName3) {
        getPrefs().edit().putString(moreAppName3Key, moreAppName3).apply();
    }

    public static void setMoreAppName4(String moreAppName4) {
        getPrefs().edit().putString(moreAppName4Key, moreAppName4).apply();
    }

    /**
     * Opened on every access; the platform returns the same SharedPreferences object for the same
     * file name within a process, so all the accessors share one store.
     */
    private static SharedPreferences getPrefs() {
        return LiteApp.getInstance().getSharedPreferences("LiteAppPreferences", Context.MODE_PRIVATE);
    }

    /**
     * With the default 0 the cooldown delay is zero, so interstitials become ready again almost at
     * once.
     */
    public static int getAdsCounter() {
        return getPrefs().getInt(adsCounterKey, 0);
    }

    public static String getAdMobAppOpen() {
        return getPrefs().getString(adMobAppOpenKey, "");
    }

    public static String getAdMobBanner() {
        return getPrefs().getString(adMobBannerKey, "");
    }

    public static String getAdMobInterstitial() {
        return getPrefs().getString(adMobInterstitialKey, "");
    }

    public static String getAdMobNative() {
        return getPrefs().getString(adMobNativeKey, "");
    }

    public static String getAdMobRewarded() {
        return getPrefs().getString(adMobRewardedKey, "");
    }

    /**
     * Defaults to 0, so AdMob stays off until setAdMobShowStatus(1) is stored.
     */
    public static int getAdMobShowStatus() {
        return getPrefs().getInt(adMobShowStatusKey, 0);
    }

    /**
     * Passed straight into the Facebook banner constructor by AdManager.loadFbBanner.
     */
    public static String getFbBanner() {
        return getPrefs().getString(fbBannerKey, "");
    }

    public static String getFbNative() {
        return getPrefs().getString(fbNativeKey, "");
    }

    public static String getMoreAppFeature1() {
        return getPrefs().getString(moreAppFeature1Key, "");
    }

    public static String getMoreAppFeature2() {
        return getPrefs().getString(moreAppFeature2Key, "");
    }

    public static String getMoreAppFeature3() {
        return getPrefs().getString(moreAppFeature3Key, "");
    }

    public static String getMoreAppFeature4() {
        return getPrefs().getString(moreAppFeature4Key, "");
    }

    public static String getMoreAppIcon1() {
        return getPrefs().getString(moreAppIcon1Key, "");
    }

    public static String getMoreAppIcon2() {
        return getPrefs().getString(moreAppIcon2Key, "");
    }

    public static String getMoreAppIcon3() {
        return getPrefs().getString(moreAppIcon3Key, "");
    }

    public static String getMoreAppIcon4() {
        return getPrefs().getString(moreAppIcon4Key, "");
    }

    public static String getMoreAppLink1() {
        return getPrefs().getString(moreAppLink1Key, "");
    }

    public static String getMoreAppLink2() {
        return getPrefs().getString(moreAppLink2Key, "");
    }

    public static String getMoreAppLink3() {
        return getPrefs().getString(moreAppLink3Key, "");
    }

    public static String getMoreAppLink4() {
        return getPrefs().getString(moreAppLink4Key, "");
    }

    public static String getMoreAppName1() {
        return getPrefs().getString(moreAppName1Key, "");
    }

    public static String getMoreAppName2() {
        return getPrefs().getString(moreAppName2Key, "");
    }

    public static String getMoreAppName3() {
        return getPrefs().getString(moreAppName3Key, "");
    }

    public static String getMoreAppName4() {
        return getPrefs().getString(moreAppName4Key, "");
    }
}
