/*
 * Shows its menu items as plain text rows.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for Material's NavigationView: a row for each item of its app:menu; a tap on a row
 * hands that item to the b_2 listener.
 */
public class NavigationView extends LinearLayout {
    private final Menu menu;
    private b_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int menuAttr = getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
        menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(a.getResourceId(0, 0), menu);
        a.recycle();
        for (int n = 0; n < menu.size(); n++) {
            final MenuItem item = menu.getItem(n);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(48, 36, 48, 36);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Throws when no listener is set and ignores the listener's result, whereas
                    // Material's version skips a null listener and checks the item when the
                    // listener returns true.
                    listener.a(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    /** Checks the item at that index and highlights its row. */
    public void b(int index) {
        menu.getItem(index).setChecked(true);
        getChildAt(index).setBackgroundColor(0xFFBBDEFB);
    }

    public interface b_2 {
        boolean a(MenuItem item);
    }
}
