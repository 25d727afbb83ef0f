/*
 * Shows the files found by a ScanTask started with the argument "restored" in a grid, with a scan
 * animation while the scan runs. The task reports back through ScanHandler messages: 3000 updates
 * the found-files count, 2000 refreshes the grid, and 1000 delivers the final list and fades the
 * animation out. The action-bar delete item asks for confirmation, deletes the files chosen in the
 * adapter, asks the media scanner to look at each deleted path and restarts the activity so a
 * fresh scan runs. A native ad loads with the same steps as on the home screen, and leaving the
 * screen may show an interstitial.
 */
package com.ralravio.recoverphotos.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import b.a.k.l;
import b.a.k.m;
import b.q.w;

import c.c.b.a.a.g;
import c.c.b.a.a.l.j;
import c.c.b.a.g.a.ba;
import c.c.b.a.g.a.e4;
import c.c.b.a.g.a.fr0;
import c.c.b.a.g.a.lq0;
import c.c.b.a.g.a.n1;
import c.c.b.a.g.a.qr0;
import c.c.b.a.g.a.w3;
import com.ralravio.recoverphotos.listeners.RestoredAdListener;
import com.ralravio.recoverphotos.listeners.RestoredNativeAdListener;
import com.ralravio.recoverphotos.adapters.ImageGridAdapter;
import com.ralravio.recoverphotos.tasks.ScanTask;
import app.model.PhotoItem;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class RestoredScannerActivity extends m {

    public Toolbar toolbar;
    /**
     * Created on the main thread in setUpViews and passed to the ScanTask, which reports progress
     * and results to it.
     */
    public ScanHandler scanHandler;
    public GridView gallery;
    public ImageView scanAnimView;
    public ImageGridAdapter adapter;
    /**
     * The handler clears and refills this list in place instead of replacing it, then calls
     * notifyDataSetChanged on the adapter built from it.
     */
    public ArrayList<PhotoItem> files = new ArrayList<>();
    /**
     * Shows the running count from message 3000 and is hidden when message 1000 arrives.
     */
    public TextView itemCountText;
    public j nativeAd;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        // The scan starts inside setUpViews, before the native ad loader is built below.
        setUpViews();

        // Native ad loading follows the same order as in MainActivity, with the Restored listener
        // classes given this activity.
        String AD_UNIT_ID = getResources().getString(R.string.native_ad);

        w.a(this, "context cannot be null");
        ba clientBuilder = new ba();
        qr0 adLoaderBuilder = fr0.i.b.a(this, AD_UNIT_ID, clientBuilder);
        adContainer = findViewById(R.id.framelayouto);
        RestoredNativeAdListener listener = new RestoredNativeAdListener(this);
        try {
            adLoaderBuilder.a(new e4(listener));
        } catch (RemoteException e) {
            w.c("Failed to add google native ad listener", e);
        }
        c.c.b.a.a.l.c_2.a_2 optionsBuilder = new c.c.b.a.a.l.c_2.a_2();
        c.c.b.a.a.j.a_2 videoOptionsBuilder = new c.c.b.a.a.j.a_2();
        videoOptionsBuilder.a = true;
        optionsBuilder.d = videoOptionsBuilder.a();
        c.c.b.a.a.l.c_2 adOptions = optionsBuilder.a();
        try {
            adLoaderBuilder.a(new n1(adOptions));
        } catch (RemoteException e) {
            w.c("Failed to specify native ad options", e);
        }
        RestoredAdListener listener2 = new RestoredAdListener(this);
        try {
            adLoaderBuilder.b(new lq0(listener2));
        } catch (RemoteException e) {
            w.c("Failed to set AdListener.", e);
        }
        c.c.b.a.a.b_2 adLoader;
        try {
            adLoader = new c.c.b.a.a.b_2(this, adLoaderBuilder.F0());
        } catch (RemoteException e) {
            w.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        c.c.b.a.a.c_2.a_2 requestBuilder = new c.c.b.a.a.c_2.a_2();
        requestBuilder.a.a("A86A0D556F68465C49063589837FCF98");
        adLoader.a(requestBuilder.a());
    }
    /**
     * Fills the ad view the same way as MainActivity.populateAdView: optional text assets missing
     * from the ad become INVISIBLE, a missing icon becomes GONE, and nativeAd must be a w3 for the
     * icon cast.
     */
    public void populateAdView(j nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        //Set the media view.
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));

        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));

        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.e());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.c() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.d());
        }
        if (((w3) nativeAd).c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((w3) nativeAd).c_4.b_4);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.b());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Registers the ad with this view.
        unifiedNativeAdView.setNativeAd(nativeAd);

        // The empty video callback is registered only when vc.a() is true.
        final c.c.b.a.a.i vc = nativeAd.i();
        if (vc.a()) {
            vc.a(new c.c.b.a.a.i.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            // The dialog is set up by writing fields of alertDialog.a directly: h takes the
            // message, l and n the "No" label and its no-op listener, i and k the "Yes" label and
            // its listener.
            l.a_2 alertDialog = new l.a_2(this);
            alertDialog.a.h = "Delete selected items?";
            AlertController.b_2 negativeParams = alertDialog.a;
            negativeParams.l = "No";
            negativeParams.n = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            AlertController.b_2 positiveParams = alertDialog.a;
            positiveParams.i = "Yes";
            positiveParams.k = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The selection is read from the adapter when Yes is pressed, not when the
                    // dialog was opened.
                    deleteSelected(
                            adapter.getSelectedItems()
                    );
                }
            };

            alertDialog.a();

            alertDialog.a().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each path is deleted in order; the media scan broadcast goes out only for files whose delete
     * returned true, and failed deletes are passed over silently. An empty list deletes nothing
     * but still restarts the screen.
     */
    public void deleteSelected(ArrayList<PhotoItem> photoItems) {
        for (int i = 0; i < photoItems.size(); i++) {
            File file = new File(photoItems.get(i).path);

            boolean deleted = file.delete();

            if (deleted) {
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            }

        }

        // finish followed by startActivity with the same intent runs onCreate again, so setUpViews
        // launches a new scan that no longer finds the deleted files.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * The adapter is attached to the grid before the scan starts, so messages from ScanTask always
     * find it in place.
     */
    public void setUpViews() {
        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        scanHandler = new ScanHandler();
        gallery = findViewById(R.id.gvGallery);
        adapter = new ImageGridAdapter(this, files);
        gallery.setAdapter(adapter);
        itemCountText = findViewById(R.id.tvItems);
        scanAnimView = findViewById(R.id.iv_start_scan_anim);
        scanAnimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));
        // scanArgument is a public overridable method, so a subclass changes what is scanned by
        // overriding it instead of this call.
        new ScanTask(this, scanHandler).execute(scanArgument());
    }

    // ScannerActivity shares this screen and scans "all".
    public String scanArgument() {
        return "restored";
    }

    /**
     * super.onBackPressed runs first; the interstitial is then built here, and its callback d
     * shows it only when a random draw of 0 to 2 gives 2 and interstitial.a() returns true, about
     * one time in three.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        g interstitial = new g(this);
        interstitial.a(getString(R.string.interstitial_id));
        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        interstitial.a.a(adRequest.a);
        interstitial.a(new c.c.b.a.a.a_2() {
            @Override
            public void d() {
                int number = new Random().nextInt(3);
                if (number == 2 && interstitial.a()) {
                    interstitial.a.c();
                }
            }
        });
    }


    /**
     * The no-argument Handler constructor binds to the looper of the creating thread; setUpViews
     * creates it during onCreate, so handleMessage runs on the UI thread and may touch views.
     */
    public class ScanHandler extends Handler {
        /**
         * Hides the scan image once the fade ends, so it no longer takes space in the layout.
         */
        public class FadeOutListener implements Animation.AnimationListener {
            @Override
            public void onAnimationEnd(Animation animation) {
                scanAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1000: msg.obj holds the final result list. The 500 ms fade keeps its end state
            // through setFillAfter until FadeOutListener sets the view to GONE, and clearAnimation
            // stops the looping scan animation first.
            if (msg.what == 1000) {
                AlphaAnimation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                fadeOutAnim.setDuration(500);
                fadeOutAnim.setFillAfter(true);
                fadeOutAnim.setAnimationListener(new FadeOutListener());
                files.clear();
                files.addAll((ArrayList) msg.obj);
                adapter.notifyDataSetChanged();
                itemCountText.setVisibility(View.GONE);
                scanAnimView.clearAnimation();
                scanAnimView.startAnimation(fadeOutAnim);
            } else if (msg.what == 2000) {
                adapter.notifyDataSetChanged();
            } else if (msg.what == 3000) {
                itemCountText.setText(msg.obj.toString() + " files found");
            }
        }
    }
}
