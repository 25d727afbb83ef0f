package c.c.b.a.g.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' client registry (minified c.c.b.a.g.a.fr0): fr0.i.b makes ad loader builders. */
public class fr0 {
    public static final fr0 i = new fr0();
    public final fr0 b = this;

    public qr0 a(Context context, String adUnitId, ba client) {
        return new qr0();
    }
}
