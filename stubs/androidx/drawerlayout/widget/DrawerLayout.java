package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's DrawerLayout: a FrameLayout whose layout_gravity="start" child is the
 * drawer, drawn over the content while open and hidden while closed, as it is at first.
 */
public class DrawerLayout extends FrameLayout {
    private final List<c_2> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int n = 0; n < getChildCount(); n++) {
            if (((LayoutParams) getChildAt(n).getLayoutParams()).gravity == Gravity.START) {
                drawer = getChildAt(n);
                drawer.setVisibility(GONE);
            }
        }
    }

    public void a(c_2 listener) {
        listeners.add(listener);
    }

    /** Whether the drawer is open. */
    public boolean e(int gravity) {
        // The gravity is ignored here; AndroidX checks the drawer at that gravity.
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer. */
    public void a(int gravity) {
        show(false);
    }

    /** Opens the drawer. */
    public void b(int gravity) {
        show(true);
    }

    private void show(boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (c_2 listener : listeners) {
            listener.a(open ? 1.0F : 0.0F);
        }
    }

    /** Follows the drawer: a(1) when it opens, a(0) when it closes. */
    public interface c_2 {
        void a(float position);
    }
}
