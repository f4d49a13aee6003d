/*
 * Loads an AdMob app-open ad and shows it when the app process comes to the foreground. The
 * constructor registers for activity callbacks, which keep currentActivity set to the latest
 * started or resumed activity. It also registers for process lifecycle events, whose ON_START
 * calls showAdIfAvailable. Showing needs a loaded ad less than four hours old; otherwise a load is
 * started, and after a shown ad is dismissed it is dropped and the next one loaded. Loading and
 * showing both act only when AdPrefs.getAdMobShowStatus() returns 1.
 */
package com.valvivia.unseenandsavetools.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdPrefs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valvivia.unseenandsavetools.LiteApp;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance shares it; set while an ad is on screen and cleared when it is
     * dismissed, it blocks a second show.
     */
    public static boolean isShowingAd = false;
    public final LiteApp application;
    public AppOpenAd appOpenAd = null;
    /**
     * Milliseconds since the epoch when appOpenAd was loaded; 0 until the first load.
     */
    public long loadTime = 0;
    public Activity currentActivity;

    public AppOpenManager(LiteApp application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean isAdFresh() {
        // Age of the held ad; for example, an ad loaded 5 hours ago gives 18,000,000 ms, which is
        // over the limit, so the ad counts as stale.
        long dateDifference = (new Date()).getTime() - loadTime;
        // Four hours: 1000 * 60 * 60 * 4 = 14,400,000 ms.
        long maxAdAgeMillis = 1000L * 60L * 60L * 4L;
        return dateDifference < maxAdAgeMillis;
    }

    public void loadAd() {
        if (AdPrefs.getAdMobShowStatus() == 1) {
            // Skips the request while a fresh ad is held; a stale ad is replaced by the next load.
            if (isAdAvailable()) return;
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAppOpenAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    // Sets the load time that isAdFresh measures from.
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                }
            };
            AdRequest request = buildAdRequest();
            AppOpenAd.load(application, AdPrefs.getAdMobAppOpen(), request, 1, loadCallback);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isAdFresh();
    }

    public void showAdIfAvailable() {
        if (AdPrefs.getAdMobShowStatus() == 1) {
            if (!isShowingAd && isAdAvailable()) {
                FullScreenContentCallback show = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad makes isAdAvailable false until the reload below
                        // completes.
                        appOpenAd = null;
                        isShowingAd = false;
                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };
                // Shown over the activity tracked by the lifecycle callbacks below.
                appOpenAd.show(currentActivity, show);
            } else {
                loadAd();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when any activity is destroyed, until the next start or resume sets it again.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }
}
