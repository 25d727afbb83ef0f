package c.c.b.a.g.a;

import c.c.b.a.a.l.j;

/** Stand-in for Google Mobile Ads' wrapper of a native ad listener (minified c.c.b.a.g.a.e4). */
public class e4 {
    public final j.a_2 a;

    public e4(j.a_2 a) {
        this.a = a;
    }
}
