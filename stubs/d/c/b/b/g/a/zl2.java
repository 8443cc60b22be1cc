package d.c.b.b.g.a;

/** Stand-in for the ads SDK's client: b its ad-manager factory, f its flag reader. */
public class zl2 {
    public static final zl2 j = new zl2();

    public final nl2 b = new nl2();
    public final Flags f = new Flags();

    public static class Flags {

        public <T> T a(b0<T> flag) {
            return flag.a;
        }
    }
}
