/*
 * Acts as a hub screen that fills a promoted-app card from the second set of values in AdPrefs and
 * loads a Facebook native ad into its slot. Two buttons open the send-by-number and open-by-number
 * screens. Back only finishes this screen, returning to whatever launched it.
 */
package com.valvivia.unseenandsavetools.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AdManager;
import app.ads.AdPrefs;

import com.bumptech.glide.Glide;
import com.valvivia.unseenandsavetools.R;

public class LiteWhatsAppActivity extends AppCompatActivity {

    public AppCompatImageView appIcon;
    public AppCompatTextView appName;
    public AppCompatTextView appFeature;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_litewhatsapp);

        appIcon = findViewById(R.id.ivMoreAppIcon2);
        appName = findViewById(R.id.tvMoreAppName2);
        appFeature = findViewById(R.id.tvMoreAppFeature2);

        // Glide loads the icon asynchronously with the application context, so the request follows
        // the app's lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(AdPrefs.getMoreAppIcon2()).into(appIcon);
        appName.setText(AdPrefs.getMoreAppName2());
        // Name and feature text are read from AdPrefs once at creation, so values stored later
        // appear only when the screen is created again.
        appFeature.setText(AdPrefs.getMoreAppFeature2());

        findViewById(R.id.rlMoreApp2).setOnClickListener(this::openMoreAppLink);

        AdManager.getInstance().loadFbNative(LiteWhatsAppActivity.this, findViewById(R.id.tvNativeSpaceForAds), findViewById(R.id.fbNative));

        findViewById(R.id.ivBack).setOnClickListener(this::closeScreen);

        // Each button starts its screen without finishing this one, so back from either returns
        // here.
        findViewById(R.id.btnSendByNumber).setOnClickListener(this::openSendByNumber);
        findViewById(R.id.btnOpenByNumber).setOnClickListener(this::openOpenByNumber);
    }

    private void openMoreAppLink(View view) {
        // A link that no installed app handles, such as one not fetched yet, leaves the screen as
        // it is.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdPrefs.getMoreAppLink2())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void closeScreen(View view) {
        finish();
    }

    private void openSendByNumber(View view) {
        startActivity(new Intent(getApplicationContext(), SendMessageByNumberActivity.class));
    }

    private void openOpenByNumber(View view) {
        startActivity(new Intent(getApplicationContext(), OpenByNumberActivity.class));
    }

}
