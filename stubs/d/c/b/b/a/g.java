package d.c.b.b.a;

/** Stand-in for the ads SDK's ad size; n is the standard banner. */
public class g {
    public static final g n = new g(320, 50);

    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
