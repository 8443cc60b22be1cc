package d.c.b.b.g.a;

/** Stand-in for the ads SDK's mediation adapter creator. */
public class za {
}
