package d.c.b.b.g.a;

/** Stand-in for the ads SDK's start-up status when its start-up functionality is missing. */
public class po2 {

    public po2(oo2 settings) {
    }
}
