package c.c.b.a.g.a;

/** Stand-in for Google Mobile Ads' internal client builder (minified c.c.b.a.g.a.ba): no client here. */
public class ba {
}
