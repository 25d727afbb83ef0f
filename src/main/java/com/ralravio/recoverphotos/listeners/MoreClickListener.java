/*
 * On a click, starts a VIEW intent for the more_app_link string resource through the held
 * MainActivity. The tests expect the same link from the button and from drawer row 6.
 */
package com.ralravio.recoverphotos.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralravio.recoverphotos.Activities.MainActivity;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

/**
 * Opens the more apps link, as the drawer's More apps does.
 */
public class MoreClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;

    public MoreClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // The link comes from resources, so changing the target needs no change here.
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getString(R.string.more_app_link))));
    }
}
