package d.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the ads SDK's flags: a3 says whether its start-up functionality is there. */
public class l0 {
    public static final b0<Boolean> a3 = new b0<>(true);

    public static void a(Context context) {
    }
}
