/*
 * Lets the user type or pick a phone number and opens it as a chat link through an ACTION_VIEW
 * intent. onCreate binds the views, fills a promotional card from AdPrefs and starts a native ad
 * load. The contact button either asks for READ_CONTACTS or launches a phone picker, and
 * onActivityResult writes the picked number into numberInput. The send button shows a custom toast
 * for an empty field; otherwise it opens the link, first showing an interstitial when AdManager
 * reports one loaded. numberInput is assigned in onCreate, so every handler relies on onCreate
 * having run.
 */
package com.valvivia.unseenandsavetools.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import com.valvivia.unseenandsavetools.R;

import app.ads.AdManager;
import app.ads.AdPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OpenByNumberActivity extends AppCompatActivity {

    public AppCompatImageView moreAppIcon;
    public AppCompatTextView moreAppName, moreAppFeature;
    public AppCompatEditText numberInput;

    /**
     * Adds the permission to the list only when it is not granted and then returns the system's
     * rationale flag. It returns true when the permission is already granted, so false means the
     * permission is missing and no rationale is reported.
     */
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addIfPermissionMissing(List<String> permissions, String androidPermission) {
        if (checkSelfPermission(androidPermission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(androidPermission);
            return shouldShowRequestPermissionRationale(androidPermission);
        }

        return true;
    }

    /**
     * Appends the field text, as typed, to the fixed link prefix. This is the callback run after
     * the interstitial, so it reads the field at that later moment rather than at the tap.
     */
    private void openChatInWhatsApp() {
        String url = "https://wa.me/whatzapphonenumber+" + numberInput.getText().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Opens the fourth promoted-app link stored in AdPrefs; if no app can handle the URL, the
     * exception is caught and only logged.
     */
    private void onMoreAppClicked(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdPrefs.getMoreAppLink4())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onContactPickClicked(View view) {
        // Below API 23 this check is always false. On API 23+ without the permission, this tap
        // only requests it and no picker opens, so the user must tap again after granting.
        if (isContactPermissionMissing()) {
            requestContactPermission();
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // setType replaces the URI given to the constructor, so the pick runs on the phone
            // MIME type. The returned row then has the Phone.NUMBER column that onActivityResult
            // reads.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // Request code 1 is the value onActivityResult checks before reading the result.
            startActivityForResult(intent, 1);
        }
    }

    private void onSendClicked(View view) {

        // requireNonNull throws if the field has no Editable; an empty string shows the toast and
        // no link is opened.
        if (Objects.requireNonNull(numberInput.getText()).toString().isEmpty()) {
            View layout = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
            TextView text = layout.findViewById(R.id.tvToast);
            text.setText("Please enter mobile number !");
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Places the toast at the bottom of the screen, raised 150 pixels.
            toast.setGravity(Gravity.BOTTOM, 0, 150);
            toast.setView(layout);
            toast.show();
        } else {
            // Show the interstitial first when one is ready, then open the chat
            if (AdManager.interstitial.isLoaded()) {
                // The chat is handed over as a callback, so it opens when AdManager runs it rather
                // than at once.
                AdManager.getInstance().showInterstitial(this::openChatInWhatsApp);
            } else {
                // Builds the same link as openChatInWhatsApp, but for the path with no ad ready.
                String url = "https://wa.me/whatzapphonenumber+" + numberInput.getText().toString();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        }
    }

    /**
     * Requests READ_CONTACTS under code 124 when it is not granted; if it is granted, the list
     * stays empty and no request is made.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestContactPermission() {
        List<String> permissionsNeeded = new ArrayList<String>();
        final List<String> permissionsList = new ArrayList<String>();
        if (!addIfPermissionMissing(permissionsList, Manifest.permission.READ_CONTACTS)) {
            permissionsNeeded.add("Read Contact");
        }
        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
            } else {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 124);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // try-with-resources closes the cursor. Any failure, such as a null result URI or a
            // null number, is caught and logged, and the field is left unchanged.
            try (Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToNext()) {
                    // Only the first row is used. Pluses and spaces are removed, so "+91 98765
                    // 43210" becomes "919876543210". Dashes or brackets are kept, so such numbers
                    // fail the 10-digit test.
                    String number = cursor.getString(0).replace("+", "").replaceAll(" ", "");
                    // Add the 91 country code to plain 10-digit numbers
                    if (number.matches("^[0-9]{10}$")) {
                        // Reached for exactly 10 digits: "9876543210" becomes "919876543210".
                        numberInput.setText("91" + number);
                    } else {
                        // Together these branches cover every remaining case and all write the
                        // cleaned number unchanged. For example, "919876543210" or "0123" is
                        // stored as it is.
                        if (number.equals("91")) {
                            numberInput.setText(number);
                        } else if (number.startsWith("91")) {
                            numberInput.setText(number);
                        } else if (!number.startsWith("91")) {
                            numberInput.setText(number);
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Closes the screen without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @SuppressLint({"IntentReset", "SetTextI18n"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openbynumber);

        moreAppIcon = findViewById(R.id.ivMoreAppIcon4);
        moreAppName = findViewById(R.id.tvMoreAppName4);
        moreAppFeature = findViewById(R.id.tvMoreAppFeature4);

        // The card shows the fourth set of values that SplashScreenActivity stores in AdPrefs, and
        // a click opens the matching link.
        Glide.with(getApplicationContext()).load(AdPrefs.getMoreAppIcon4()).into(moreAppIcon);
        moreAppName.setText(AdPrefs.getMoreAppName4());
        moreAppFeature.setText(AdPrefs.getMoreAppFeature4());

        findViewById(R.id.rlMoreApp4).setOnClickListener(this::onMoreAppClicked);

        // Starts the native ad load into the placeholder and container views found here.
        AdManager.getInstance().loadFbNative(this, findViewById(R.id.tvNativeSpaceForAds), findViewById(R.id.fbNative));

        findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);

        numberInput = findViewById(R.id.etNumber);

        findViewById(R.id.ivContact).setOnClickListener(this::onContactPickClicked);

        findViewById(R.id.ivSend).setOnClickListener(this::onSendClicked);

    }

    @SuppressLint("WrongConstant")
    public boolean isContactPermissionMissing() {
        // Below API 23, permissions are granted at install, so the picker opens directly.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationContext().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED;
    }
}
