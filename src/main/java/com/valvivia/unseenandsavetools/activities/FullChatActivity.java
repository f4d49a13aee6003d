/*
 * Shows every stored message for the sender whose name arrives in the "user_name" intent extra,
 * with that name as the title and the messages in a vertical list. A banner ad loads into its slot
 * and back closes the screen. The reply button asks through a non-cancelable dialog before
 * launching WhatsApp.
 */
package com.valvivia.unseenandsavetools.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lite.core.adapter.ChatAdapter;
import app.ads.AdManager;
import app.database.DatabaseHolder;
import app.chat.model.ChatMessage;

import com.valvivia.unseenandsavetools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FullChatActivity extends AppCompatActivity {

    public TextView titleView;
    public RecyclerView chatList;
    public ChatAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullchat);

        AdManager.getInstance().loadAdmobBanner(FullChatActivity.this, findViewById(R.id.tvBannerSpaceForAds), findViewById(R.id.llAdMobBanner));

        findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);

        titleView = findViewById(R.id.tvTitleUser);

        String name = getIntent().getStringExtra("user_name");

        titleView.setText(name);

        // The lookup uses the same extra as the title; when the extra is missing, getStringExtra
        // gives null and that null goes to the database holder.
        List<ChatMessage> defaultList = DatabaseHolder.INSTANCE.getListByName(getIntent().getStringExtra("user_name"));

        List<String> images = new ArrayList<>();
        for (int i = 0; i < defaultList.size(); i++) {
            images.add(defaultList.get(i).getText());
        }
        chatList = findViewById(R.id.rvFullChatList);
        // Fixed size tells the list that item changes never resize the view itself, which lets it
        // skip a full layout pass.
        chatList.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(FullChatActivity.this);
        chatList.setLayoutManager(mLayoutManager);
        adapter = new ChatAdapter(defaultList, R.layout.chat_adapter, FullChatActivity.this);
        chatList.setAdapter(adapter);

        findViewById(R.id.btnReplyWhatsApp).setOnClickListener(this::onReplyClicked);

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onReplyClicked(View view) {
        showLeaveDialog();
    }

    private void showLeaveDialog() {
        final Dialog dialog = new Dialog(this);
        // requireNonNull throws at once if the dialog has no window, instead of letting a null
        // window fail later.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            // A window feature must be requested before setContentView, which is why this comes
            // first; a failure is only logged and the dialog still shows.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_warning);
        // Not cancelable, so back presses and outside taps leave it open; only the two buttons
        // close it.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.tvNo).setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.tvYes).setOnClickListener(view -> openWhatsApp(dialog, view));

        dialog.show();
    }

    private void openWhatsApp(Dialog dialog, View view) {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        // no launch intent when the package is not installed
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        // Dismissed whether or not WhatsApp opened, so a missing app just closes the dialog.
        dialog.dismiss();
    }
}
