/*
 * Handles a loaded native ad for the restored screen, the same way as on the main screen. It keeps
 * the ad on the activity's nativeAd field, inflates the ad layout, and has populateAdView fill it.
 * Then it swaps the result into the screen's adContainer.
 */
package com.ralravio.recoverphotos.listeners;

import c.c.b.a.a.l.j;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ralravio.recoverphotos.Activities.RestoredScannerActivity;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

/**
 * Shows a loaded native ad in the restored screen's ad container, in place of what was there.
 */
public class RestoredNativeAdListener implements j.a_2 {
    private final RestoredScannerActivity restoredScannerActivity;

    public RestoredNativeAdListener(RestoredScannerActivity restoredScannerActivity) {
        this.restoredScannerActivity = restoredScannerActivity;
    }

    @Override
    public void a(j nativeAd) {
        restoredScannerActivity.nativeAd = nativeAd;
        // Inflated against the container for its layout params but not attached, since it is added
        // only once populateAdView has filled it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) restoredScannerActivity.getLayoutInflater().inflate(R.layout.ad_unified, restoredScannerActivity.adContainer, false);
        restoredScannerActivity.populateAdView(nativeAd, adView);
        // Removing the old views first leaves exactly one ad view, even after a second load.
        restoredScannerActivity.adContainer.removeAllViews();
        restoredScannerActivity.adContainer.addView(adView);
    }
}
