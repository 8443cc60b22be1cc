package d.c.b.b.g.a;

import d.c.b.b.a.m;

/** Stand-in for the ads SDK's app-open ad state (see eh2): d is its full-screen callback. */
public class fh2 {
    public m d;
}
