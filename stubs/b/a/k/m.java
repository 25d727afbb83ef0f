package b.a.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for AndroidX's AppCompatActivity (minified b.a.k.m): a framework Activity. */
public class m extends Activity {
    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
