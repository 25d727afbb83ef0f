package c.c.b.a.g.a;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' ad loader builder (minified c.c.b.a.g.a.qr0): collects what the loader is given. */
public class qr0 {
    public e4 nativeListener;
    public n1 options;
    public lq0 adListener;

    public void a(e4 nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void a(n1 options) throws RemoteException {
        this.options = options;
    }

    public void b(lq0 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Builds: what c.c.b.a.a.b_2 loads with. */
    public qr0 F0() throws RemoteException {
        return this;
    }
}
