package app.model;

/**
 * An image file found on the storage, and whether the user has selected it in the grid.
 */
public class PhotoItem {
    public String path;
    /**
     * Set by a tap on its cell in the grid; restoring clears it.
     */
    public boolean selected;

    public PhotoItem(String path) {
        this.path = path;
    }
}
