package d.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the ads SDK's app-id holder. */
public class ta {
    public static ta b;
    public String appId;

    public void a(Context context, String appId) {
        this.appId = appId;
    }
}
