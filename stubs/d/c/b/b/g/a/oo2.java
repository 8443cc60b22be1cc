package d.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the ads SDK's settings: b is its lock, d_4 and e say it has started. */
public class oo2 {
    private static final oo2 settings = new oo2();

    public final Object b = new Object();
    public boolean d_4;
    public boolean e;
    public hn2 c;
    public po2 h;

    public static oo2 c() {
        return settings;
    }

    /** Makes the settings manager. */
    public void b(Context context) {
        if (c == null) {
            c = new hn2();
        }
    }

    /** The SDK's version. */
    public String a() {
        return "20.0.0";
    }
}
