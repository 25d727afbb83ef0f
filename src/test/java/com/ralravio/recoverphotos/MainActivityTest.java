/*
 * Robolectric tests of MainActivity: its startup, the drawer, the shortcut views, the back flow,
 * the permission results and native ad display. A tap reads the next started intent from the
 * activity's shadow, so the tests check intents rather than running the screens they start.
 * PhotosTest reuses the helpers open and tap to reach the scan and restored screens.
 */
package com.ralravio.recoverphotos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import app.storage.*;
import c.c.b.a.g.a.w3;
import com.ralravio.recoverphotos.Activities.*;
import com.ralravio.recoverphotos.listeners.*;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * With true, every permission in PermissionList is granted before the activity is created.
     * With false, nothing is granted, so the activity asks at start.
     */
    static MainActivity open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionList.permissions);
        }
        return Robolectric.setupActivity(MainActivity.class);
    }

    static Intent tap(MainActivity activity, View view) {
        view.performClick();
        // Each call takes one intent from the shadow's queue of started activities. It returns
        // null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Drawer rows as the tests use them: 0 home, 1 scan, 2 restored, 3 contact us, 4 share, 5
     * rate, 6 more apps, 7 privacy.
     */
    static Intent tapDrawer(MainActivity activity, int row) {
        return tap(activity, activity.navigationView.getChildAt(row));
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void opensWithToolbarClosedDrawerHomeCheckedAndAsksForPermissions() {
        MainActivity activity = open(false);
        assertNotNull(activity.getActionBar());
        // Request code 0 is the permission request made at startup.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNotNull(activity.navigationView.getChildAt(0).getBackground());
        // An entry under MainAdListener's tag shows that the startup ad request failed and its
        // failure reached that listener.
        assertFalse(ShadowLog.getLogsForTag("MainAdListener").isEmpty());
        ArrayList<View> icon = new ArrayList<>();
        // The toolbar's drawer toggle is found by its content description, the
        // navigation_drawer_open string.
        activity.toolbar.findViewsWithText(icon, activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse(activity.navigationView.isShown());
        icon.get(0).performClick();
        assertTrue(activity.navigationView.isShown());
        assertEquals(activity.getString(R.string.navigation_drawer_close), activity.toolbar.getNavigationContentDescription());
        icon.get(0).performClick();
        assertFalse(activity.navigationView.isShown());
    }

    @Test
    public void scanAndRestoredAskForPermissionsFirstFromTheDrawer() {
        MainActivity activity = open(false);
        // With nothing granted, the startup permission request is the next started intent.
        // Answering it with result 0 leaves the permissions ungranted.
        Intent askedAtStart = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(askedAtStart, 0, null);
        // Scan from the drawer then starts the same permission request instead of the scanner.
        assertEquals(askedAtStart.getAction(), tapDrawer(activity, 1).getAction());
        activity = open(true);
        assertEquals(ScannerActivity.class.getName(), screen(tapDrawer(activity, 1)));
        assertEquals(RestoredScannerActivity.class.getName(), screen(tapDrawer(activity, 2)));
        // After these taps the restored folder exists as a directory.
        assertTrue(new File(RestoreFolder.path).isDirectory());
    }

    @Test
    public void shareRateMoreAndPrivacyStartTheirIntents() {
        MainActivity activity = open(true);
        // Share goes through a chooser, so the text is read from the intent inside it.
        Intent share = tap(activity, activity.shareView).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        // filterEquals ignores extras, so this checks only that the drawer's Share builds an
        // intent of the same kind as the button's.
        assertTrue(share.filterEquals(tapDrawer(activity, 4).getParcelableExtra(Intent.EXTRA_INTENT)));
        String rate = "market://details?id=" + activity.getPackageName();
        assertEquals(rate, tap(activity, activity.rateView).getDataString());
        assertEquals(rate, tapDrawer(activity, 5).getDataString());
        String more = activity.getString(R.string.more_app_link);
        assertEquals(more, tap(activity, activity.moreView).getDataString());
        assertEquals(more, tapDrawer(activity, 6).getDataString());
        assertEquals(activity.getString(R.string.url_privacy), tapDrawer(activity, 7).getDataString());
        // Using a drawer row leaves the drawer closed.
        assertFalse(activity.navigationView.isShown());
    }

    @Test
    public void contactUsOpensAboutAndHomeOpensANewMainScreen() {
        MainActivity activity = open(true);
        // The intent from Contact us must set up AboutActivity without error.
        Robolectric.buildActivity(AboutActivity.class, tapDrawer(activity, 3)).setup();
        // Home starts MainActivity again rather than only closing the drawer.
        assertEquals(MainActivity.class.getName(), screen(tapDrawer(activity, 0)));
    }

    @Test
    public void backAsksWhetherToLeave() {
        MainActivity activity = open(true);
        // Back on the main screen starts the back screen instead of finishing.
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        for (int answer : new int[] {R.id.yes, R.id.no}) {
            // Each answer gets a fresh back screen built from the same intent, and either answer
            // finishes that screen.
            back screen = Robolectric.buildActivity(back.class, intent).setup().get();
            screen.findViewById(answer).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aPermissionResultWithOneMissingShowsTheToastAndAsksAgainWhileItMayAsk() {
        MainActivity activity = open(false);
        Object first = shadowOf(activity).getLastRequestedPermission();
        // With -1 meaning denied and 0 granted, neither result shows the toast or asks again while
        // no rationale is due.
        activity.onRequestPermissionsResult(0, PermissionList.permissions, new int[] {-1, -1, -1});
        activity.onRequestPermissionsResult(0, PermissionList.permissions, new int[] {0, -1, -1});
        assertNull(ShadowToast.getLatestToast());
        // The same request object means no new request was made.
        assertSame(first, shadowOf(activity).getLastRequestedPermission());
        // Once a rationale is due for the write permission, a result with a denial shows the toast
        // and requests again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PermissionList.permissions[1], true);
        activity.onRequestPermissionsResult(0, PermissionList.permissions, new int[] {0, -1, -1});
        assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
    }

    // A native ad with a headline, a body and a rating, and no icon, price or store.
    static w3 ad() {
        w3 ad = new w3();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.starRating = 4.0;
        return ad;
    }

    /**
     * The container must hold exactly one ad view, filled from ad(): headline, body and four
     * stars, the icon gone and the price invisible.
     */
    static void assertShown(FrameLayout adContainer) {
        View adView = adContainer.getChildAt(0);
        assertEquals(1, adContainer.getChildCount());
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals(4.0F, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0);
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_price).getVisibility());
    }

    @Test
    public void showsAHandedNativeAd() {
        MainActivity activity = open(true);
        w3 ad = ad();
        // The listener is called directly with a built ad, with no loading involved.
        new MainNativeAdListener(activity).a(ad);
        assertSame(ad, activity.nativeAd);
        assertShown(activity.adContainer);
    }

    @Test
    public void restoredScreenShowsAHandedNativeAd() {
        RestoredScannerActivity activity = Robolectric.setupActivity(RestoredScannerActivity.class);
        // Setting up the restored screen requests an ad too, and its failure reaches
        // RestoredAdListener.
        assertFalse(ShadowLog.getLogsForTag("RestoredAdListener").isEmpty());
        w3 ad = ad();
        new RestoredNativeAdListener(activity).a(ad);
        assertSame(ad, activity.nativeAd);
        assertShown(activity.adContainer);
    }
}
