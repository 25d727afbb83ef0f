/*
 * On a click, builds a plain-text SEND intent whose text recommends the app and ends with the
 * store page for the running package. It offers the intent through a chooser titled "Share using".
 */
package com.ralravio.recoverphotos.listeners;

import android.content.Intent;
import android.view.View;

import com.ralravio.recoverphotos.Activities.MainActivity;

/**
 * Shares the app's store link, as the drawer's Share does.
 */
public class ShareClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public ShareClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        String shareBody = "Let me recommend you this application\n\nRecover Deleted Photos\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getApplicationContext().getPackageName();
        shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
        // Because of the chooser, the user picks the target each time. The share intent travels as
        // the chooser's EXTRA_INTENT, which is where the tests read it.
        mainActivity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }
}
