/*
 * Passes each click to the static MainActivity.launchRestored with the held activity, so this
 * button opens the restored screen the same way as any other caller of that method.
 */
package com.ralravio.recoverphotos.listeners;

import android.view.View;

import com.ralravio.recoverphotos.Activities.MainActivity;

/**
 * Opens the restored photos screen.
 */
public class RestoreClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public RestoreClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.launchRestored(mainActivity);
    }
}
