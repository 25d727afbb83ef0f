package com.ralravio.recoverphotos.Activities;

import android.os.Bundle;

import b.a.k.m;

import com.recover.deleted.images.restore.delete.picture.ralravio.R;

/**
 * The Contact us screen: the app's name and what it does.
 */
public class AboutActivity extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only shows the layout; this screen has no actions of its own.
        setContentView(R.layout.activity_about);
    }
}
