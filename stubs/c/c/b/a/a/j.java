package c.c.b.a.a;

/** Stand-in for Google Mobile Ads' VideoOptions (minified c.c.b.a.a.j). */
public class j {
    public final boolean startMuted;

    j(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** The builder: a is start muted, a() builds. */
    public static class a_2 {
        public boolean a;

        public j a() {
            return new j(a);
        }
    }
}
