/*
 * Shows one saved-status image or video and offers share, repost and download for it. onCreate
 * reads the "pos" index and the "position" path from the launching intent. It uses the path's
 * suffix to pick the shared statuses list of the image or video fragment, and fills either the
 * ImageView or the VideoView. All three click handlers find the current file through
 * statusList.get(position).getLabel(), so they depend on onCreate having assigned statusList.
 * Download may first show an interstitial ad and save in its callback; saving copies the file into
 * a fixed folder on external storage and reports the result in a custom toast.
 */
package com.valvivia.unseenandsavetools.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.chat.model.MediaItem;
import app.statussaver.StatusSaverFragment;
import app.statussaver.VideoStatusFragment;

import com.valvivia.unseenandsavetools.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class StatusSaverPreviewActivity extends AppCompatActivity {

    /**
     * Index into statusList of the item shown; read from the "pos" extra, with 0 as the default.
     */
    public int position;
    /**
     * File path from the "position" extra; only its suffix is used, to choose the list, the
     * preview view and the share MIME type.
     */
    public String positionPath;
    public List<MediaItem> statusList;
    public LinearLayout downloadLayout;

    @SuppressLint({"SetTextI18n"})
    private void saveFile(int position) {
        try {
            File statusFile = new File(statusList.get(position).getLabel());
            String destinationPath = statusFile.getName();
            String sdcard = Environment.getExternalStorageDirectory().toString();
            File savedStatusDir = new File(sdcard + "/ValviVia-StatusSaver");
            // The result of mkdirs is ignored; if the folder cannot be created, the
            // FileOutputStream constructor throws and the catch below handles it.
            savedStatusDir.mkdirs();
            File destinationFile = new File(savedStatusDir, destinationPath);
            if (statusFile.exists()) {
                try (InputStream in = new FileInputStream(statusFile);
                     OutputStream out = new FileOutputStream(destinationFile)) {
                    // Copies in 1 KB chunks; read returns -1 at end of file, which the len <= 0
                    // test stops on, so a 2500-byte file is copied as 1024 + 1024 + 452 bytes.
                    byte[] buf = new byte[1024];
                    while (true) {
                        int len = in.read(buf);
                        if (len <= 0) {
                            break;
                        }
                        out.write(buf, 0, len);
                    }
                }
                View view2 =
                        getLayoutInflater()
                                .inflate(
                                        R.layout.custom_toast,
                                        findViewById(R.id.custom_toast_layout));
                ((TextView) view2.findViewById(R.id.tvToast))
                        .setText("File saved successfully !");
                Toast toast2 = new Toast(getApplicationContext());
                toast2.setDuration(Toast.LENGTH_SHORT);
                toast2.setGravity(Gravity.BOTTOM, 0, 150);
                toast2.setView(view2);
                toast2.show();
                // Returning here means the failure toast below runs only when the source file does
                // not exist.
                return;
            }
            View view3 =
                    getLayoutInflater()
                            .inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
            ((TextView) view3.findViewById(R.id.tvToast))
                    .setText("Saving fail, file missing !");
            Toast toast3 = new Toast(getApplicationContext());
            toast3.setDuration(Toast.LENGTH_SHORT);
            toast3.setGravity(Gravity.BOTTOM, 0, 150);
            toast3.setView(view3);
            toast3.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used as the interstitial callback, so the save reads the position field when the ad
     * finishes, not when the button was pressed.
     */
    private void saveCurrentFile() {
        saveFile(this.position);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void shareMedia(View view) {
        Uri pictureUri;
        // The authority must match a FileProvider declared by the app, and the file must lie under
        // one of its configured paths, or getUriForFile throws IllegalArgumentException.
        pictureUri = FileProvider.getUriForFile(this, "com.valvivia.unseenandsavetools.provider", new File(statusList.get(position).getLabel()));
        Intent waIntent = new Intent();
        waIntent.setAction(Intent.ACTION_SEND);
        waIntent.putExtra(Intent.EXTRA_STREAM, pictureUri);
        // Lets the receiving app read the content URI through the granted permission.
        waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Tested against "mp4" without a dot, like the branch in onCreate; any other path is sent
        // as an image type.
        waIntent.setType(positionPath.endsWith("mp4") ? "video/*" : "image/*");
        startActivity(Intent.createChooser(waIntent, "Share Photo"));

    }

    private void onDownloadClicked(View view) {
        // If an interstitial is ready, saving is deferred to the callback given to
        // showInterstitial; otherwise the file is saved at once.
        if (AdManager.interstitial.isLoaded())
            AdManager.getInstance().showInterstitial(() -> saveCurrentFile());
        else {
            saveFile(position);
        }
    }

    private void repostMedia(View view) {
        Uri pictureUri;
        pictureUri = FileProvider.getUriForFile(this, "com.valvivia.unseenandsavetools.provider", new File(statusList.get(position).getLabel()));
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        // With a package set, the chooser lists only activities of that package.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, pictureUri);
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        whatsappIntent.setType(positionPath.endsWith("mp4") ? "video/*" : "image/*");
        startActivity(Intent.createChooser(whatsappIntent, "Repost Using"));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statussaverpreview);

        AdManager.getInstance().loadFbBanner(this,
                findViewById(R.id.tvBannerSpaceForAds),
                findViewById(R.id.llFbBanner));

        findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);

        downloadLayout = findViewById(R.id.llDownload);
        // Download is hidden whenever StatusSaverActivity.active is set.
        if (StatusSaverActivity.active) {
            downloadLayout.setVisibility(View.GONE);
        } else {
            downloadLayout.setVisibility(View.VISIBLE);
        }

        position = getIntent().getIntExtra("pos", 0);
        // This must be non-null, because endsWith is called on it. Only ".jpg", ".png" and "mp4"
        // suffixes assign statusList. Any other suffix leaves it null, and the share, repost and download
        // actions then throw.
        positionPath = getIntent().getStringExtra("position");

        ImageView ivPreview = findViewById(R.id.ivPreview);
        VideoView videoView = findViewById(R.id.vvPreview);
        // Images and videos come from separate static lists, so "pos" must index the list of the
        // fragment that opened this preview.
        if (positionPath.endsWith(".jpg") || positionPath.endsWith(".png")) {
            statusList = StatusSaverFragment.statuses;
            ivPreview.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            ivPreview.setImageURI(Uri.parse(statusList.get(position).getLabel()));
        } else if (positionPath.endsWith("mp4")) {
            statusList = VideoStatusFragment.statuses;
            ivPreview.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(statusList.get(position).getLabel()));
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            // Playback starts at once; the MediaController anchored to the VideoView supplies the
            // pause and seek controls.
            videoView.start();
        }
        findViewById(R.id.llShare).setOnClickListener(this::shareMedia);
        findViewById(R.id.llDownload).setOnClickListener(this::onDownloadClicked);
        findViewById(R.id.llRepost).setOnClickListener(this::repostMedia);

    }
}
