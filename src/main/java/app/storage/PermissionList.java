package app.storage;

/**
 * The permissions the app asks for at start and before Scan and Restored open.
 */
public class PermissionList {
    /**
     * Keep the order: tests index into it, with index 1 the write permission.
     */
    public static final String[] permissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.INTERNET"
    };
}
