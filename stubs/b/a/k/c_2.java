package b.a.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.a.m.a.d_2;

/**
 * Stand-in for AndroidX's ActionBarDrawerToggle (minified b.a.k.c_2): puts its icon on the toolbar,
 * follows the drawer, and opens or closes it when the icon is tapped. Its toolbar side, a, is itself.
 */
public class c_2 implements DrawerLayout.c_2 {
    public final c_2 a = this;
    public final DrawerLayout b;
    public final d_2 c = new d_2();
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;
    private final Toolbar toolbar;

    public c_2(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.toolbar = toolbar;
        b = drawerLayout;
        f = openDescription;
        g = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.e(8388611)) {
                    drawerLayout.a(8388611);
                } else {
                    drawerLayout.b(8388611);
                }
            }
        });
    }

    /** Sets the icon's position and the description of what a tap on it does. */
    @Override
    public void a(float position) {
        c.a(position);
        // This stub resets the description on every slide, while AndroidX changes it only once the
        // drawer has fully opened or closed.
        a(c, position == 1.0F ? g : f);
    }

    public void a(Drawable icon, int descriptionRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(descriptionRes);
    }

    /** Whether the toolbar can show the navigation icon, which a Toolbar always can. */
    public boolean b() {
        return true;
    }
}
