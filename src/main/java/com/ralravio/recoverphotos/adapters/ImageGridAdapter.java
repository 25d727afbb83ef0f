/*
 * Backs the photo grid with a list of PhotoItem objects. Each cell shows a scaled-down image of
 * its photo, and the mark shows only while that item's selected flag is set. A tap flips the flag
 * and calls notifyDataSetChanged, so the grid redraws and the marks follow the flags.
 * getSelectedItems reads the same flags, so selection lives in the PhotoItem objects and not in
 * the views. Code that clears the flags, as ScannerActivity's restore does, has to call
 * notifyDataSetChanged itself.
 */
package com.ralravio.recoverphotos.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.model.PhotoItem;
import com.recover.deleted.images.restore.delete.picture.ralravio.R;

import java.util.ArrayList;

/**
 * The grid's cells: each photo with a mark that shows while it is selected. A tap on a cell
 * selects or unselects its photo.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The same list the caller passed in, not a copy: changes the owner makes to it appear after
     * notifyDataSetChanged.
     */
    private final ArrayList<PhotoItem> photoItems;

    public ImageGridAdapter(Context context, ArrayList<PhotoItem> photoItems) {
        this.context = context;
        this.photoItems = photoItems;
    }

    @Override
    public int getCount() {
        return photoItems.size();
    }

    @Override
    public Object getItem(int position) {
        return photoItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still shows its previous photo and mark, so every view inside it is set
        // again below.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        final PhotoItem photoItem = photoItems.get(position);
        // Decodes a thumbnail of about 200 pixels, not the whole photo.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoItem.path, options);
        // Width divided by 200, at least 1. A 4000-pixel-wide photo gives 20, which the decoder
        // rounds down to 16, so it decodes about 250 wide. A photo under 200 wide, or a file the
        // decoder can't read, gives 1.
        options.inSampleSize = Math.max(1, options.outWidth / 200);
        options.inJustDecodeBounds = false;
        ((ImageView) cell.findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeFile(photoItem.path, options));
        cell.findViewById(R.id.mark).setVisibility(photoItem.selected ? View.VISIBLE : View.GONE);
        // A new listener is set each time the cell is bound and captures that position's item, so
        // a reused cell toggles the photo it now shows.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoItem.selected = !photoItem.selected;
                notifyDataSetChanged();
            }
        });
        return cell;
    }

    /**
     * Builds a new list in grid order, which is empty when nothing is selected. It holds the same
     * objects, so clearing their flags clears the grid's selection.
     */
    public ArrayList<PhotoItem> getSelectedItems() {
        ArrayList<PhotoItem> selected = new ArrayList<>();
        for (PhotoItem photoItem : photoItems) {
            if (photoItem.selected) {
                selected.add(photoItem);
            }
        }
        return selected;
    }
}
