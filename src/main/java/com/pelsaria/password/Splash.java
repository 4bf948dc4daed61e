/*
 * Shows a start screen with a banner ad, an interstitial ad and four app icons. onCreate loads
 * both ads and keeps one InterstitialAd in a field, which is reloaded each time it is closed so
 * later taps can show another one. Each icon opens a store listing through openAppToPlayStore. The
 * tov and toreview handlers all start Main2Activity, and tov1, tov3 and toreview then show the
 * interstitial only if it has finished loading.
 */
package com.pelsaria.password;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobilemerit.wifi.Main2Activity;

public class Splash extends Activity {


    /**
     * Created in onCreate and read by the click handlers, so those handlers rely on onCreate
     * having run first.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.splash);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        // Reloading on close means a shown interstitial is followed by a new load request, so a
        // later tap can show a fresh ad instead of finding isLoaded false.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // First load; show() only works once this completes, which is why the handlers check
        // isLoaded first.
        requestNewInterstitial();

        ImageView app_1 = findViewById(R.id.app_1);
        ImageView app_2 = findViewById(R.id.app_2);
        ImageView app_3 = findViewById(R.id.app_3);
        ImageView app_4 = findViewById(R.id.app_4);


        app_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appPackageName = "com.findwifi.pro";
                openAppToPlayStore(appPackageName);
            }
        });

        app_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appPackageName = "com.hackwififree.pro";
                openAppToPlayStore(appPackageName);
            }
        });


        app_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appPackageName = "com.pelsaria.password";
                openAppToPlayStore(appPackageName);
            }
        });

        app_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appPackageName = "com.vipwifi.pro";
                openAppToPlayStore(appPackageName);
            }
        });


    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it,
     * ActivityNotFoundException sends the same package id to the web store page instead.
     */
    private void openAppToPlayStore(String appPackageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void tov1(View view) {

        Intent intent = new Intent(this, Main2Activity.class);
        startActivity(intent);

        // If the ad is still loading, the tap simply opens the next screen without an ad; nothing
        // waits for it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void tov2(View view) {
        Intent intent = new Intent(this, Main2Activity.class);
        startActivity(intent);

    }

    public void tov3(View view) {
        Intent intent = new Intent(this, Main2Activity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }

    public void tov4(View view) {
        Intent intent = new Intent(this, Main2Activity.class);
        startActivity(intent);
    }

    public void toreview(View view) {
        Intent intent = new Intent(this, Main2Activity.class);
        startActivity(intent);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    public void policy(View view){
        // Opens the policy page in whatever app handles web URIs; unlike openAppToPlayStore there
        // is no fallback here.
        Uri webpage = Uri.parse("http://policy.example/privacy-policy.html");

        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

}
