package b.a.m.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/** Stand-in for AndroidX's drawer arrow icon (minified b.a.m.a.d_2): a plain white bar that dims as the drawer opens. */
public class d_2 extends ColorDrawable {
    public d_2() {
        super(Color.WHITE);
    }

    /** Sets the icon's position, from 0 (drawer closed) to 1 (open). */
    public void a(float position) {
        // Dims the bar, while AndroidX morphs the icon into an arrow.
        setAlpha(255 - (int) (position * 127));
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 12;
    }
}
