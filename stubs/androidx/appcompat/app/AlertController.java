package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for AndroidX's AlertController: only its parameter holder, b_2. */
public class AlertController {
    /** What the dialog shows: h the message, i/k the positive text and listener, l/n the negative ones. */
    public static class b_2 {
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}
