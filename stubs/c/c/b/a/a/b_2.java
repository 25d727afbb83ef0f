package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.g.a.qr0;

/**
 * Stand-in for Google Mobile Ads' AdLoader (minified c.c.b.a.a.b_2). There is no ad server here:
 * every load fails with error 3 (no fill), which the builder's ad listener is told.
 */
public class b_2 {
    private final qr0 built;

    public b_2(Context context, qr0 built) {
        this.built = built;
    }

    public void a(c_2 request) {
        built.adListener.a.a(3);
    }
}
