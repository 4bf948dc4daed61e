/*
 * Robolectric tests that start whichever activity the launcher intent names, cast it to Splash,
 * and check its ads, its icon and button targets, and its policy link. Each test gets a fresh
 * Splash from the setup method. The click helpers press a view and return the next intent the
 * activity started, or null if none.
 */
package com.pelsaria.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Splash splash;

    @Before
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launcher intent, so the cast below fails if the launcher is not
        // Splash.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        splash = (Splash) Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent click(View view) {
        view.performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    private Intent click(String text) {
        ArrayList<View> found = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view whose text matches; with no match, get(0) throws.
        return click(found.get(0));
    }

    @Test
    public void launcherStartsSplashWithItsLayoutAndRequestsTheInterstitial() {
        assertTrue(splash.findViewById(R.id.adView).isShown());
        assertTrue(splash.mInterstitialAd.isLoaded());
    }

    @Test
    public void iconsOpenTheirStoreListingOrTheWebPageWithoutAStore() {
        assertEquals("market://details?id=com.findwifi.pro", click(splash.findViewById(R.id.app_1)).getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vipwifi.pro"));
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With checks on, an intent with no registered handler cannot start, so only the web
        // intent added above can open for app_4.
        shadowOf(splash.getApplication()).checkActivities(true);
        assertEquals(web.getData(), click(splash.findViewById(R.id.app_4)).getData());
    }

    @Test
    public void navigationButtonsOpenMain2WithOrWithoutAnInterstitial() {
        shadowOf(splash.getApplication()).checkActivities(true);
        ComponentName main2 = new ComponentName(splash, Main2Activity.class);
        assertEquals(main2, click("Open 1").getComponent());
        // The stub show() clears loaded before calling onAdClosed, so a loaded ad here means a new
        // one was requested after closing.
        assertTrue(splash.mInterstitialAd.isLoaded());

        // A fresh ad never had loadAd called, so the next click exercises the path with no ready
        // interstitial.
        splash.mInterstitialAd = new InterstitialAd(splash);
        assertEquals(main2, click("Review").getComponent());
        assertFalse(splash.mInterstitialAd.isLoaded());
    }

    @Test
    public void policyButtonViewsThePolicyPage() {
        assertEquals("http://policy.example/privacy-policy.html", click("Privacy policy").getDataString());
    }
}
