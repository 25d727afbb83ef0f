package c.c.b.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Mobile Ads' AdRequest (minified c.c.b.a.a.c_2); a its data. */
public class c_2 {
    public final a a;

    c_2(a a) {
        this.a = a;
    }

    /** The builder: a() builds the request. */
    public static class a_2 {
        public final a a = new a();

        public c_2 a() {
            return new c_2(a);
        }
    }

    /** The request's data: its test devices. */
    public static class a {
        public final List<String> testDevices = new ArrayList<>();

        public void a(String testDevice) {
            testDevices.add(testDevice);
        }
    }
}
