package c.c.b.a.a.l;

import c.c.b.a.a.i;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (minified c.c.b.a.a.l.j). Its assets, null when
 * missing: b() advertiser, c() body, d() call to action, e() headline, f() price, g() star rating,
 * h() store; i() its video controller.
 */
public abstract class j {
    public abstract String b();
    public abstract String c();
    public abstract String d();
    public abstract String e();
    public abstract String f();
    public abstract Double g();
    public abstract String h();
    public abstract i i();

    /** Is handed each native ad that loads. */
    public interface a_2 {
        void a(j nativeAd);
    }
}
