package com.ralravio.recoverphotos.tasks;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.model.PhotoItem;
import app.storage.RestoreFolder;

import java.io.File;
import java.util.ArrayList;

/**
 * Finds image files off the main thread: "restored" lists the restored folder, anything else walks
 * the external storage. Sends 3000 with the count so far for each image, then 1000 with the list.
 */
public class ScanTask extends AsyncTask<String, Void, ArrayList<PhotoItem>> {
    private final Handler handler;
    private final ArrayList<PhotoItem> found = new ArrayList<>();

    /**
     * The context is not kept.
     */
    public ScanTask(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    protected ArrayList<PhotoItem> doInBackground(String... args) {
        // Needs at least one argument; any value but "restored" scans all external storage.
        if ("restored".equals(args[0])) {
            // Lists the restored folder only, without its subfolders.
            scan(new File(RestoreFolder.path), false);
        } else {
            scan(Environment.getExternalStorageDirectory(), true);
        }
        // found is never cleared, which holds because an AsyncTask instance runs only once.
        return found;
    }

    @Override
    protected void onPostExecute(ArrayList<PhotoItem> photoItems) {
        // Queued after every 3000 message, which was sent from the background before this runs.
        handler.obtainMessage(1000, photoItems).sendToTarget();
    }

    // A missing or unreadable folder adds nothing.
    private void scan(File folder, boolean walkSubfolders) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (walkSubfolders) {
                    // The recursion goes as deep as the folders nest.
                    scan(file, true);
                }
            } else if (isImage(file)) {
                found.add(new PhotoItem(file.getAbsolutePath()));
                // The running count rides in obj as 1, 2, 3 as images turn up; it is sent from the
                // background thread.
                handler.obtainMessage(3000, found.size()).sendToTarget();
            }
        }
    }

    // Reads only the bounds: an image gets a width.
    private static boolean isImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A file that doesn't decode leaves outWidth at -1, so text files count as no image.
        return options.outWidth > 0;
    }
}
