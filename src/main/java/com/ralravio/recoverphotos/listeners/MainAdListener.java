package com.ralravio.recoverphotos.listeners;

import android.util.Log;

import c.c.b.a.a.a_2;
import com.ralravio.recoverphotos.Activities.MainActivity;

/**
 * Logs a native ad that failed to load on the main screen.
 */
public class MainAdListener extends a_2 {
    /**
     * The screen is not kept; a failed load is only logged.
     */
    public MainAdListener(MainActivity mainActivity) {
    }

    @Override
    public void a(int errorCode) {
        Log.w("MainAdListener", "Native ad failed to load: " + errorCode);
    }
}
