/*
 * Starts the app from its splash screen under different settings sources and network states, and
 * checks where it lands. The settings come from the tree named by the firebase.database.url system
 * property. One test points it at a missing tree, and the @After method restores it because the
 * property is JVM-wide. setNetwork swaps the active network that the ConnectivityManager shadow
 * reports; null means offline, which makes the splash show its retry dialog.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdPrefs;

import com.valvivia.unseenandsavetools.activities.LiteWhatsAppActivity;
import com.valvivia.unseenandsavetools.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class StartTest extends AppTestBase {

    @After
    public void pointBackAtSample() {
        System.setProperty("firebase.database.url", SAMPLE_TREE);
    }

    private void setNetwork(NetworkInfo network) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    @Test
    public void launcherFetchesSettingsAndOpensMainAfterSplash() throws Exception {
        MainActivity main = startApp();

        // Main shows the first promoted app read from the sample tree, AdPrefs holds its ad
        // settings, and AdManager already has an interstitial.
        assertEquals("Photo Editor", ((TextView) main.findViewById(R.id.tvMoreAppName1)).getText().toString());
        assertEquals("Edit photos with one tap", ((TextView) main.findViewById(R.id.tvMoreAppFeature1)).getText().toString());
        assertEquals(1, AdPrefs.getAdMobShowStatus());
        assertEquals(5, AdPrefs.getAdsCounter());
        assertEquals("sample-interstitial", AdPrefs.getAdMobInterstitial());
        assertNotNull(AdManager.interstitial);
    }

    @Test
    public void unreadableTreeOpensMainOnceAndItsEntriesWork() throws Exception {
        // Appending -missing makes the URL name a tree that cannot be read, so the fetch fails.
        System.setProperty("firebase.database.url", SAMPLE_TREE + "-missing");
        grantStorage();
        Activity splash = launchSplash();
        finishSplash(splash);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A failed fetch leaves the promoted-app name as an empty string rather than null.
        assertEquals("", AdPrefs.getMoreAppName1());
        // The real sleep lets work on other threads finish, then ten seconds of looper time run
        // any delayed task; no second Main launch may appear.
        Thread.sleep(500);
        idleFor(10000);
        assertNull("no second launch", nextStarted());

        // Main still opens the Lite screen with no settings loaded.
        launch(main).findViewById(R.id.btnLiteWhatsApp).performClick();
        assertEquals(LiteWhatsAppActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void noNetworkDialogRetriesUntilOnline() throws Exception {
        setNetwork(null);
        Activity splash = launchSplash();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        // Retrying while still offline closes the first dialog and shows a new one.
        first.findViewById(R.id.tvRetry).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertNotSame("still offline: a fresh dialog", first, second);
        assertTrue(second.isShowing());

        // The arguments describe a connected, available Wi-Fi network with subtype 0.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once online, retry lets the splash finish to Main with the sample settings loaded.
        second.findViewById(R.id.tvRetry).performClick();
        finishSplash(splash);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Photo Editor", AdPrefs.getMoreAppName1());
    }

    @Test
    public void noNetworkDialogCancelClosesTheApp() throws Exception {
        setNetwork(null);
        Activity splash = launchSplash();

        // Cancel finishes the splash activity and dismisses the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
