/*
 * Runs the home screen, with a promoted-app card and native ad, a rate link, share text, and
 * buttons for the status saver, lite WhatsApp and unseen-chat screens. When AdPrefs reports ad
 * status 1, unseen chat stays locked until LiteApp.unlocked turns true. That happens through a
 * rewarded video, an interstitial, or directly when neither ad is loaded, and the flag is then
 * saved under "unseen_locked". Status saver and lite WhatsApp need storage permission and may show
 * an interstitial first. The lock icon is refreshed in onResume, and back must be pressed twice
 * within two seconds to exit.
 */
package com.valvivia.unseenandsavetools.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationManagerCompat;

import app.ads.AdManager;
import app.ads.AdPrefs;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.valvivia.unseenandsavetools.LiteApp;
import com.valvivia.unseenandsavetools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public AppCompatImageView moreAppIcon;
    public AppCompatTextView moreAppName;
    public AppCompatTextView moreAppFeature;
    public RewardedVideoAd rewardAd;
    public AppCompatImageView lockIcon;
    /**
     * Set by the first back press and cleared two seconds later by a posted reset.
     */
    public boolean backPressedOnce = false;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        moreAppIcon = findViewById(R.id.ivMoreAppIcon1);
        moreAppName = findViewById(R.id.tvMoreAppName1);
        moreAppFeature = findViewById(R.id.tvMoreAppFeature1);

        Glide.with(getApplicationContext()).load(AdPrefs.getMoreAppIcon1()).into(moreAppIcon);
        moreAppName.setText(AdPrefs.getMoreAppName1());
        moreAppFeature.setText(AdPrefs.getMoreAppFeature1());

        // Tapping the card opens the first promoted link; if no app can view it, the exception is
        // only logged.
        findViewById(R.id.rlMoreApp1).setOnClickListener(this::openMoreAppLinkFromIcon);

        AdManager.getInstance().loadAdmobNative(MainActivity.this, findViewById(R.id.tvNativeSpaceForAds), findViewById(R.id.flAdMobNative));

        lockIcon = findViewById(R.id.ivLocked);
        // The rewarded video is prepared only while the feature is both gated and still locked;
        // otherwise rewardAd stays null.
        if (AdPrefs.getAdMobShowStatus() == 1) {
            if (!LiteApp.unlocked) {
                rewardAd = MobileAds.getRewardedVideoAdInstance(MainActivity.this);
                // The listener is attached before the first loadAd so load and reward callbacks
                // reach it.
                rewardAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    // persists the unlock once a reward was granted, otherwise loads a new video
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onRewardedVideoAdClosed() {
                        // The completion callbacks set the flag only in memory; this close
                        // callback writes it to preferences, so a reward survives a restart only
                        // once the video is closed.
                        if (LiteApp.unlocked) {
                        LiteApp.editor.putBoolean("unseen_locked", true);
                        LiteApp.editor.apply();
                        View layout = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
                        TextView text = layout.findViewById(R.id.tvToast);
                        text.setText("Feature Unlock Successfully");
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        // The toast sits at the bottom, raised 150 pixels, with the custom layout
                        // as its view.
                        toast.setGravity(Gravity.BOTTOM, 0, 150);
                        toast.setView(layout);
                        toast.show();
                        } else {
                            // Closing without a reward loads a fresh video, so the next tap on
                            // watch video can play one.
                            rewardAd.loadAd(AdPrefs.getAdMobRewarded(), new AdRequest.Builder()
                                    .build());
                        }
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        // Both this and onRewarded set the flag, so either callback alone counts
                        // as earning the unlock.
                        LiteApp.unlocked = true;
                    }


                    @Override
                    public void onRewarded(RewardItem i) {
                        LiteApp.unlocked = true;
                    }

                    @Override
                    public void onRewardedVideoAdLeftApplication() {
                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {
                    }

                    @Override
                    public void onRewardedVideoAdOpened() {
                    }

                    @Override
                    public void onRewardedVideoStarted() {
                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int i) {
                    }
                });
                rewardAd.loadAd(AdPrefs.getAdMobRewarded(), new AdRequest.Builder()
                        .build());
            }
        }

        findViewById(R.id.btnRateUs).setOnClickListener(this::openRateLink);

        findViewById(R.id.btnStatusDownloader).setOnClickListener(this::onStatusDownloaderClicked);

        findViewById(R.id.btnUnseenChat).setOnClickListener(this::onUnseenChatClicked);

        findViewById(R.id.btnLiteWhatsApp).setOnClickListener(this::onLiteWhatsAppClicked);

        findViewById(R.id.btnShareApp).setOnClickListener(this::shareApp);

    }

    private void openRateLink(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.valvivia.unseenandsavetools")));
    }

    /**
     * Permission comes first. With it granted, a loaded interstitial is shown and the screen opens
     * from its callback; otherwise the screen opens at once. Without permission the request is
     * made and nothing opens on this tap.
     */
    private void onStatusDownloaderClicked(View view) {
        if (!isStoragePermissionMissing()) {
            if (AdManager.interstitial.isLoaded()) {
                AdManager.getInstance().showInterstitial(this::openStatusSaver);
            } else {
                startActivity(new Intent(getApplicationContext(), StatusSaverActivity.class));
            }
        } else {
            requestStoragePermissions();
        }
    }

    private void onUnseenChatClicked(View view) {
        // Checks run in a fixed order: lock state when gating is on, then storage permission, then
        // notification-listener access. Example: with gating on, the feature unlocked, storage
        // granted and the listener off, a tap opens the listener settings. A second tap after
        // enabling the listener opens the unseen chat screen.
        if (AdPrefs.getAdMobShowStatus() == 1) {
            if (!LiteApp.unlocked) {
                showUnlockDialog();
            } else {
                if (!isStoragePermissionMissing()) {
                    // Below KitKat, a tap with permission granted opens nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The app must be among the enabled notification listeners; otherwise the
                        // system settings page for granting that access opens instead.
                        if (!NotificationManagerCompat.getEnabledListenerPackages(getApplicationContext()).contains(getPackageName())) {
                            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                        } else {
                            startActivity(new Intent(getApplicationContext(), UnSeenChatActivity.class));
                        }
                    }
                } else {
                    requestStoragePermissions();
                }
            }
        } else {
            // With gating off, the same permission and listener checks run without any lock.
            if (!isStoragePermissionMissing()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (!NotificationManagerCompat.getEnabledListenerPackages(getApplicationContext()).contains(getPackageName())) {
                        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    } else {
                        startActivity(new Intent(getApplicationContext(), UnSeenChatActivity.class));
                    }
                }
            } else {
                requestStoragePermissions();
            }
        }
    }

    /**
     * Passed as the interstitial callback, so the status saver opens only after the ad.
     */
    private void openStatusSaver() {
        startActivity(new Intent(getApplicationContext(), StatusSaverActivity.class));
    }

    private void onLiteWhatsAppClicked(View view) {
        if (!isStoragePermissionMissing()) {
            if (AdManager.interstitial.isLoaded()) {
                AdManager.getInstance().showInterstitial(this::openLiteWhatsApp);
            } else {
                startActivity(new Intent(getApplicationContext(), LiteWhatsAppActivity.class));
            }
        } else {
            requestStoragePermissions();
        }
    }

    private void openLiteWhatsApp() {
        startActivity(new Intent(getApplicationContext(), LiteWhatsAppActivity.class));
    }

    private void shareApp(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Lite For WhatsApp - Status Saver , Unseen Chat , Message Sender : https://play.google.com/store/apps/details?id=com.valvivia.unseenandsavetools");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermissionIfMissing(List<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    /**
     * Tries each unlock path in turn. A loaded rewarded video comes first, and its listener
     * handles the unlock. Next is a loaded interstitial, which unlocks from its callback. Last is
     * an immediate unlock when no ad is ready.
     */
    private void onWatchVideoClicked(Dialog dialog, View view) {
        dialog.dismiss();
        if (rewardAd.isLoaded()) {
            rewardAd.show();
        } else {
            if (AdManager.interstitial.isLoaded()) {
                AdManager.getInstance().showInterstitial(this::unlockFeature);
            } else {
                // Sets the in-memory flag and persists it together, so both the gate and the next
                // launch agree.
                LiteApp.unlocked = true;
                LiteApp.editor.putBoolean("unseen_locked", true);
                LiteApp.editor.apply();
                View layout = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
                TextView text = layout.findViewById(R.id.tvToast);
                text.setText("Feature Unlock Successfully");
                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 150);
                toast.setView(layout);
                toast.show();
            }
        }
    }

    /**
     * Interstitial callback that does the same unlock, save and toast as the branch with no ad
     * loaded.
     */
    private void unlockFeature() {
        LiteApp.unlocked = true;
        LiteApp.editor.putBoolean("unseen_locked", true);
        LiteApp.editor.apply();
        View layout = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
        TextView text = layout.findViewById(R.id.tvToast);
        text.setText("Feature Unlock Successfully");
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setView(layout);
        toast.show();
    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }

    private void openMoreAppLinkFromIcon(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdPrefs.getMoreAppLink1())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public boolean isStoragePermissionMissing() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 23 storage permissions are granted at install, so this reports nothing
        // missing. From 23 on, either read or write not being granted counts as missing.
        return (sdkVersion >= Build.VERSION_CODES.M && getApplicationContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (sdkVersion >= Build.VERSION_CODES.M && getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
    }

    @SuppressLint("SetTextI18n")
    public void showUnlockDialog() {
        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the custom layout's own shape show, and the title
        // bar is removed before content is set.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_unlockfeature);
        // Not cancelable, so the dialog closes only through not now or watch video.
        dialog.setCancelable(false);

        AppCompatTextView textView = dialog.findViewById(R.id.tvMessage);
        textView.setText("Watch Video For Unlock This Feature (Seen Message Without Blue Tick).");

        dialog.findViewById(R.id.tvNotNow).setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.tvWatchVideo).setOnClickListener(view -> onWatchVideoClicked(dialog, view));

        dialog.show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestStoragePermissions() {

        // permissionsList collects the manifest names to request, and permissionsNeeded the
        // readable labels of those with no rationale. Example: with read granted and write missing
        // with no rationale, WRITE_EXTERNAL_STORAGE is requested and "Write Storage" is the one
        // label.
        List<String> permissionsNeeded = new ArrayList<String>();
        List<String> permissionsList = new ArrayList<String>();

        if (!addPermissionIfMissing(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
            permissionsNeeded.add("Read Storage");

        if (!addPermissionIfMissing(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("Write Storage");

        // Nothing is requested when both permissions are already granted; the result comes back
        // under request code 124.
        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
            } else {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBackPressed() {
        // A second press while the flag is still set closes this activity and all below it in the
        // task.
        if (backPressedOnce) {
            finish();
            finishAffinity();
            return;
        }
        backPressedOnce = true;
        View layout = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
        TextView text = layout.findViewById(R.id.tvToast);
        text.setText("Please click BACK again to exit");
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setView(layout);
        toast.show();

        // Example: a press at 0 ms shows the toast and a press at 1500 ms exits. A press at 2500
        // ms instead finds the flag reset and shows the toast again.
        new Handler().postDelayed(this::resetBackPressed, 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AdPrefs.getAdMobShowStatus() == 1) {
            if (LiteApp.unlocked) {
                // Runs on every return to the screen, so an unlock made here or elsewhere hides
                // the icon; with gating off the icon stays hidden.
                lockIcon.setVisibility(View.GONE);
            } else {
                lockIcon.setVisibility(View.VISIBLE);
            }
        } else {lockIcon.setVisibility(View.GONE);}
    }
}
