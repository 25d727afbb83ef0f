package c.c.b.a.a;

/** Stand-in for Google Mobile Ads' VideoController (minified c.c.b.a.a.i): no ad here has video. */
public class i {
    /** Whether the ad has video. */
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    /** Video lifecycle callbacks: a() when the video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
