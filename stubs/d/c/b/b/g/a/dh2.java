package d.c.b.b.g.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.c.b.b.e.b_2;

/**
 * Stand-in for the ads SDK's app-open ad display (see eh2): shown at once over the activity,
 * dismissed later.
 */
public class dh2 {
    public Activity activity;

    public void j2(b_2<Activity> activity, final fh2 info) throws RemoteException {
        this.activity = activity.a;
        info.d.c();
        // Dismissal comes on its own, with no user action.
        new Handler(Looper.getMainLooper()).post(() -> info.d.a());
    }
}
