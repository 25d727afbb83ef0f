package c.c.b.a.a.l;

/** Stand-in for Google Mobile Ads' NativeAdOptions (minified c.c.b.a.a.l.c_2). */
public class c_2 {
    public final c.c.b.a.a.j videoOptions;

    c_2(c.c.b.a.a.j videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** The builder: d is the video options, a() builds. */
    public static class a_2 {
        public c.c.b.a.a.j d;

        public c_2 a() {
            return new c_2(d);
        }
    }
}
