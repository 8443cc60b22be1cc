package d.c.b.b.g.a;

/** Stand-in for the ads SDK's ad-manager factory. */
public class nl2 {
}
