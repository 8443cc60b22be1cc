package d.c.b.b.g.a;

/** Stand-in for the ads SDK's app-open orientation. */
public class ml2 {
    public final int orientation;

    public ml2(int orientation) {
        this.orientation = orientation;
    }
}
