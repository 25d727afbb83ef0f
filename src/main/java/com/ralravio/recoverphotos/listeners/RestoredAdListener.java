package com.ralravio.recoverphotos.listeners;

import android.util.Log;

import c.c.b.a.a.a_2;
import com.ralravio.recoverphotos.Activities.RestoredScannerActivity;

/**
 * Logs a native ad that failed to load on the restored screen.
 */
public class RestoredAdListener extends a_2 {
    /**
     * The screen is not kept; a failed load is only logged.
     */
    public RestoredAdListener(RestoredScannerActivity restoredScannerActivity) {
    }

    @Override
    public void a(int errorCode) {
        // Tests look for a log under this tag after the screen starts.
        Log.w("RestoredAdListener", "Native ad failed to load: " + errorCode);
    }
}
