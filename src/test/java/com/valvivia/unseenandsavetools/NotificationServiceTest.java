/*
 * Feeds hand-built notifications to NotificationService and checks what lands in the database and
 * which local broadcasts with action Msg go out. Each post builds a StatusBarNotification from a
 * package, ticker, title and text. stored() reads the rows back through DatabaseHolder, and
 * broadcasts collects every Msg intent once the main looper runs. Together the tests pin down
 * sender parsing, which posts are skipped, and the relay of call state.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat.model.ChatMessage;
import app.database.DatabaseHolder;

import com.valvivia.unseenandsavetools.services.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class NotificationServiceTest extends AppTestBase {
    /**
     * Filled by the receiver registered in listen. Local broadcasts are delivered on the main
     * looper, so tests idle before reading this list.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private NotificationService service;

    @Before
    public void listen() {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("Msg"));
        // The service is only created, not bound, so tests call onNotificationPosted on it
        // directly.
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    private void post(String packageName, String ticker, String title, String text) {
        Notification notification = new Notification();
        notification.tickerText = ticker;
        // These are the keys the framework uses for the title and text extras. The text goes in as
        // a CharSequence, as posted notifications carry it.
        notification.extras.putString("android.title", title);
        notification.extras.putCharSequence("android.text", text);
        // Id, tag and times are fixed; only the package and the notification content vary between
        // posts.
        service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null, 0, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    /** The rows in this app's database file, opened anew as the unseen chat screen opens it. */
    private List<String> stored() {
        DatabaseHolder.INSTANCE.init(app);
        List<String> rows = new ArrayList<>();
        for (ChatMessage m : DatabaseHolder.INSTANCE.getAll()) {
            rows.add(m.getName() + ": " + m.getText());
        }
        return rows;
    }

    @Test
    public void messengerNotificationIsStoredAndAnnounced() {
        post("com.whatsapp", null, "Alice", "See you at 5");

        assertEquals(List.of("Alice: See you at 5"), stored());
        // The stored time is two-digit hours and minutes, a space, then a marker, as in 10:00 AM.
        assertTrue(DatabaseHolder.INSTANCE.getAll().get(0).getDate().matches("\\d\\d:\\d\\d .+"));
        idle();
        assertEquals(1, broadcasts.size());
        // Each stored message sends one Msg broadcast carrying REFRESH set to 1.
        assertEquals(1, broadcasts.get(0).getIntExtra("REFRESH", 0));
    }

    @Test
    public void senderIsParsedFromGroupNamedAndMarkedTitles() {
        // A group title loses its message-count suffix and a trailing colon is removed. Zero-width
        // spaces around the name are stripped as well.
        post("com.whatsapp", null, "Family (3 messages):", "one");
        post("com.whatsapp", null, "Bob:", "two");
        post("com.whatsapp", null, "\u200BCarol\u200B:", "three");

        assertEquals(List.of("Family: one", "Bob: two", "Carol: three"), stored());
    }

    @Test
    public void repeatsSummariesOtherAppsAndTickeredNotificationsAreSkipped() {
        post("com.whatsapp", null, "Alice", "hello");
        post("com.whatsapp", null, "Bob", "hello");
        // This repeats Alice's latest stored text, so it is skipped even though Bob posted in
        // between. After her "bye", the same "hello" at 916 is new again and stored.
        post("com.whatsapp", null, "Alice", "hello");
        post("com.whatsapp", null, "Alice", "bye");
        post("com.whatsapp", null, "Alice", "hello");
        // A summary title, a deleting notice, a post with ticker text and a post from another
        // package are all skipped.
        post("com.whatsapp", null, "WhatsApp", "2 new messages");
        post("com.whatsapp", null, "Deleting messages", "working");
        post("com.whatsapp", "Alice: hi", "Alice", "hi");
        post("com.example.mail", null, "Dave", "invoice");

        assertEquals(List.of("Alice: hello", "Bob: hello", "Alice: bye", "Alice: hello"), stored());
        idle();
        // Four stored rows give four broadcasts; skipped posts announce nothing.
        assertEquals(4, broadcasts.size());
    }

    @Test
    public void callStateChangeIsRelayedWithTheNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        // Two phone-state broadcasts must not register two listeners. Broadcasts caused by these
        // two are cleared before ringing is set.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        idle();
        broadcasts.clear();

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the call state notifies the registered listener, which relays the number as both
        // title and ticker, with empty text.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        idle();

        assertEquals("one listener however many broadcasts", 1, broadcasts.size());
        Intent relayed = broadcasts.get(0);
        assertEquals("5550100", relayed.getStringExtra("title"));
        assertEquals("5550100", relayed.getStringExtra("ticker"));
        assertEquals("", relayed.getStringExtra("text"));
    }
}
