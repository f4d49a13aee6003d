package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdPrefs;

import com.valvivia.unseenandsavetools.activities.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launcherFetchesSettingsAndOpensMainAfterSplash() throws Exception {
        MainActivity main = startApp();

        assertEquals("Photo Editor", ((TextView) main.findViewById(R.id.tvMoreAppName1)).getText().toString());
        assertEquals("Edit photos with one tap", ((TextView) main.findViewById(R.id.tvMoreAppFeature1)).getText().toString());
        assertEquals(1, AdPrefs.getAdMobShowStatus());
        assertEquals(5, AdPrefs.getAdsCounter());
        assertEquals("sample-interstitial", AdPrefs.getAdMobInterstitial());
        assertTrue(AdManager.interstitial != null);
    }
}
