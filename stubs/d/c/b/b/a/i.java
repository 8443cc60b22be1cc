package d.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import d.c.b.b.g.a.jo2;
import d.c.b.b.g.a.rm2;

/**
 * Plain stand-in for the ads SDK's banner view; it shows nothing. A load finishes later, on the
 * main looper: with a non-empty unit id the banner's manager is set in d_4.h and the listener hears
 * of the load, with an empty one of the failure.
 */
public class i extends View {
    public final jo2 d_4 = new jo2();
    private String unitId;
    private g adSize;
    private c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner. */
    public void a(f_2 request) {
        // The request is ignored and no ad size is needed: the unit id alone decides between
        // loaded and failed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId != null && !unitId.isEmpty()) {
                d_4.h = new rm2(unitId);
                if (listener != null) {
                    listener.w();
                }
            } else if (listener != null) {
                listener.j(new o(3, "No ad for an empty unit id."));
            }
        });
    }
}
