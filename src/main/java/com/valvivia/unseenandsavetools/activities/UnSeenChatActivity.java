/*
 * Lists one row per chat sender from the stored messages and lets the user open or delete a
 * sender's whole conversation. refreshChats reloads every message from DatabaseHolder.INSTANCE,
 * builds uniqueChats with one message per distinct name, and rebuilds the adapter. It runs on
 * create, on each resume and whenever a local "Msg" broadcast arrives. ChatListAdapter reports row
 * clicks and delete clicks as positions into uniqueChats. Deleting goes through a confirmation
 * dialog and may first show an interstitial ad; then every message with that name is removed and
 * the list is rebuilt.
 */
package com.valvivia.unseenandsavetools.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lite.core.adapters.ChatListAdapter;
import app.ads.AdManager;
import app.database.DatabaseHolder;
import app.chat.model.ChatMessage;

import com.valvivia.unseenandsavetools.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class UnSeenChatActivity extends AppCompatActivity implements ChatListAdapter.ChatItemListener {

    /**
     * All stored messages; replaced by a fresh list on each refreshChats.
     */
    public List<ChatMessage> chats = null;
    /**
     * One message per sender, in HashSet iteration order, so a row's position can change between
     * reloads.
     */
    public List<ChatMessage> uniqueChats = null;
    public RecyclerView chatList;
    public ChatListAdapter chatAdapter;
    public TextView noChatText;

    private void showDeleteDialog(int position) {
        Dialog dialog = new Dialog(this);
        // The transparent background lets the dialog layout's own shape show instead of the
        // default window frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        try {
            // It has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.dialog_deletechat);
        // Not cancelable, so only the No or Yes button closes it.
        dialog.setCancelable(false);
        View noButton = dialog.findViewById(R.id.tvNo);
        noButton.setOnClickListener(v -> dialog.dismiss());
        View yesButton = dialog.findViewById(R.id.tvYes);
        // The sender is taken now, as a reload while the dialog is open may move the positions.
        ChatMessage uniqueChat = uniqueChats.get(position);
        yesButton.setOnClickListener(v -> confirmDelete(uniqueChat, dialog, v));
        dialog.show();
    }

    private void confirmDelete(ChatMessage uniqueChat, Dialog dialog, View v) {
        // When an ad is ready, deletion waits for deleteChatAt after the ad; the dialog is
        // dismissed right away in both branches.
        if (AdManager.interstitial.isLoaded()) {
            AdManager.getInstance().showInterstitial(() -> deleteChatAt(uniqueChat));
        } else {
            // Removes each stored message whose sender name matches, one at a time.
            List<ChatMessage> list = DatabaseHolder.INSTANCE.getListByName(uniqueChat.getName());
            for (int i = 0; i < list.size(); i++) {
                DatabaseHolder.INSTANCE.delete(list.get(i));
            }
            // chats is emptied here and then replaced by the list refreshChats loads.
            chats.clear();
            refreshChats();
            View view = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
            TextView txt = view.findViewById(R.id.tvToast);
            txt.setText(uniqueChat.getName() + " Chat Deleted");
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 150);
            toast.setView(view);
            toast.show();
        }
        dialog.dismiss();
    }

    /**
     * Same deletion as in confirmDelete, run from the interstitial callback with the sender
     * captured when the dialog opened.
     */
    private void deleteChatAt(ChatMessage uniqueChat) {
        List<ChatMessage> list = DatabaseHolder.INSTANCE.getListByName(uniqueChat.getName());
        for (int i = 0; i < list.size(); i++) {
            DatabaseHolder.INSTANCE.delete(list.get(i));
        }
        chats.clear();
        refreshChats();
        View view = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout));
        TextView txt = view.findViewById(R.id.tvToast);
        txt.setText(uniqueChat.getName() + " Chat Deleted");
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setView(view);
        toast.show();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onDeleteClick(int position) {
        showDeleteDialog(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unseenchat);

        AdManager.getInstance().loadFbNative(this,
                findViewById(R.id.tvNativeSpaceForAds),
                findViewById(R.id.fbNative));

        findViewById(R.id.ivBack).setOnClickListener(this::onBackClicked);

        // Any local broadcast with the action "Msg" triggers a reload; the receiver is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("Msg"));
        chats = new ArrayList<>();
        chatList = findViewById(R.id.rvChatList);
        noChatText = findViewById(R.id.tvNoChat);

        // The database holder is set up before the first refreshChats, which reads from it.
        DatabaseHolder.INSTANCE.init(getApplicationContext());
        refreshChats();
    }

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshChats();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshChats();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes uniqueChats, the same list the adapter was built from, so it gives
        // the sender of that row.
        ChatMessage chat = uniqueChats.get(position);
        Intent intent = new Intent(getApplicationContext(), FullChatActivity.class);
        intent.putExtra("user_name", chat.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void refreshChats() {
        chats.clear();
        chats = DatabaseHolder.INSTANCE.getAll();
        // The set drops repeated names; for example, messages from A, B, A give the two names A
        // and B.
        Set<String> uniqueChatNames = new HashSet<>();
        for (ChatMessage chat : chats) {
            uniqueChatNames.add(chat.getName());
        }
        uniqueChats = new ArrayList<>();
        try {
            // keep the latest message of each sender
            for (String name : uniqueChatNames) {
                ChatMessage chat = new ChatMessage();
                // The probe takes the name as collected, so lastIndexOf always finds the sender.
                chat.setName(name);
                // lastIndexOf returns the highest matching index, so for A, B, A the entry at
                // index 2 is kept. If nothing matches it returns -1, get throws, and the catch
                // ends the loop with only the rows added so far.
                uniqueChats.add(chats.get(chats.lastIndexOf(chat)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no senders, the empty-state text replaces the list, and the previous adapter stays
        // attached but hidden.
        if (uniqueChats.size() == 0) {
            noChatText.setVisibility(View.VISIBLE);
            chatList.setVisibility(View.GONE);
        } else {
            noChatText.setVisibility(View.GONE);
            chatList.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are set on each reload, built over the fresh
            // uniqueChats list.
            chatAdapter = new ChatListAdapter(getApplicationContext(), uniqueChats, this);
            chatList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            chatList.setAdapter(chatAdapter);
        }
    }
}
