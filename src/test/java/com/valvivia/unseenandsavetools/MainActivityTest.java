/*
 * Drives the main screen after a full start from the launcher. It covers the promoted-app card,
 * the rate and share buttons, double back to exit, the storage permission gates, the watch-video
 * unlock and the notification listener check. Each action is judged by the intent it starts, read
 * from the application's started-intent queue, or by the toast or dialog it leaves behind.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdPrefs;

import com.valvivia.unseenandsavetools.activities.LiteWhatsAppActivity;
import com.valvivia.unseenandsavetools.activities.MainActivity;
import com.valvivia.unseenandsavetools.activities.StatusSaverActivity;
import com.valvivia.unseenandsavetools.activities.UnSeenChatActivity;
import com.valvivia.unseenandsavetools.services.NotificationService;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class MainActivityTest extends AppTestBase {

    @Test
    public void promotedAppCardShowsSlotOneAndOpensItsLink() throws Exception {
        MainActivity main = startApp();
        ImageView icon = main.findViewById(R.id.ivMoreAppIcon1);
        // Glide decodes off the main thread, so the icon is awaited before its drawable is
        // checked.
        waitForImage(icon);
        assertNotNull("Glide loads the slot's icon", icon.getDrawable());

        main.findViewById(R.id.rlMoreApp1).performClick();

        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The card opens whatever link AdPrefs holds for slot one.
        assertEquals(AdPrefs.getMoreAppLink1(), open.getDataString());
    }

    @Test
    public void rateUsOpensStorePageAndShareAppSendsShareText() throws Exception {
        MainActivity main = startApp();

        main.findViewById(R.id.btnRateUs).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link uses plain http, while the share text ends with an https link; both name
        // this package.
        assertEquals("http://play.google.com/store/apps/details?id=com.valvivia.unseenandsavetools", rate.getDataString());

        main.findViewById(R.id.btnShareApp).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.valvivia.unseenandsavetools"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = startApp();

        // The first press only warns and opens a two-second window.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", latestToast());
        assertFalse(main.isFinishing());

        // 2100 ms is past the window, so this press warns again instead of exiting.
        idleFor(2100);
        main.onBackPressed();
        assertFalse("a press after 2 s starts over", main.isFinishing());

        idleFor(1000);
        // This press comes 1000 ms after the last one, inside the window, so it finishes the
        // screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void missingStoragePermissionIsRequestedByEachEntry() throws Exception {
        MainActivity main = startApp();
        // With the show status at 0, each button's ad step continues at once to the permission
        // check.
        AdPrefs.setAdMobShowStatus(0);

        for (int button : new int[]{R.id.btnStatusDownloader, R.id.btnUnseenChat, R.id.btnLiteWhatsApp}) {
            main.findViewById(button).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            // All three entries ask for both storage permissions with the same request code.
            assertEquals(124, request.requestCode);
            assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Arrays.asList(request.requestedPermissions));
            // Drains every started intent; any intent with a component would mean a screen opened
            // without permission.
            for (Intent started; (started = nextStarted()) != null; ) {
                assertNull("no screen opens, only the system's permission request", started.getComponent());
            }
        }

        grantStorage();
        main.findViewById(R.id.btnStatusDownloader).performClick();
        // Once storage is granted, the same buttons open their screens.
        assertEquals(StatusSaverActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.btnLiteWhatsApp).performClick();
        assertEquals(LiteWhatsAppActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lockedUnseenChatUnlocksByWatchVideo() throws Exception {
        MainActivity main = startApp();
        View lock = main.findViewById(R.id.ivLocked);
        assertEquals(View.VISIBLE, lock.getVisibility());

        main.findViewById(R.id.btnUnseenChat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().startsWith("Watch Video"));
        // Not now closes the dialog and leaves the feature locked.
        dialog.findViewById(R.id.tvNotNow).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(LiteApp.unlocked);

        main.findViewById(R.id.btnUnseenChat).performClick();
        // Watch Video unlocks at once here. It sets the static flag and saves unseen_locked as
        // true.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchVideo).performClick();
        assertEquals("Feature Unlock Successfully", latestToast());
        assertTrue(LiteApp.unlocked);
        assertTrue(app.getSharedPreferences("LiteAppPreferences", 0).getBoolean("unseen_locked", false));

        // The lock icon is updated on resume, so the screen is paused and resumed to see it
        // hidden.
        controllerOf(main).pause().resume();
        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void unseenChatOpensListenerSettingsUntilTheListenerIsEnabled() throws Exception {
        MainActivity main = startApp();
        // Setting the static flag skips the unlock dialog.
        LiteApp.unlocked = true;
        grantStorage();

        main.findViewById(R.id.btnUnseenChat).performClick();
        // While this app's listener is not enabled, the button opens the notification listener
        // settings instead of the chat screen.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", nextStarted().getAction());

        // The system keeps enabled listeners as flattened component names. Writing this service's
        // name here makes the enabled check pass.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new android.content.ComponentName(app, NotificationService.class).flattenToString());
        main.findViewById(R.id.btnUnseenChat).performClick();
        assertEquals(UnSeenChatActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
