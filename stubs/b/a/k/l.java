package b.a.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for AndroidX's AlertDialog (minified b.a.k.l): the framework's android.app.AlertDialog. */
public class l extends AlertDialog {
    l(Context context) {
        super(context);
    }

    /** The builder: fill a, then a() creates the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public l a() {
            // Unlike AndroidX, this applies only the message and two buttons.
            l dialog = new l(context);
            dialog.setMessage(a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            return dialog;
        }
    }
}
