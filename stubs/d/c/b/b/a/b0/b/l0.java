package d.c.b.b.a.b0.b;

/** Stand-in for the ads SDK's argument checks. */
public class l0 {

    public static void j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
