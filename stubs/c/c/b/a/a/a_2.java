package c.c.b.a.a;

/** Stand-in for Google Mobile Ads' AdListener (minified c.c.b.a.a.a_2). */
public abstract class a_2 {
    /** The ad has loaded. */
    public void d() {
    }

    /** The ad failed to load, with the error code. */
    public void a(int errorCode) {
    }
}
