/*
 * Starts MainActivity with every permission granted, on a 360x640dp xxhdpi screen. It prints the
 * text of each visible TextView in the window and renders the window into target/main-screen.png.
 * This lets someone look at the main screen without a device.
 */
package com.ralravio.recoverphotos;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import app.storage.PermissionList;
import com.ralravio.recoverphotos.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.io.FileOutputStream;

/** The start (mvn test -Dtest=StartApp): MainActivity in Robolectric, as the README says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionList.permissions);
        View window = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        print(window);
        // 360x640dp at xxhdpi, three pixels per dp, is 1080x1920 pixels. The window is measured
        // and laid out at exactly that size, then drawn into a bitmap of the same size.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view) {
        // Depth first, with a view's own text printed before its children's. Views that are not
        // shown are skipped, and so are their children, since isShown is false for them as well.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // The ViewGroup check sits in the loop condition, so for a plain view the loop ends at
        // once.
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            print(((ViewGroup) view).getChildAt(n));
        }
    }
}
