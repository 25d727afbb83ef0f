package c.c.b.a.g.a;

import android.graphics.drawable.Drawable;

import c.c.b.a.a.i;
import c.c.b.a.a.l.j;

/** Stand-in for Google Mobile Ads' native ad (minified c.c.b.a.g.a.w3): the assets it was given, null when missing. */
public class w3 extends j {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public Icon c_4;

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }

    @Override
    public i i() {
        return new i();
    }

    /** The ad's icon: b_4 its Drawable. */
    public static class Icon {
        public Drawable b_4;
    }
}
