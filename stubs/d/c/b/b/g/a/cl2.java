package d.c.b.b.g.a;

/** Stand-in for the ads SDK's app-open ad size. */
public class cl2 {

    public static cl2 N() {
        return new cl2();
    }
}
