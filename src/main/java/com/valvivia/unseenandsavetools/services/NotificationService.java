/*
 * Listens to posted notifications and records messages from packages whose name contains
 * "com.whatsapp". For each such notification without ticker text, the title and text are compared
 * with an in-memory history to skip reposts. The sender name is then stripped of message-count
 * suffixes, colons and zero-width spaces, and the result is upserted through DatabaseHolder with a
 * time stamp. After each save a local "Msg" broadcast with REFRESH set to 1 tells listeners in the
 * app to reload. onCreate must run first, because it sets up the context, preferences and database
 * holder that onNotificationPosted uses.
 */
package com.valvivia.unseenandsavetools.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import app.ads.PreferenceStore;
import app.chat.model.ChatMessage;
import app.database.DatabaseHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressLint("NewApi")
public class NotificationService extends NotificationListenerService {

    public Context context;
    private String senderName;
    /**
     * History of recent title/text pairs, used only for the repost check. It is cleared wholesale
     * when it holds more than 200 entries, so a repost that arrives right after a clear is saved
     * again.
     */
    public List<ChatMessage> notifications = new ArrayList<>();
    /**
     * Static, so it is shared by all instances; it holds the 12-hour clock time of the last
     * accepted message, e.g. "03:07 PM".
     */
    public static String lastMessageTime;


    public PreferenceStore helper;



    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        helper = new PreferenceStore(context);
        DatabaseHolder.INSTANCE.init(context);


    }




    @SuppressLint("LongLogTag")
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        // Empty default so the equals("") check below works when no ticker is set.
        String ticker="" ;
        if(sbn.getNotification().tickerText!=null) {
            ticker = sbn.getNotification().tickerText.toString();
        }
        Bundle extras = sbn.getNotification().extras;

        String title = extras.getString("android.title");
        String text = "";
        // When android.text is absent, requireNonNull throws and text stays "", so the message is
        // still handled, with empty text.
        try {
            text = Objects.requireNonNull(extras.getCharSequence("android.text")).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Matches any package whose name includes this string, not only an exact match.
        if (packageName.contains("com.whatsapp")
        ) {
            // Only notifications without ticker text are processed; those that carry ticker text
            // are ignored entirely.
            if( ticker.equals("")) {
                Log.i("NotificationService", packageName);
                Log.i("NotificationService", "ticker " + ticker);
                Log.i("NotificationService", "Title" + title);
                Log.i("NotificationService", "Text" + text);
                boolean isSame = false;
                // A repost repeats the latest text seen under the same title, so only that one is
                // compared: other senders, and earlier texts of this one, are new messages.
                for (int i = notifications.size() - 1; i >= 0; i--) {
                    if (Objects.equals(notifications.get(i).getName(), title)) {
                        isSame = notifications.get(i).getText().equals(text);
                        break;
                    }
                }

                if (!isSame) {
                    // Checked before adding, so the list peaks at 201 entries: at size 201 it is
                    // cleared and the new entry makes the size 1.
                    if (notifications.size() > 200) {
                        notifications.clear();
                    }
                    final ChatMessage notification = new ChatMessage();
                    notification.setName(title);
                    notification.setText(text);
                    notifications.add(notification);
                    Log.i("CHECK", "list size" + notifications.size());

                    // These read back the entry just added, so name and msg equal title and text.
                    String name = notifications.get(notifications.size() - 1).getName();
                    String msg = notifications.get(notifications.size() - 1).getText();
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
                    lastMessageTime = sdf.format(new Date());

                    try {

                        // Titles containing "WhatsApp" or "Deleting" are neither saved nor
                        // broadcast. A null title makes contains throw, the catch below takes it,
                        // and the notification is dropped.
                        if (name.contains("WhatsApp") || name.contains("Deleting")) {

                        } else {

                            // A summary title such as "Team (2 messages):" keeps everything before
                            // '(' ("Team "), and the trim below removes the trailing space.
                            if (name.contains("messages):")) {
                                senderName = name.substring(0, name.indexOf('('));
                                Log.i("TAG", "1st condition" + senderName);
                            } else if (name.contains(":") && !name.contains("messages):")) {

                                // A title such as "Group: Member" becomes "Group Member", and then
                                // any zero-width spaces (U+200B) are removed.
                                String str = name.replace(":", "");


                                if (str.contains("\u200B")) {
                                    senderName = str.replaceAll("\u200B", "");
                                } else {
                                    senderName = str;
                                }

                                Log.i("TAG", "2st condition" + senderName);
                            } else if (!name.contains(":") && !name.contains("messages):")) {
                                // Titles with no colon are used unchanged as the sender name.
                                senderName = name;
                                Log.i("TAG", "3rd condition" + senderName);
                            } else {

                                Log.i("TAG", "fazoool msg");
                            }

                            ChatMessage model = new ChatMessage();
                            // The saved record carries only a clock time, not a calendar date.
                            model.setText(msg);
                            model.setName(senderName.trim());
                            model.setDate(lastMessageTime);
                            Log.i("TAG", "saved : " + senderName.trim());

                            // Saved through the shared holder that onCreate initialised.
                            DatabaseHolder.INSTANCE.upsert(model);

                            Intent refreshIntent = new Intent("Msg");
                            refreshIntent.putExtra("REFRESH", 1);
                            // The broadcast stays inside this app process; receivers registered
                            // for the "Msg" action reload.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(refreshIntent);
                        }
                    } catch (Exception e) {
                        // Any failure while parsing or saving is logged, and the notification is
                        // dropped without a broadcast.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.w("Msg", "Notification Removed");
    }

}
