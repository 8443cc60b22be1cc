package d.c.b.b.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.c.b.b.a.o;

/**
 * Plain stand-in for the ads SDK's ad manager. A load finishes later, on the main looper: with a
 * non-empty unit id it hands a loaded app-open ad to the listener, with an empty one a failure.
 */
public class rm2 {
    public final String unitId;
    public boolean paused;
    private ch2 listener;

    public rm2(String unitId) {
        this.unitId = unitId;
    }

    public void pause() throws RemoteException {
        paused = true;
    }

    /** Resumes. */
    public void I() throws RemoteException {
        paused = false;
    }

    public void m3(ml2 orientation) throws RemoteException {
    }

    public void Z1(ch2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an app-open ad. */
    public void r3(ho2 request) throws RemoteException {
        // The request is not read: the unit id alone decides between a loaded ad and a failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId != null && !unitId.isEmpty()) {
                listener.a(new eh2());
            } else {
                listener.b(new o(3, "No ad for an empty unit id."));
            }
        });
    }
}
