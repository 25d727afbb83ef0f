package com.ralravio.recoverphotos.Activities;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import app.model.PhotoItem;
import app.storage.RestoreFolder;

import com.recover.deleted.images.restore.delete.picture.ralravio.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Scans the whole storage for images and restores the selected ones: the restored screen with the
 * "all" scan, and Restore in place of Delete.
 */
public class ScannerActivity extends RestoredScannerActivity {

    @Override
    public String scanArgument() {
        // ScanTask lists the restored folder only for "restored"; this value walks the whole
        // external storage.
        return "all";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restore_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_restore) {
            restoreSelected(adapter.getSelectedItems());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies each selected file into the restored folder and tells the media scanner. A failed copy
     * is logged and skipped. Afterwards nothing is selected.
     */
    public void restoreSelected(ArrayList<PhotoItem> photoItems) {
        File folder = new File(RestoreFolder.path);
        // The result is ignored: if the folder can't be made, each copy fails and is logged.
        folder.mkdirs();
        int restored = 0;
        for (PhotoItem photoItem : photoItems) {
            File source = new File(photoItem.path);
            // A file of the same name already in the folder is overwritten.
            File copy = new File(folder, source.getName());
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // read gives -1 at the end of the stream, which stops the loop.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
                restored++;
                // Sent only after a full copy, so the media scanner sees the new file.
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(copy)));
            } catch (IOException e) {
                Log.w("ScannerActivity", "Failed to restore " + photoItem.path, e);
            }
            // Cleared even when the copy failed, so a failed photo must be selected again.
            photoItem.selected = false;
        }
        adapter.notifyDataSetChanged();
        // Counts successful copies only: 3 selected with 1 failing shows "2 photos restored".
        Toast.makeText(this, restored + " photos restored", Toast.LENGTH_SHORT).show();
    }
}
