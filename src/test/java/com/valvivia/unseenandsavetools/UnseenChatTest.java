/*
 * Checks the unseen-chat list and the full-chat screen against messages written straight into the
 * database singleton, which @Before initialises with the application. store builds and upserts one
 * ChatMessage per call. The list reloads on a local broadcast with the action "Msg" or on resume,
 * and rows and rowOf read what the RecyclerView currently shows. Dialog buttons are clicked
 * through ShadowDialog's latest dialog, so each test reads it right after the click that opens it.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.chat.model.ChatMessage;
import app.database.DatabaseHolder;

import com.valvivia.unseenandsavetools.activities.FullChatActivity;
import com.valvivia.unseenandsavetools.activities.UnSeenChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class UnseenChatTest extends AppTestBase {

    @Before
    public void openDatabase() {
        DatabaseHolder.INSTANCE.init(app);
    }

    /**
     * Name, text and date are stored as given, and the date string is what the rows show as the
     * time.
     */
    private static void store(String name, String text, String date) {
        ChatMessage message = new ChatMessage();
        message.setName(name);
        message.setText(text);
        message.setDate(date);
        DatabaseHolder.INSTANCE.upsert(message);
    }

    /** Two messages from Alice around one from Bob. */
    private static void storeAliceAndBob() {
        store("Alice", "first", "09:00 AM");
        store("Bob", "hey", "09:05 AM");
        store("Alice", "second", "09:10 AM");
    }

    /**
     * startApp runs first so the app's start-up has happened, and the list is then launched
     * straight from an Intent.
     */
    private UnSeenChatActivity openList() throws Exception {
        startApp();
        return launch(new Intent(app, UnSeenChatActivity.class));
    }

    /** Sender name to the row's shown text and time. */
    private static Map<String, String> rows(RecyclerView list) {
        // Keyed by the shown name, so two rows with one name would collapse into one entry; only
        // rows currently attached to the list are read.
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tvName)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tvLastMessage)).getText() + " @ " + ((TextView) row.findViewById(R.id.tvTime)).getText());
        }
        return rows;
    }

    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no attached row shows that name.
        throw new AssertionError("no row for " + name);
    }

    @Test
    public void listShowsEachSendersLatestMessageAndReloads() throws Exception {
        UnSeenChatActivity screen = openList();
        // With no messages, the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoChat).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvChatList).getVisibility());
        // Opening the list also requests a native ad from AdManager.
        assertNotNull("the native ad is requested", AdManager.getFbNativeAd(AdManager.getInstance()));

        storeAliceAndBob();
        // The Msg broadcast makes the open screen reload from the database.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("Msg"));
        idle();

        RecyclerView list = screen.findViewById(R.id.rvChatList);
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoChat).getVisibility());
        // One row per sender holds only the latest message: Alice's 09:10 "second", not her 09:00
        // "first".
        assertEquals(Map.of("Alice", "second @ 09:10 AM", "Bob", "hey @ 09:05 AM"), rows(list));

        store("Carol", "hello", "09:20 AM");
        // The trailing space is kept, so "Dave " is its own sender and its own map key.
        store("Dave ", "yo", "09:30 AM");
        // Pausing and resuming reloads the list without a broadcast.
        controllerOf(screen).pause().resume();
        idle();
        assertEquals("hello @ 09:20 AM", rows(list).get("Carol"));
        assertEquals("yo @ 09:30 AM", rows(list).get("Dave "));
        assertEquals(4, rows(list).size());
    }

    @Test
    public void rowOpensFullChatWhoseReplyLaunchesTheMessenger() throws Exception {
        storeAliceAndBob();
        UnSeenChatActivity screen = openList();

        rowOf(screen.findViewById(R.id.rvChatList), "Alice").performClick();
        Intent open = nextStarted();
        // The sender's name travels in the user_name extra.
        assertEquals("Alice", open.getStringExtra("user_name"));
        FullChatActivity chat = launch(open);
        assertEquals("Alice", ((TextView) chat.findViewById(R.id.tvTitleUser)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.rvFullChatList);
        // Only Alice's two messages are shown, oldest first, and Bob's is not among them.
        assertEquals(2, messages.getChildCount());
        assertEquals("first", ((TextView) messages.getChildAt(0).findViewById(R.id.tvChatText)).getText().toString());
        assertEquals("09:10 AM", ((TextView) messages.getChildAt(1).findViewById(R.id.tvChatTime)).getText().toString());

        chat.findViewById(R.id.btnReplyWhatsApp).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Yes closes the dialog; with no launchable com.whatsapp activity, nothing is started.
        ask.findViewById(R.id.tvYes).performClick();
        assertFalse(ask.isShowing());
        assertNull("the messenger is not installed", nextStarted());

        // Registering a launcher activity for that package lets the same reply launch it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.whatsapp";
        info.activityInfo.name = "com.whatsapp.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
        chat.findViewById(R.id.btnReplyWhatsApp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertEquals("com.whatsapp", nextStarted().getComponent().getPackageName());
    }

    @Test
    public void deleteAsksThenRemovesAllOfTheSendersMessages() throws Exception {
        storeAliceAndBob();
        UnSeenChatActivity screen = openList();
        RecyclerView list = screen.findViewById(R.id.rvChatList);

        rowOf(list, "Alice").findViewById(R.id.tvDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // No only closes the dialog, and all three messages remain.
        ask.findViewById(R.id.tvNo).performClick();
        assertFalse(ask.isShowing());
        assertEquals(3, DatabaseHolder.INSTANCE.getAll().size());

        rowOf(list, "Alice").findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // Idling lets the deletion and the list reload finish before the toast and rows are read.
        idle();
        assertEquals("Alice Chat Deleted", latestToast());
        // Every message from Alice is removed, not just the one shown, leaving Bob's single
        // message.
        assertEquals(0, DatabaseHolder.INSTANCE.getListByName("Alice").size());
        assertEquals(1, DatabaseHolder.INSTANCE.getAll().size());
        assertEquals(Map.of("Bob", "hey @ 09:05 AM"), rows(list));
    }

    @Test
    public void deleteRemovesTheSenderAskedAboutThoughTheListReloaded() throws Exception {
        storeAliceAndBob();
        UnSeenChatActivity screen = openList();

        // The dialog is opened for Alice, then Aaron's message and a reload change the list under
        // it, so rows may sit at new positions.
        rowOf(screen.findViewById(R.id.rvChatList), "Alice").findViewById(R.id.tvDelete).performClick();
        store("Aaron", "new here", "09:30 AM");
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("Msg"));
        idle();
        // Yes still deletes Alice, the sender asked about, and leaves Bob and the newly added
        // Aaron.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        assertEquals(0, DatabaseHolder.INSTANCE.getListByName("Alice").size());
        assertEquals(1, DatabaseHolder.INSTANCE.getListByName("Bob").size());
        assertEquals(1, DatabaseHolder.INSTANCE.getListByName("Aaron").size());
    }
}
