/*
 * Passes each click to the static MainActivity.launchScanner with the held activity, so this
 * button opens the scanner the same way as any other caller.
 */
package com.ralravio.recoverphotos.listeners;

import android.view.View;

import com.ralravio.recoverphotos.Activities.MainActivity;

/**
 * Opens the scanner screen.
 */
public class ScanClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public ScanClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.launchScanner(mainActivity);
    }
}
