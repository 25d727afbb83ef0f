/*
 * On a click, starts a VIEW intent at the market details URI for the running app. The tests expect
 * the button and drawer row 5 to give the same data.
 */
package com.ralravio.recoverphotos.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralravio.recoverphotos.Activities.MainActivity;

/**
 * Opens the app's page in the store, as the drawer's Rate does.
 */
public class RateClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public RateClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The id is the application's package name, so the link follows whatever package the app
        // is built as.
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getApplicationContext().getPackageName())));
    }
}
