package c.c.b.a.g.a;

import c.c.b.a.a.a_2;

/** Stand-in for Google Mobile Ads' wrapper of an ad listener (minified c.c.b.a.g.a.lq0). */
public class lq0 {
    public final a_2 a;

    public lq0(a_2 a) {
        this.a = a;
    }
}
