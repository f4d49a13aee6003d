/*
 * Checks how screens request ads that never fill, and how AdManager gates interstitials on load
 * state, cooldown and the show status switch. It also checks when AppOpenManager shows an app-open
 * ad as the process starts. The ad classes are subclassed so each test sets the load state and
 * counts loads and shows, and no request goes out. The listener the app attached to its
 * interstitial is read by reflection so a test can fire a close by hand.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdManager;
import app.ads.AdPrefs;
import app.database.DatabaseHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valvivia.unseenandsavetools.activities.FullChatActivity;
import com.valvivia.unseenandsavetools.activities.LiteWhatsAppActivity;
import com.valvivia.unseenandsavetools.activities.MainActivity;
import com.valvivia.unseenandsavetools.activities.StatusSaverActivity;
import com.valvivia.unseenandsavetools.common.AppOpenManager;
import com.valvivia.unseenandsavetools.common.AppOpenManager_LifecycleAdapter;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdsTest extends AppTestBase {

    /** An interstitial whose load state the test sets. */
    static class TestInterstitial extends InterstitialAd {
        /**
         * AdManager reads loaded and loading back through the overridden getters. loads and shows
         * only count calls; nothing is loaded or shown.
         */
        boolean loaded;
        boolean loading;
        int loads;
        int shows;

        TestInterstitial(Context context) {
            super(context);
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void loadAd(AdRequest request) {
            loads++;
        }

        @Override
        public void show() {
            shows++;
        }
    }

    /** An app-open ad that records where it is shown. */
    static class TestAppOpenAd extends AppOpenAd {
        /**
         * Each show records its activity so a test can check where and how often the ad appeared.
         * The callback is kept so the test can fire the shown and dismissed events itself.
         */
        final List<Activity> shownIn = new ArrayList<>();
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity, FullScreenContentCallback callback) {
            shownIn.add(activity);
            this.callback = callback;
        }
    }

    /**
     * Records the continuation callbacks in the order AdManager runs them, so a test can tell
     * which ran and when.
     */
    private final List<String> done = new ArrayList<>();

    @Before
    public void resetAppOpen() {
        // This flag is static and outlives each test. A test that leaves it true would block every
        // later show, since a second ad is refused while it is set.
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void adsRequestedOnEveryScreenLeaveTheLoadingTextsWithoutFill() throws Exception {
        grantStorage();
        MainActivity main = startApp();
        // The splash has created the interstitial, but with no fill it never loads, so each screen
        // keeps its placeholder text visible.
        assertNotNull(AdManager.interstitial);
        assertFalse(AdManager.interstitial.isLoaded());
        assertFalse(main.rewardAd.isLoaded());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvNativeSpaceForAds).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.flAdMobNative).getVisibility());

        DatabaseHolder.INSTANCE.init(app);
        Activity chat = launch(new Intent(app, FullChatActivity.class).putExtra("user_name", "Alice"));
        // One child means the banner view was added to its container even though it never fills,
        // while the placeholder text stays visible beside it.
        assertEquals(1, ((ViewGroup) chat.findViewById(R.id.llAdMobBanner)).getChildCount());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tvBannerSpaceForAds).getVisibility());

        new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").mkdirs();
        Activity saver = launch(new Intent(app, StatusSaverActivity.class));
        assertEquals(1, ((ViewGroup) saver.findViewById(R.id.llFbBanner)).getChildCount());
        assertEquals(View.VISIBLE, saver.findViewById(R.id.tvBannerSpaceForAds).getVisibility());

        Activity lite = launch(new Intent(app, LiteWhatsAppActivity.class));
        assertEquals(View.GONE, lite.findViewById(R.id.fbNative).getVisibility());
        assertEquals(View.VISIBLE, lite.findViewById(R.id.tvNativeSpaceForAds).getVisibility());
    }

    @Test
    public void interstitialShowsWhenLoadedThenCoolsDownAfterClosing() throws Exception {
        startApp();
        // The listener the splash's loadAdmobInterstitial attached; only the stand-in holds it.
        Field listenerField = InterstitialAd.class.getDeclaredField("listener");
        listenerField.setAccessible(true);
        AdListener appListener = (AdListener) listenerField.get(AdManager.interstitial);
        // The ad is swapped after start-up. The app's listener belongs to the earlier
        // interstitial, but it reloads whichever ad AdManager holds when fired below.
        TestInterstitial ad = new TestInterstitial(app);
        ad.loaded = true;
        AdManager.interstitial = ad;
        AdManager manager = AdManager.getInstance();

        manager.showInterstitial(() -> done.add("first"));
        assertEquals(1, ad.shows);
        assertTrue("waits for the ad to close", done.isEmpty());

        // Closing runs the pending callback, asks the current interstitial for the next ad and
        // starts the cooldown, during which adReady stays false.
        appListener.onAdClosed();
        assertEquals(List.of("first"), done);
        assertEquals("the next ad is loaded", 1, ad.loads);
        assertFalse(manager.adReady);

        // During the cooldown the callback runs at once and no show happens, so shows stays at 1.
        manager.showInterstitial(() -> done.add("cooling"));
        assertEquals(List.of("first", "cooling"), done);
        assertEquals(1, ad.shows);

        // The cooldown lasts getAdsCounter seconds. For example, a counter of 30 idles the main
        // looper for 30000 ms, which lets the delayed task set adReady back to true.
        idleFor(AdPrefs.getAdsCounter() * 1000L);
        assertTrue(manager.adReady);
        manager.showInterstitial(() -> done.add("again"));
        assertEquals(2, ad.shows);
    }

    @Test
    public void interstitialThatCannotShowContinuesAtOnce() throws Exception {
        startApp();
        AdManager manager = AdManager.getInstance();

        // Every branch that cannot show must still run the callback at once; otherwise the caller
        // waiting to continue would never move on.
        AdManager.interstitial = null;
        manager.showInterstitial(() -> done.add("no ad"));

        TestInterstitial ad = new TestInterstitial(app);
        AdManager.interstitial = ad;
        manager.showInterstitial(() -> done.add("not loaded"));
        // An ad that is neither loaded nor loading triggers a fresh loadAd. While it reports
        // loading, no second request is made.
        assertEquals("a new load starts", 1, ad.loads);
        ad.loading = true;
        manager.showInterstitial(() -> done.add("loading"));
        assertEquals("no second load while loading", 1, ad.loads);

        // With the show status set to 0, even a loaded ad is skipped.
        AdPrefs.setAdMobShowStatus(0);
        ad.loaded = true;
        manager.showInterstitial(() -> done.add("ads off"));

        assertEquals(List.of("no ad", "not loaded", "loading", "ads off"), done);
        assertEquals(0, ad.shows);
        // No callback is kept after any of these branches, so nothing waits for a close that will
        // never come.
        assertNull(manager.callback);
    }

    @Test
    public void appOpenAdShowsOnEachStartOfTheProcessWhileFresh() throws Exception {
        AdPrefs.setAdMobShowStatus(1);
        // Just constructing the manager is enough for the launches below to reach it, because it
        // reacts to the process starting.
        AppOpenManager manager = new AppOpenManager((LiteApp) app);
        TestAppOpenAd ad = new TestAppOpenAd();
        manager.appOpenAd = ad;
        // Setting loadTime to now makes the ad count as fresh.
        manager.loadTime = new Date().getTime();

        Activity first = launch(new Intent(app, LiteWhatsAppActivity.class));
        assertEquals(List.of(first), ad.shownIn);
        // Firing the shown event by hand sets the static isShowingAd flag, which then blocks any
        // second show.
        ad.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);

        // Closing every screen lets the process lifecycle reach stopped, so the next launch counts
        // as a new start.
        closeScreens();
        launch(new Intent(app, LiteWhatsAppActivity.class));
        assertEquals("one ad at a time", 1, ad.shownIn.size());

        // Dismissal clears both the ad and the flag, so a later start needs a newly loaded ad.
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);

        TestAppOpenAd stale = new TestAppOpenAd();
        manager.appOpenAd = stale;
        // 4 * 60 * 60 * 1000 is four hours in milliseconds. One more makes the ad 14,400,001 ms
        // old, just past the age limit.
        manager.loadTime = new Date().getTime() - 4 * 60 * 60 * 1000L - 1;
        closeScreens();
        launch(new Intent(app, LiteWhatsAppActivity.class));
        assertTrue("an ad older than four hours is not shown", stale.shownIn.isEmpty());
        // The process still reaches RESUMED, so the skip came from the age check and not from a
        // start that never happened.
        assertSame(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }

    @Test
    public void lifecycleAdapterForwardsOnlyStartOncePerLogger() {
        AdPrefs.setAdMobShowStatus(1);
        AppOpenManager manager = new AppOpenManager((LiteApp) app);
        TestAppOpenAd ad = new TestAppOpenAd();
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();

        // ON_STOP, and an ON_START call with the flag true, show nothing. The logger approves only
        // the first plain ON_START, so two such calls produce exactly one show.
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP, false, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, true, logger);
        assertEquals(0, ad.shownIn.size());
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, ad.shownIn.size());
    }
}
