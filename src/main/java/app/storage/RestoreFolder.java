package app.storage;

import android.os.Environment;

/**
 * The folder that restored photos are copied into.
 */
public class RestoreFolder {
    /**
     * Worked out once when the class loads; it does not follow later storage changes.
     */
    public static final String path = Environment.getExternalStorageDirectory() + "/RestoredPhotos";
}
