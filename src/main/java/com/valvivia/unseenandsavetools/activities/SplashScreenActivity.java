/*
 * Shows a splash screen that checks for a network, reads a settings tree once from a Firebase
 * Realtime Database, and stores its values in AdPrefs. It then opens MainActivity after a 3-second
 * delay. onCreate calls checkNetworkConnection. With an active network it starts
 * fetchRemoteConfig, whose callbacks schedule MainActivity and start the interstitial load.
 * Without one it shows a non-cancellable dialog: retry repeats the check and exit closes the
 * task's activities. Other screens, such as the by-number activities, read the stored promotional
 * texts and links.
 */
package com.valvivia.unseenandsavetools.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.ads.AdManager;
import app.ads.AdPrefs;

import com.valvivia.unseenandsavetools.R;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Static, so the database instance is obtained once when the class loads and is shared by
     * every instance of this activity.
     */
    public static FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://config-db.example/");

    /**
     * Both callbacks schedule MainActivity once and start the interstitial load. Only the data
     * path stores settings.
     */
    private void fetchRemoteConfig() {
        // A single-value listener delivers the data once and is then removed, so later server
        // changes do not trigger navigation again.
        firebaseDatabase.getReference().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // The settings stored by an earlier fetch stay in use.
                onSplashComplete(SplashScreenActivity.this);
                AdManager.getInstance().loadAdmobInterstitial(SplashScreenActivity.this);
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Every key must be present. A missing child makes getValue() null so toString
                // throws, and a non-numeric counter or show status makes parseInt throw. Either
                // way, the calls after it, including navigation, are not reached.
                AdPrefs.setAdsCounter(Integer.parseInt(snapshot.child("AdMobAdsCounter").getValue().toString()));
                AdPrefs.setAdMobBanner(snapshot.child("AdMobBanner").getValue().toString());
                AdPrefs.setAdMobInterstitial(snapshot.child("AdMobInterstitial").getValue().toString());
                AdPrefs.setAdMobNative(snapshot.child("AdMobNative").getValue().toString());
                AdPrefs.setAdMobRewarded(snapshot.child("AdMobRewarded").getValue().toString());
                AdPrefs.setAdMobAppOpen(snapshot.child("AdMobAppOpen").getValue().toString());
                AdPrefs.setAdMobShowStatus(Integer.parseInt(snapshot.child("AdMobShowStatus").getValue().toString()));

                AdPrefs.setFbBanner(snapshot.child("FbBanner").getValue().toString());
                AdPrefs.setFbNative(snapshot.child("FbNative").getValue().toString());

                // There are four numbered promotional sets: OpenByNumberActivity reads set 4 and
                // SendMessageByNumberActivity reads set 3.
                AdPrefs.setMoreAppIcon1(snapshot.child("MoreAppIcon1").getValue().toString());
                AdPrefs.setMoreAppName1(snapshot.child("MoreAppName1").getValue().toString());
                AdPrefs.setMoreAppFeature1(snapshot.child("MoreAppFeature1").getValue().toString());
                AdPrefs.setMoreAppLink1(snapshot.child("MoreAppLink1").getValue().toString());

                AdPrefs.setMoreAppIcon2(snapshot.child("MoreAppIcon2").getValue().toString());
                AdPrefs.setMoreAppName2(snapshot.child("MoreAppName2").getValue().toString());
                AdPrefs.setMoreAppFeature2(snapshot.child("MoreAppFeature2").getValue().toString());
                AdPrefs.setMoreAppLink2(snapshot.child("MoreAppLink2").getValue().toString());

                AdPrefs.setMoreAppIcon3(snapshot.child("MoreAppIcon3").getValue().toString());
                AdPrefs.setMoreAppName3(snapshot.child("MoreAppName3").getValue().toString());
                AdPrefs.setMoreAppFeature3(snapshot.child("MoreAppFeature3").getValue().toString());
                AdPrefs.setMoreAppLink3(snapshot.child("MoreAppLink3").getValue().toString());

                AdPrefs.setMoreAppIcon4(snapshot.child("MoreAppIcon4").getValue().toString());
                AdPrefs.setMoreAppName4(snapshot.child("MoreAppName4").getValue().toString());
                AdPrefs.setMoreAppFeature4(snapshot.child("MoreAppFeature4").getValue().toString());
                AdPrefs.setMoreAppLink4(snapshot.child("MoreAppLink4").getValue().toString());

                // Navigation is scheduled only after every value is stored.
                onSplashComplete(SplashScreenActivity.this);
                AdManager.getInstance().loadAdmobInterstitial(SplashScreenActivity.this);

            }
        });
    }

    /**
     * A static bridge that the anonymous listener calls with the outer activity to schedule
     * navigation.
     */
    public static void onSplashComplete(SplashScreenActivity activity) {
        activity.scheduleMainActivity();
    }

    public static String checkConnectionStatus(SplashScreenActivity activity, Context context) {
        return activity.checkNetworkConnection(context);
    }

    /**
     * Any connected network starts the fetch; only Wi-Fi and mobile are named in the returned
     * text, which only reports the state.
     */
    private String checkNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active. That is the only case that
        // shows the dialog instead of fetching.
        if (activeNetwork != null) { // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                fetchRemoteConfig();
                return "Wifi enabled";
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                fetchRemoteConfig();
                return "Mobile data enabled";
            }
        } else {
            // not connected to the internet
            showNoNetworkDialog();
            return "No internet is available";
        }
        // Reached for an active network that is neither Wi-Fi nor mobile, such as Ethernet. It
        // still fetches but returns null.
        fetchRemoteConfig();
        return null;
    }

    private void scheduleMainActivity() {
        // The no-argument Handler uses the calling thread's looper, which is the main thread for
        // these callbacks. MainActivity opens 3000 ms later.
        new Handler().postDelayed(this::openMainActivity, 3000);
    }

    private void onExitClicked(Dialog dialog, View view) {
        dialog.dismiss();
        // finishAffinity closes this activity and those below it in the same task.
        finishAffinity();
    }

    private void onRetryClicked(Dialog dialog, View view) {
        dialog.dismiss();
        // Runs the whole check again, so if there is still no network, a new dialog appears.
        checkNetworkConnection(getApplicationContext());
    }

    private void openMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // Finishing removes the splash screen from the back stack, so pressing back in
        // MainActivity does not return here.
        finish();
    }

    public void showNoNetworkDialog() {

        Dialog dialog = new Dialog(SplashScreenActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            // requestWindowFeature must run before setContentView. A failure here is only logged
            // and the dialog is still built.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_network);
        // Back presses and outside taps are ignored, so the user has to choose retry or exit.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.tvCancel).setOnClickListener(view -> onExitClicked(dialog, view));

        dialog.findViewById(R.id.tvRetry).setOnClickListener(view -> onRetryClicked(dialog, view));

        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor exists only from API 21, hence the version check.
            window.setStatusBarColor(Color.parseColor("#00DB72"));
        }

        // Installs an empty VM policy, which turns off any VM-level StrictMode checks for the
        // process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        checkNetworkConnection(getApplicationContext());
    }
}
