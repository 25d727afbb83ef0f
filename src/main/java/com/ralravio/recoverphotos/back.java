package com.ralravio.recoverphotos;

import android.os.Bundle;
import android.view.View;

import b.a.k.m;

import com.recover.deleted.images.restore.delete.picture.ralravio.R;

/**
 * Opened by Back on the main screen: asks whether to leave the app. Yes closes the app, No
 * returns to the main screen.
 */
public class back extends m {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this screen and every screen below it in the task, so the app closes.
                finishAffinity();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen ends, so the main screen below it shows again.
                finish();
            }
        });
    }
}
