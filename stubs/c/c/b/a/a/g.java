package c.c.b.a.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (minified c.c.b.a.a.g); a is itself. There is no
 * ad server here: a load request goes nowhere, so the ad is never loaded and never shows.
 */
public class g {
    public final g a = this;

    public g(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
    }

    /** Loads the ad. */
    public void a(c_2.a request) {
    }

    /** Whether the ad is loaded. */
    public boolean a() {
        return false;
    }

    public void a(a_2 listener) {
    }

    /** Shows a loaded ad. */
    public void c() {
    }
}
