package d.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the ads SDK's request converter: the request goes to the manager as it is. */
public class al2 {

    public static ho2 a(Context context, ho2 request) {
        return request;
    }
}
