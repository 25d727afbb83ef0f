/*
 * Robolectric tests of scanning, restoring and deleting photos on the simulated external storage,
 * with native graphics so that real PNG files decode. setUp puts two 4x4 PNGs on the storage, one
 * at the root and one in a subfolder, adds an empty text file, and empties the restored folder.
 * Each screen is reached by clicking a main-screen shortcut and building the activity from the
 * intent that click started.
 */
package com.ralravio.recoverphotos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.*;
import android.view.View;

import app.storage.RestoreFolder;
import com.ralravio.recoverphotos.Activities.*;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {
    File storage = Environment.getExternalStorageDirectory();
    /**
     * The path RestoreFolder gives the app, so the tests see what the screens write.
     */
    File restored = new File(RestoreFolder.path);

    @Before
    public void setUp() throws Exception {
        // ScanTask runs at once, so its messages wait in the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // RestoreFolder.path is fixed at first use: clear what an earlier test left there.
        for (File file : restored.exists() ? restored.listFiles() : new File[0]) {
            file.delete();
        }
        png(new File(storage, "a.png"));
        png(new File(storage, "sub/b.png"));
        // notes.txt is empty, so decoding its bounds gives no width and the scan skips it.
        new FileOutputStream(new File(storage, "notes.txt")).close();
    }

    /**
     * Creates parent folders first, so that paths in subfolders work.
     */
    static void png(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static <T extends Activity> T open(Class<T> screen, View shortcut) {
        shortcut.performClick();
        // The shortcut's context is the activity it sits in, whose shadow holds the started
        // intent.
        Intent intent = shadowOf((Activity) shortcut.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static List<String> shown(RestoredScannerActivity activity) {
        // The grid must have one child per listed file.
        assertEquals(activity.files.size(), activity.gallery.getChildCount());
        return activity.files.stream().map(photo -> photo.path).collect(Collectors.toList());
    }

    @Test
    public void scanFindsTheImagesInSubfoldersAndSkipsOtherFiles() {
        ScannerActivity scanner = open(ScannerActivity.class, MainActivityTest.open(true).scanView);
        assertEquals("2 files found", scanner.itemCountText.getText().toString());
        assertFalse(scanner.itemCountText.isShown());
        // Compared as sets, because the order in which the folders are listed is not fixed.
        assertEquals(new HashSet<>(Arrays.asList(storage + "/a.png", storage + "/sub/b.png")), new HashSet<>(shown(scanner)));
    }

    @Test
    public void restoreCopiesTheSelectedPhotos() {
        ScannerActivity scanner = open(ScannerActivity.class, MainActivityTest.open(true).scanView);
        // The index comes from shown, because the grid's children follow the order of files.
        scanner.gallery.getChildAt(shown(scanner).indexOf(storage + "/a.png")).performClick();
        shadowOf(scanner).clickMenuItem(R.id.action_restore);
        // Only the selected a.png is copied, into the restored folder that setUp emptied.
        assertEquals(Collections.singletonList("a.png"), Arrays.asList(restored.list()));
        // Restoring clears every selection.
        assertEquals(0, scanner.adapter.getSelectedItems().size());
        assertEquals("1 photos restored", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoredListsTheRestoredFolderAndDeletesOnYesOnly() throws Exception {
        png(new File(restored, "a.png"));
        RestoredScannerActivity screen = open(RestoredScannerActivity.class, MainActivityTest.open(true).restoreView);
        assertEquals(Collections.singletonList(restored + "/a.png"), shown(screen));
        screen.gallery.getChildAt(0).performClick();
        // The negative answer runs first, so the file must still exist after it; the positive
        // answer then deletes it. idle runs what the click posted to the main looper.
        for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertTrue(new File(restored, "a.png").exists());
            shadowOf(screen).clickMenuItem(R.id.action_delete);
            ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(new File(restored, "a.png").exists());
        assertTrue(screen.isFinishing());
        // After deleting, the screen finishes and starts the restored screen again, and the new
        // screen lists nothing.
        Intent relist = shadowOf(screen).getNextStartedActivity();
        assertEquals(0, shown(Robolectric.buildActivity(RestoredScannerActivity.class, relist).setup().get()).size());
    }

    @Test
    public void aMissingRestoredFolderGivesAnEmptyList() {
        // The delete succeeds because setUp emptied the folder; File.delete leaves a folder that
        // still holds files.
        restored.delete();
        RestoredScannerActivity screen = open(RestoredScannerActivity.class, MainActivityTest.open(true).restoreView);
        assertEquals(0, shown(screen).size());
        assertFalse(screen.itemCountText.isShown());
    }
}
