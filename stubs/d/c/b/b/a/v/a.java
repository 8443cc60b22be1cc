package d.c.b.b.a.v;

import d.c.b.b.a.o;

/** Stand-in for the ads SDK's app-open ad (see d.c.b.b.g.a.eh2). */
public abstract class a {

    /** Hears of an app-open load: a(ad) loaded, b(error) failed. */
    public static class a_2 {

        public void a(a ad) {
        }

        public void b(o error) {
        }
    }
}
