package d.c.b.b.g.a;

import d.c.b.b.a.o;
import d.c.b.b.a.v.a;

/** Stand-in for the ads SDK's app-open load listener: it hands the result to the callback. */
public class ch2 {
    private final a.a_2 callback;

    public ch2(a.a_2 callback, String unitId) {
        this.callback = callback;
    }

    public void a(eh2 ad) {
        callback.a(ad);
    }

    public void b(o error) {
        callback.b(error);
    }
}
