package d.c.b.b.g.a;

import d.c.b.b.a.v.a;

/** Stand-in for the ads SDK's loaded app-open ad: a shows it, b holds its callback. */
public class eh2 extends a {
    public final dh2 a = new dh2();
    public final fh2 b = new fh2();
}
