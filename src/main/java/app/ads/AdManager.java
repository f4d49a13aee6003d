/*
 * Loads and displays banner, native and interstitial ads from the Google Mobile Ads SDK (AdMob)
 * and the Facebook ads SDK, taking unit IDs and settings from AdPrefs. Every AdMob load and the
 * interstitial show path act only when AdPrefs.getAdMobShowStatus() returns 1; the Facebook
 * loaders do not check it. One shared manager from getInstance holds the state: the static
 * interstitial, the request reused to reload it, the pending callback and the adReady flag.
 * loadAdmobInterstitial must run before showInterstitial can show anything. When the interstitial
 * closes, the pending callback runs, a reload starts, and startAdCooldown blocks further shows for
 * AdPrefs.getAdsCounter() seconds.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valvivia.unseenandsavetools.R;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public interface AdCallback {
        void onComplete();
    }

    /**
     * Created on the first getInstance call and reused after that; being public and static, it can
     * also be replaced from outside.
     */
    public static AdManager instance;
    /**
     * The callback showInterstitial is waiting to finish; onAdClosed runs it after a shown ad and
     * then clears it.
     */
    public AdCallback callback;
    /**
     * Static, so every manager shares it; loadAdmobInterstitial replaces it on each call, and it
     * stays null until then.
     */
    public static InterstitialAd interstitial;
    /**
     * Built in loadAdmobInterstitial and reused for every reload, both in showInterstitial and in
     * onAdClosed.
     */
    public AdRequest adRequest;
    /**
     * Holds only the latest rendered AdMob native ad, so the next render can destroy it.
     */
    private UnifiedNativeAd admobNativeAd;
    private NativeAd fbNativeAd;

    /**
     * Starts true so the first interstitial can show without a cooldown; startAdCooldown sets it
     * to false and markAdReady sets it back.
     */
    public boolean adReady = true;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Returns the ad most recently created by loadFbNative, or null if it has never run.
     */
    public static NativeAd getFbNativeAd(AdManager manager) {
        return manager.fbNativeAd;
    }

    /**
     * unregisterView comes first so the ad is detached from any earlier view before it is bound
     * again at the end. Each call inflates a fresh fb_native unit and adds it to layout; layout's
     * existing children are not removed. Only the title and the call-to-action button are
     * registered as clickable; the media and icon views are passed to the SDK separately.
     */
    private void renderFbNativeAd(Activity context, NativeAd nativeAd, NativeAdLayout layout) {
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout adUnit = (RelativeLayout) inflater.inflate(R.layout.fb_native, layout, false);
        layout.addView(adUnit);

        LinearLayout adChoicesContainer = adUnit.findViewById(R.id.ad_choices_container);
        // The options view is built against the outer layout, and the ad-choices container is
        // emptied first so it holds only this one view.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adUnit.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adUnit.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adUnit.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adUnit.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adUnit.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adUnit.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adUnit.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adUnit, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Static entry point into the private renderer, used by the loadFbNative listener with
     * AdManager.this.
     */
    public static void populateFbNativeAd(AdManager manager, Activity context, NativeAd nativeAd, NativeAdLayout layout) {
        manager.renderFbNativeAd(context, nativeAd, layout);
    }

    /**
     * Hides the loading text, shows the container, and inflates admob_native with no parent. The
     * container is emptied before the new view is added, so it holds one ad view at a time.
     */
    private void renderAdmobNativeAd(TextView status,  FrameLayout nativeAdContainer, Activity context, UnifiedNativeAd nativeAd) {
        // Before the field is replaced, the previous ad is destroyed, so the field only ever
        // holds the most recently rendered ad.
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        admobNativeAd = nativeAd;
        status.setVisibility(View.GONE);
        nativeAdContainer.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) context.getLayoutInflater().inflate(R.layout.admob_native, null);
        bindAdmobNativeView(nativeAd, adView);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
    }

    private void markAdReady() {
        adReady = true;
    }

    /**
     * Registers each asset view with adView and then fills it. The headline is set with no null
     * check. A missing body, call to action, price, store, rating or advertiser turns that view
     * INVISIBLE, so it keeps its space; a missing icon turns GONE, so its space collapses.
     */
    private void bindAdmobNativeView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding happens last, once every asset view above has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    // Shows the interstitial when one is loaded; otherwise the callback runs right away.
    public void showInterstitial(AdCallback adCallback) {
        // When the show status is not 1, nothing is shown and adCallback runs at once.
        if (AdPrefs.getAdMobShowStatus() == 1) {
            // Stored before the checks so the listener's onAdClosed can complete it after show(). Every
            // other branch completes it here and clears it, so at most one callback is pending.
            callback = adCallback;
            // During a cooldown no ad is shown and the caller goes on at once.
            if (!adReady) {
                if (adCallback != null) {
                    adCallback.onComplete();
                    callback = null;
                }
            } else {
                // A null interstitial means loadAdmobInterstitial has not run yet.
                if (interstitial != null) {
                    if (interstitial.isLoaded()) {
                        // Here the callback is not run; it stays pending until onAdClosed.
                        interstitial.show();
                    } else {
                        // When it is not loading, another load is made with the stored request, and
                        // the caller still continues without waiting for it.
                        if (!interstitial.isLoading()) {
                            interstitial.loadAd(adRequest);
                            if (callback != null) {
                                callback.onComplete();
                                callback = null;
                            }
                        } else {
                            // A load is already under way, so the caller proceeds and the load
                            // finishes in the background.
                            if (callback != null) {
                                callback.onComplete();
                                callback = null;
                            }
                        }
                    }
                } else {
                    if (adCallback != null) {
                        adCallback.onComplete();
                        callback = null;
                    }
                }
            }
        } else if (adCallback != null) {
            // In this branch the stored callback field is left unchanged.
            adCallback.onComplete();
        }
    }

    public void loadAdmobBanner(Activity context, TextView adsLoadingTv, LinearLayout bannerAdContainer) {
        // The loading text is hidden and the container shown only in onAdLoaded. A failed load does
        // nothing, so the loading text stays.
        if (AdPrefs.getAdMobShowStatus() == 1) {
            // Each call creates a new banner view and adds it to the container.
            com.google.android.gms.ads.AdView admobBanner = new com.google.android.gms.ads.AdView(context);
            admobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            admobBanner.setAdUnitId(AdPrefs.getAdMobBanner());
            bannerAdContainer.addView(admobBanner);
            AdRequest adRequest = new AdRequest.Builder().build();
            admobBanner.loadAd(adRequest);
            admobBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adsLoadingTv.setVisibility(View.GONE);
                    bannerAdContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {

                }
            });
        }
    }

    public void loadAdmobInterstitial(Activity activity) {
        // Created even when the status is not 1; in that case it gets no unit ID and is not loaded
        // here.
        interstitial = new InterstitialAd(activity);
        if (AdPrefs.getAdMobShowStatus() == 1) {
            interstitial.setAdUnitId(AdPrefs.getAdMobInterstitial());
            adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // The pending callback runs here, a new load is made with the same request,
                    // and the cooldown then starts from this moment.
                    super.onAdClosed();
                    if (callback != null) {
                        callback.onComplete();
                        callback = null;
                    }
                    // The reload goes through the static field, so it works on whichever
                    // interstitial is current when the ad closes.
                    interstitial.loadAd(adRequest);
                    startAdCooldown();
                }
            });
        }
    }

    public void loadAdmobNative(Activity context, TextView adsLoadingTv, FrameLayout nativeAdContainer) {
        if (AdPrefs.getAdMobShowStatus() == 1) {
            // Each call builds a new loader and a new request for the native unit ID.
            AdLoader.Builder builder = new AdLoader.Builder(context, AdPrefs.getAdMobNative());
            // Rendering happens only in this callback. A failed load does nothing, so the loading
            // text stays visible.
            builder.forUnifiedNativeAd(ad -> {
                renderAdmobNativeAd(adsLoadingTv, nativeAdContainer, context, ad);
            });

            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                }
            }).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Unlike the AdMob loaders, this one does not check the show status. The banner is added to
     * the container before it loads, and the container is shown only once onAdLoaded fires.
     */
    public void loadFbBanner(Activity context, TextView adsLoadingTv, LinearLayout bannerAdContainer) {
        com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(context, AdPrefs.getFbBanner(), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(fbBanner);
        fbBanner.loadAd();
        fbBanner.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                adsLoadingTv.setVisibility(View.GONE);
                bannerAdContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    public void loadFbNative(Activity context, TextView adsLoadingTv, NativeAdLayout nativeAdContainer) {
        // Replaces the field on every call. onAdLoaded renders the ad that fired the event, so a
        // later call for another screen does not take this screen's ad.
        fbNativeAd = new NativeAd(context, AdPrefs.getFbNative());
        fbNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adsLoadingTv.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.VISIBLE);
                // The listener gets a plain Ad, so it is cast to NativeAd before rendering.
                populateFbNativeAd(AdManager.this, context, (NativeAd) ad, nativeAdContainer);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        fbNativeAd.loadAd();
    }

    // Blocks interstitials for the stored number of seconds.
    public void startAdCooldown() {
        // adReady is cleared before the delay is posted, so showInterstitial skips showing from
        // this moment on.
        adReady = false;
        // new Handler() posts to the calling thread's Looper. With a counter of 30, the delay is
        // 30 * 1000 = 30000 ms. With the default 0, adReady turns true again on the next pass of
        // the message loop. The product is int arithmetic, so counters above 2147483 would wrap.
        new Handler().postDelayed(() -> {
            markAdReady();
        }, AdPrefs.getAdsCounter() * 1000);
    }
}
