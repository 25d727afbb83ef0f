package c.c.b.a.g.a;

import c.c.b.a.a.l.c_2;

/** Stand-in for Google Mobile Ads' wrapper of native ad options (minified c.c.b.a.g.a.n1). */
public class n1 {
    public final c_2 a;

    public n1(c_2 a) {
        this.a = a;
    }
}
