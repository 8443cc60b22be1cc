package d.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Plain stand-in for the ads SDK's interstitial; there is no ad server here. A load finishes later,
 * on the main looper: with a non-empty unit id the ad is loaded, with an empty one it fails. Showing
 * closes it at once.
 */
public class n {
    private String unitId;
    private c_2 listener;
    private boolean loaded;

    public n(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad. */
    public void b(f_2 request) {
        Log.d("Ads", "Interstitial load: " + unitId);
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = unitId != null && !unitId.isEmpty();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.w();
            } else {
                listener.j(new o(3, "No ad for an empty unit id."));
            }
        });
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void f() {
        loaded = false;
        // Closed is reported even when nothing was loaded, and no opened callback comes first,
        // unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.e();
            }
        });
    }
}
