/*
 * Handles a loaded native ad for the main screen. It keeps the ad on MainActivity.nativeAd,
 * inflates the ad layout, and lets MainActivity.populateAdView fill it. Then it swaps the result
 * into adContainer, which ends up holding only this ad view.
 */
package com.ralravio.recoverphotos.listeners;

import c.c.b.a.a.l.j;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ralravio.recoverphotos.Activities.MainActivity;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

/**
 * Shows a loaded native ad in the main screen's ad container, in place of what was there.
 */
public class MainNativeAdListener implements j.a_2 {
    private final MainActivity mainActivity;

    public MainNativeAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(j nativeAd) {
        mainActivity.nativeAd = nativeAd;
        // Inflated against the container for its layout params but not attached, because it is
        // added only after being filled.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.ad_unified, mainActivity.adContainer, false);
        mainActivity.populateAdView(nativeAd, adView);
        // Clearing the container first means a later ad replaces the earlier one instead of
        // stacking beside it.
        mainActivity.adContainer.removeAllViews();
        mainActivity.adContainer.addView(adView);
    }
}
