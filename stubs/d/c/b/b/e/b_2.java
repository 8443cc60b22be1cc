package d.c.b.b.e;

/** Stand-in for the ads SDK's object wrapper: it wraps one object. */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
