/*
 * Lets the user enter or pick a phone number, type a message, and open a chat link that carries
 * the message as text. onCreate binds both inputs, fills a promotional card from the third AdPrefs
 * set, and starts a native ad load. The contact button requests READ_CONTACTS or launches a phone
 * picker, whose result onActivityResult writes into numberInput. The send button shows a custom
 * toast if the number field is empty. Otherwise it builds the link, through an interstitial
 * callback when AdManager reports one loaded. numberInput and messageInput are assigned in
 * onCreate and read later by the click handlers.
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

public class SendMessageByNumberActivity extends AppCompatActivity {

    public AppCompatImageView moreAppIcon;
    public AppCompatTextView moreAppName, moreAppFeature;
    public AppCompatEditText numberInput, messageInput;

    /**
     * Returns true when the permission is already granted. When it is missing, the permission is
     * added to the list and the result is the system's rationale flag.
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
     * The message is percent-encoded before it is appended, so "Hi there & bye" becomes
     * "Hi%20there%20%26%20bye" and cannot break the query. An empty message yields an empty text
     * parameter. The number is appended as typed.
     */
    private void sendMessageInWhatsApp() {
        String message = Objects.requireNonNull(messageInput.getText()).toString();
        String url = "https://wa.me/whatzapphonenumber+" + numberInput.getText().toString() + "/?text=" + Uri.encode(message);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Opens the third promoted-app link; a missing handler for the URL is only logged.
     */
    private void onMoreAppClicked(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdPrefs.getMoreAppLink3())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onContactPickClicked(View view) {
        // On API 23+ without the permission, this tap only asks for it, so the picker needs a
        // second tap after the user grants it.
        if (isContactPermissionMissing()) {
            requestContactPermission();
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // setType replaces the constructor's URI, so the pick uses the phone MIME type and
            // returns a row that has the NUMBER column.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // Code 1 must match the check in onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    private void onSendClicked(View view) {

        // Only the number is required; an empty message still opens the chat. A field with no
        // Editable makes requireNonNull throw.
        if (Objects.requireNonNull(numberInput.getText()).toString().isEmpty()) {
            View layout = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
            TextView text = layout.findViewById(R.id.tvToast);
            text.setText("Please enter mobile number !");
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Anchors the toast at the bottom, 150 pixels up.
            toast.setGravity(Gravity.BOTTOM, 0, 150);
            toast.setView(layout);
            toast.show();
        } else {
            // Show the interstitial first when one is ready, then open the chat
            if (AdManager.interstitial.isLoaded()) {
                // The send runs as a callback, so both fields are read when AdManager invokes it
                // rather than at the tap.
                AdManager.getInstance().showInterstitial(this::sendMessageInWhatsApp);
            } else {
                // Builds the same encoded link as sendMessageInWhatsApp, for the path where no ad
                // is ready.
                String message = Objects.requireNonNull(messageInput.getText()).toString();
                String url = "https://wa.me/whatzapphonenumber+" + numberInput.getText().toString() + "/?text=" + Uri.encode(message);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        }
    }

    /**
     * Requests READ_CONTACTS with code 124 only when it is missing; an already granted permission
     * leaves the list empty and nothing is requested.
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
        // Only a successful pick with request code 1 is read.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The cursor is closed by try-with-resources. Errors such as a null data URI or a null
            // number string are caught and logged, and the field keeps its old text.
            try (Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
                if (cursor != null && cursor.moveToNext()) {
                    // Reads the first row only and drops pluses and spaces: "+1 555 0100" becomes
                    // "15550100". Other separators such as dashes remain.
                    String number = cursor.getString(0).replace("+", "").replaceAll(" ", "");
                    // Add the 91 country code to plain 10-digit numbers
                    if (number.matches("^[0-9]{10}$")) {
                        // Reached for exactly 10 digits: "9876543210" becomes "919876543210".
                        numberInput.setText("91" + number);
                    } else {
                        // Each remaining branch stores the cleaned number unchanged, so the
                        // branches differ only in their conditions.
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

    @SuppressLint({"IntentReset", "SetTextI18n"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendmessagebynumber);

        moreAppIcon = findViewById(R.id.ivMoreAppIcon3);
        moreAppName = findViewById(R.id.tvMoreAppName3);
        moreAppFeature = findViewById(R.id.tvMoreAppFeature3);

        // The card uses the third promoted-app set written by SplashScreenActivity; the click
        // opens its link.
        Glide.with(getApplicationContext()).load(AdPrefs.getMoreAppIcon3()).into(moreAppIcon);
        moreAppName.setText(AdPrefs.getMoreAppName3());
        moreAppFeature.setText(AdPrefs.getMoreAppFeature3());

        findViewById(R.id.rlMoreApp3).setOnClickListener(this::onMoreAppClicked);

        // Starts loading the native ad into the given placeholder and container.
        AdManager.getInstance().loadFbNative(this, findViewById(R.id.tvNativeSpaceForAds), findViewById(R.id.fbNative));

        findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);

        numberInput = findViewById(R.id.etNumber);
        messageInput = findViewById(R.id.etMessage);

        findViewById(R.id.ivContact).setOnClickListener(this::onContactPickClicked);

        findViewById(R.id.ivSend).setOnClickListener(this::onSendClicked);
    }

    @SuppressLint("WrongConstant")
    public boolean isContactPermissionMissing() {
        // Below API 23 this is always false, so the picker opens at once.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationContext().checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED;
    }
}
