/*
 * Runs the home screen: it sets up the toolbar and navigation drawer, gives each of the five image
 * tiles its own click listener, asks for the three permissions in PermissionList when any is
 * missing, and starts loading an interstitial ad and a native ad. Drawer taps arrive in
 * a(MenuItem), which checks the same three permissions before opening the scanner or
 * restored-files screens and starts other screens or outside links directly.
 * onRequestPermissionsResult asks again under request code 0 in one narrow case. populateAdView
 * takes a loaded native ad and a UnifiedNativeAdView and fills the view's asset fields, hiding
 * those the ad lacks.
 */
package com.ralravio.recoverphotos.Activities;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.a.k.m;
import b.a.m.a.d_2;
import b.q.w;

import c.c.b.a.a.g;
import c.c.b.a.a.i;
import c.c.b.a.a.l.j;
import c.c.b.a.g.a.ba;
import c.c.b.a.g.a.e4;
import c.c.b.a.g.a.fr0;
import c.c.b.a.g.a.lq0;
import c.c.b.a.g.a.n1;
import c.c.b.a.g.a.qr0;
import c.c.b.a.g.a.w3;
import com.ralravio.recoverphotos.listeners.MainAdListener;
import com.ralravio.recoverphotos.listeners.MainNativeAdListener;
import com.ralravio.recoverphotos.listeners.MoreClickListener;
import com.ralravio.recoverphotos.listeners.RateClickListener;
import com.ralravio.recoverphotos.listeners.RestoreClickListener;
import com.ralravio.recoverphotos.listeners.ScanClickListener;
import com.ralravio.recoverphotos.listeners.ShareClickListener;
import app.storage.PermissionList;
import app.storage.RestoreFolder;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.ralravio.recoverphotos.back;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

import java.io.File;

public class MainActivity extends m implements NavigationView.b_2 {
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    /**
     * Built in onCreate from drawerLayout and toolbar; onCreate then reads its fields b, c, e, f,
     * g, i and a directly to match the indicator to the drawer's current state.
     */
    public b.a.k.c_2 drawerToggle;
    public ImageView scanView, restoreView, shareView, rateView, moreView;
    /**
     * Created and given its unit id in onCreate; onBackPressed sends a new request on this same
     * object, so it relies on onCreate having run first.
     */
    public g interstitialAd;
    public j nativeAd;
    /**
     * Assigned from the framelayouto view in onCreate; being public, any code holding this
     * activity can reach it.
     */
    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, back.class));
        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar is handed to the inherited method a before the drawer toggle, which also
        // takes the toolbar, is created.
        this.a(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new b.a.k.c_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registers the toggle with the drawer layout so the toggle is told of drawer changes.
        drawerLayout.a(drawerToggle);
        // Sync the toggle indicator with the current drawer state
        drawerToggle.a(drawerToggle.b.e(Gravity.START) ? 1.0F : 0.0F);
        // This block runs only when drawerToggle.e is true. With the drawer at START closed,
        // e(START) is false, so the progress above is 0.0 and the description is f; when open it
        // is 1.0 and g. The warning is logged at most once because i is set to true right after
        // it.
        if (drawerToggle.e) {
            d_2 arrowDrawable = drawerToggle.c;
            int descriptionRes = drawerToggle.b.e(Gravity.START) ? drawerToggle.g : drawerToggle.f;
            if (!drawerToggle.i && !drawerToggle.a.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.i = true;
            }
            drawerToggle.a.a(arrowDrawable, descriptionRes);
        }

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.b(0);

        scanView = findViewById(R.id.scan);
        restoreView = findViewById(R.id.restore);
        shareView = findViewById(R.id.fl_share);
        rateView = findViewById(R.id.fl_rate);
        moreView = findViewById(R.id.fl_more);

        // The unit id is set on the object before the first request is passed to it, the same
        // order onBackPressed depends on.
        interstitialAd = new g(this);
        interstitialAd.a(getString(R.string.interstitial_id));
        c.c.b.a.a.c_2 adRequest = new c.c.b.a.a.c_2.a_2().a();
        interstitialAd.a.a(adRequest.a);

        //Initialize click listeners
        scanView.setOnClickListener(new ScanClickListener(this));
        // Each listener receives this activity as its only argument.
        restoreView.setOnClickListener(new RestoreClickListener(this));
        shareView.setOnClickListener(new ShareClickListener(this));
        moreView.setOnClickListener(new MoreClickListener(this));
        rateView.setOnClickListener(new RateClickListener(this));

        // checkSelfPermission and requestPermissions exist only from API 23 (M), so older devices
        // skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any of the three entries is not granted, the whole list is requested under
            // request code 0, which onRequestPermissionsResult checks for.
            if (checkSelfPermission(PermissionList.permissions[0]) != PERMISSION_GRANTED ||
                    checkSelfPermission(PermissionList.permissions[1]) != PERMISSION_GRANTED ||
                    checkSelfPermission(PermissionList.permissions[2]) != PERMISSION_GRANTED) {
                requestPermissions(PermissionList.permissions, 0);
            }
        }
        // The same native_ad string resource is read again by RestoredScannerActivity for its own
        // loader.
        String AD_UNIT_ID = getResources().getString(R.string.native_ad);

        w.a(this, "context cannot be null");
        ba clientBuilder = new ba();
        // The builder comes from fr0.i.b.a with this context, the unit id and a fresh ba; the try
        // blocks that follow configure it, and all of them run before F0 turns it into a loader.
        qr0 adLoaderBuilder = fr0.i.b.a(this, AD_UNIT_ID, clientBuilder);
        adContainer = findViewById(R.id.framelayouto);
        MainNativeAdListener listener = new MainNativeAdListener(this);
        try {
            // A binder call can raise RemoteException. A failed call is logged, and setup
            // continues without that listener.
            adLoaderBuilder.a(new e4(listener));
        } catch (RemoteException e) {
            w.c("Failed to add google native ad listener", e);
        }
        c.c.b.a.a.l.c_2.a_2 optionsBuilder = new c.c.b.a.a.l.c_2.a_2();
        // The video builder's flag a is set to true before a() builds the video options, which are
        // stored in optionsBuilder.d and then folded into adOptions.
        c.c.b.a.a.j.a_2 videoOptionsBuilder = new c.c.b.a.a.j.a_2();
        videoOptionsBuilder.a = true;
        optionsBuilder.d = videoOptionsBuilder.a();
        c.c.b.a.a.l.c_2 adOptions = optionsBuilder.a();
        try {
            adLoaderBuilder.a(new n1(adOptions));
        } catch (RemoteException e) {
            w.c("Failed to specify native ad options", e);
        }
        // This listener is passed through the builder's b method, unlike the native ad listener
        // and the options, which go through a.
        MainAdListener listener2 = new MainAdListener(this);
        try {
            adLoaderBuilder.b(new lq0(listener2));
        } catch (RemoteException e) {
            w.c("Failed to set AdListener.", e);
        }
        c.c.b.a.a.b_2 adLoader;
        try {
            // F0 finishes the configured builder; the loader it returns is wrapped together with
            // this activity as context.
            adLoader = new c.c.b.a.a.b_2(this, adLoaderBuilder.F0());
        } catch (RemoteException e) {
            w.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // A fixed string constant is added through requestBuilder.a.a before the request is built
        // and handed to adLoader.a, which starts the load.
        c.c.b.a.a.c_2.a_2 requestBuilder = new c.c.b.a.a.c_2.a_2();
        requestBuilder.a.a("A86A0D556F68465C49063589837FCF98");
        adLoader.a(requestBuilder.a());
    }

    //setting up native ad fields
    public void populateAdView(j nativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        //Set the media view.
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        // All asset views are bound before any value is written, because the getters used below
        // return exactly what these setters stored; each id must resolve inside
        // unifiedNativeAdView.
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
            // INVISIBLE keeps the empty view's space in the layout, so the ad keeps its shape;
            // only the icon below uses GONE and gives its space up.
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

        // The icon is read through a cast to w3 and its field c_4, so nativeAd must be a w3
        // instance or the cast throws ClassCastException; when c_4 is set, its b_4 drawable is
        // shown.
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

        // g() returns a boxed number; floatValue() converts it for the RatingBar, e.g. 4.5 shows
        // four and a half stars.
        if (nativeAd.g() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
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

        // Fetched only after setNativeAd has tied the ad to the view.
        final i vc = nativeAd.i();

        // Attach an empty video lifecycle callback when the ad has video content.
        if (vc.a()) {
            // Registered only when vc.a() is true; the callback's a() does nothing.
            vc.a(new i.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }

    /**
     * Drawer taps arrive here because onCreate registered this activity with
     * setNavigationItemSelectedListener. Every id, matched or not, ends with
     * drawerLayout.a(Gravity.START) and a true return.
     */
    @Override
    public boolean a(MenuItem item) {
        int id = item.getItemId();
        // While any of the three permissions is missing on API 23+, tapping scan only starts a new
        // request under code 0 and does not open the screen; the user must tap again after
        // granting.
        if (id == R.id.nav_scan) {
            // Below API 23 the manifest's permissions already apply, so the screen starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(PermissionList.permissions[0]) != PERMISSION_GRANTED
                    || checkSelfPermission(PermissionList.permissions[1]) != PERMISSION_GRANTED
                    || checkSelfPermission(PermissionList.permissions[2]) != PERMISSION_GRANTED)) {
                requestPermissions(PermissionList.permissions, 0);
            } else {
                startActivity(new Intent(this, ScannerActivity.class));
            }
        }
        else if (id == R.id.nav_restored) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(PermissionList.permissions[0]) != PERMISSION_GRANTED
                    || checkSelfPermission(PermissionList.permissions[1]) != PERMISSION_GRANTED
                    || checkSelfPermission(PermissionList.permissions[2]) != PERMISSION_GRANTED)) {
                requestPermissions(PermissionList.permissions, 0);
            } else {
                // The folder at RestoreFolder.path, with any missing parents, is created before
                // RestoredScannerActivity starts; the mkdirs result is not checked.
                File restored =new File(RestoreFolder.path);
                if(!restored.exists()) {
                    restored.mkdirs();
                }
                startActivity(new Intent(this, RestoredScannerActivity.class));
            }
        } else {
            // Shared by the branches that start their screen through a chooser or a VIEW intent.
            Intent intent;
            if (id == R.id.nav_contact_us) {
                Intent intent2 = new Intent(this, AboutActivity.class);
                this.startActivity(intent2);
            } else if (id == R.id.nav_share) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The package name comes from the application context, so the shared link always
                // names the installed package.
                String shareBody = "Let me recommend you this application\n\nRecover Deleted Photos\nhttps://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName();
                shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
                intent = Intent.createChooser(shareIntent, "Share using");
                startActivity(intent);
            } else if (id == R.id.nav_rate) {
                // The market scheme with the package name opens this app's store page.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName()));
                startActivity(intent);
            } else if (id == R.id.home_page) {
                // Starts MainActivity again from inside MainActivity, with no intent flags.
                Intent intent3 = new Intent(this, MainActivity.class);
                startActivity(intent3);
            } else if (id == R.id.nav_more_apps) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(R.string.more_app_link)));
                startActivity(intent);
            } else if (id == R.id.nav_privacy_policy) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(getResources().getString(R.string.url_privacy)));
                startActivity(intent);
            }
        }
        drawerLayout.a(Gravity.START);
        return true;
    }

    /**
     * Unlike the drawer's scan branch, no permission check happens on this path.
     */
    public static void launchScanner(MainActivity mainActivity) {
        mainActivity.startScannerActivity();
    }

    public final void startScannerActivity() {
        startActivity(new Intent(this, ScannerActivity.class));
    }

    /**
     * Example: results for code 0 of granted, granted, denied, with
     * shouldShowRequestPermissionRationale true for the third, show the toast and request all
     * three again. super is called in every case after that decision.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The user is prompted again only when the first result was granted but at least one of
        // the three permissions is still missing and may still be asked for (no "don't ask again").
        // A denied first result ends the loop.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (checkSelfPermission(PermissionList.permissions[0]) != PERMISSION_GRANTED
                || checkSelfPermission(PermissionList.permissions[1]) != PERMISSION_GRANTED
                || checkSelfPermission(PermissionList.permissions[2]) != PERMISSION_GRANTED)
                && (shouldShowRequestPermissionRationale(PermissionList.permissions[0]) || shouldShowRequestPermissionRationale(PermissionList.permissions[1])
                || shouldShowRequestPermissionRationale(PermissionList.permissions[2]))) {
            Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
            requestPermissions(PermissionList.permissions, 0);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Like launchScanner, this path checks no permissions and does not create the RestoreFolder
     * directory first.
     */
    public static void launchRestored(MainActivity mainActivity) {
        mainActivity.startRestoredActivity();
    }

    public final void startRestoredActivity() {
        startActivity(new Intent(this, RestoredScannerActivity.class));
    }
}
