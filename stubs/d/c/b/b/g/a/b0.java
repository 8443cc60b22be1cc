package d.c.b.b.g.a;

/** Stand-in for the ads SDK's flag: it holds its value. */
public class b0<T> {
    public final T a;

    public b0(T a) {
        this.a = a;
    }
}
