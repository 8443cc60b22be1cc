package d.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the ads SDK's start-up listener. */
public class no2 {

    public no2(oo2 settings, Context context) {
    }
}
