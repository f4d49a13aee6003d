/*
 * Drives the Lite screen and its two number screens through Robolectric: it taps buttons, then
 * checks the Intents each tap records and the text left in the fields. Most tests first run
 * openLite for the app start it performs, then launch the screen under test straight from an
 * Intent. The nested Contacts provider is registered under the contacts authority in the picker
 * tests. It answers every query with the one number in its static field, which each case sets
 * before delivering a picker result. Permission grants on the application are shared by every
 * screen, so the picker test revokes READ_CONTACTS at the end of each loop pass.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.AdPrefs;

import com.valvivia.unseenandsavetools.activities.LiteWhatsAppActivity;
import com.valvivia.unseenandsavetools.activities.MainActivity;
import com.valvivia.unseenandsavetools.activities.OpenByNumberActivity;
import com.valvivia.unseenandsavetools.activities.SendMessageByNumberActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class NumberScreensTest extends AppTestBase {

    /** The contacts provider answering the picker's result with one phone number. */
    public static class Contacts extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance itself. Tests write the number
         * here and the next query reads it, and it keeps its value across tests until changed.
         */
        static String number;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection but gets a one-value row, so the query must
            // ask for exactly one column; MatrixCursor.addRow throws when the value count differs
            // from the column count. The URI, selection and order are ignored, so any contact URI
            // yields the same number.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{number});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Grants storage before the app starts, then follows the main screen's Lite button and
     * launches the Intent that tap recorded, returning the created screen.
     */
    private LiteWhatsAppActivity openLite() throws Exception {
        grantStorage();
        startApp().findViewById(R.id.btnLiteWhatsApp).performClick();
        return launch(nextStarted());
    }

    /**
     * Reads the current text of a TextView or EditText by id; the cast throws if the id belongs to
     * another view type.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void liteScreenOpensBothNumberScreens() throws Exception {
        LiteWhatsAppActivity lite = openLite();

        // Each click records an Intent, and nextStarted is read right after each one so the two
        // assertions see the two launches in order.
        lite.findViewById(R.id.btnSendByNumber).performClick();
        assertEquals(SendMessageByNumberActivity.class.getName(), nextStarted().getComponent().getClassName());
        lite.findViewById(R.id.btnOpenByNumber).performClick();
        assertEquals(OpenByNumberActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void promotedCardsOfSlotsTwoToFourOpenTheirLinks() throws Exception {
        // Slot two sits on the Lite screen, three on Send and four on Open. Each card must show
        // the AdPrefs values and start an Intent whose data is the stored link.
        Activity lite = openLite();
        Activity send = launch(new Intent(app, SendMessageByNumberActivity.class));
        Activity open = launch(new Intent(app, OpenByNumberActivity.class));

        assertEquals(AdPrefs.getMoreAppName2(), text(lite, R.id.tvMoreAppName2));
        assertEquals(AdPrefs.getMoreAppFeature2(), text(lite, R.id.tvMoreAppFeature2));
        assertEquals(AdPrefs.getMoreAppName3(), text(send, R.id.tvMoreAppName3));
        assertEquals(AdPrefs.getMoreAppFeature4(), text(open, R.id.tvMoreAppFeature4));

        lite.findViewById(R.id.rlMoreApp2).performClick();
        assertEquals(AdPrefs.getMoreAppLink2(), nextStarted().getDataString());
        send.findViewById(R.id.rlMoreApp3).performClick();
        assertEquals(AdPrefs.getMoreAppLink3(), nextStarted().getDataString());
        open.findViewById(R.id.rlMoreApp4).performClick();
        assertEquals(AdPrefs.getMoreAppLink4(), nextStarted().getDataString());
    }

    @Test
    public void promotedCardsWhoseLinkNoAppOpensStayOnTheirScreens() throws Exception {
        openLite();
        // With activity checking on, Robolectric throws ActivityNotFoundException for an Intent
        // that no activity resolves, so no card link has a handler here. The clicks must not
        // throw, and no launch may be recorded.
        shadowOf(app).checkActivities(true);
        int[] cards = {R.id.rlMoreApp1, R.id.rlMoreApp2, R.id.rlMoreApp3, R.id.rlMoreApp4};
        List<Class<? extends Activity>> screens = List.of(MainActivity.class, LiteWhatsAppActivity.class, SendMessageByNumberActivity.class, OpenByNumberActivity.class);
        // cards[i] is clicked on screens.get(i): slot one on Main, two on Lite, three on Send and
        // four on Open.
        for (int i = 0; i < cards.length; i++) {
            launch(new Intent(app, screens.get(i))).findViewById(cards[i]).performClick();
        }
        assertNull(nextStarted());
    }

    @Test
    public void sendOpensTheChatWithTheEncodedMessage() throws Exception {
        openLite();
        SendMessageByNumberActivity send = launch(new Intent(app, SendMessageByNumberActivity.class));

        // With the number empty, the tap only toasts; the null check shows that no chat Intent was
        // recorded.
        send.findViewById(R.id.ivSend).performClick();
        assertEquals("Please enter mobile number !", latestToast());
        assertNull(nextStarted());

        ((EditText) send.findViewById(R.id.etNumber)).setText("919876543210");
        ((EditText) send.findViewById(R.id.etMessage)).setText("hi there & bye?");
        send.findViewById(R.id.ivSend).performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The message is percent-encoded with %20 for spaces, so "hi there & bye?" becomes
        // hi%20there%20%26%20bye%3F, and its ampersand and question mark cannot split the query.
        assertEquals("https://wa.me/whatzapphonenumber+919876543210/?text=hi%20there%20%26%20bye%3F", chat.getDataString());
    }

    @Test
    public void openOpensTheChatOfTheNumber() throws Exception {
        openLite();
        OpenByNumberActivity open = launch(new Intent(app, OpenByNumberActivity.class));

        open.findViewById(R.id.ivSend).performClick();
        assertEquals("Please enter mobile number !", latestToast());

        ((EditText) open.findViewById(R.id.etNumber)).setText("919876543210");
        // The Open screen has no message field, so the link ends at the number with no text query.
        open.findViewById(R.id.ivSend).performClick();
        assertEquals("https://wa.me/whatzapphonenumber+919876543210", nextStarted().getDataString());
    }

    @Test
    public void contactPickerAsksPermissionThenFillsTheCleanedNumber() throws Exception {
        openLite();
        // Registers the nested provider under the contacts authority so the picked data URI below
        // reaches its query.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        for (Class<? extends Activity> type : List.of(SendMessageByNumberActivity.class, OpenByNumberActivity.class)) {
            Activity screen = launch(new Intent(app, type));
            // First tap without READ_CONTACTS: the screen requests only that permission.
            screen.findViewById(R.id.ivContact).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            assertEquals(List.of(Manifest.permission.READ_CONTACTS), List.of(request.requestedPermissions));
            // The permission request is itself started for a result with the screen's request
            // code, so the next started-for-result entry carries 124 instead of a picker Intent.
            assertEquals("no picker, only the permission request", 124, shadowOf(screen).getNextStartedActivityForResult().requestCode);

            // Once the permission is granted, a second tap opens the phone-number picker instead.
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
            screen.findViewById(R.id.ivContact).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.intent.getType());

            // Spaces and the plus sign are stripped from this value, leaving the twelve digits
            // 919876543210.
            Contacts.number = "+91 98765 43210";
            // The result is delivered for the picker Intent with a data URI under the contacts
            // authority, so the screen queries the nested provider.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
            assertEquals("919876543210", text(screen, R.id.etNumber));
            // Revoked so the next screen type starts again without the permission.
            shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        }
    }

    @Test
    public void pickedNumbersGetCountryCodeOnlyWhenTenDigits() throws Exception {
        openLite();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity send = launch(new Intent(app, SendMessageByNumberActivity.class));
        send.findViewById(R.id.ivContact).performClick();
        Intent picker = shadowOf(send).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().setData(Uri.parse("content://com.android.contacts/data/1"));

        // Each pair is the picked value, then the expected field text. The ten digits of "98765
        // 43210" gain 91 in front, "7" stays as is, and "+1 555-0100" and "+44 20 7946 0958" only
        // lose the plus sign and spaces, with the hyphen kept.
        String[][] cases = {{"98765 43210", "919876543210"}, {"7", "7"}, {"+1 555-0100", "1555-0100"}, {"+44 20 7946 0958", "442079460958"}};
        for (String[] c : cases) {
            Contacts.number = c[0];
            shadowOf(send).receiveResult(picker, Activity.RESULT_OK, picked);
            // The picked value serves as the failure message, naming the failing case.
            assertEquals(c[0], c[1], text(send, R.id.etNumber));
        }

        ((EditText) send.findViewById(R.id.etNumber)).setText("kept");
        // A cancelled result must leave the typed field untouched, even though the same data
        // Intent is passed.
        shadowOf(send).receiveResult(picker, Activity.RESULT_CANCELED, picked);
        assertEquals("kept", text(send, R.id.etNumber));
    }
}
