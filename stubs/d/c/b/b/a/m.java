package d.c.b.b.a;

/** Stand-in for the ads SDK's full-screen content callback: shown, dismissed, failed to show. */
public abstract class m {

    public void c() {
    }

    public void a() {
    }

    public void b(o error) {
    }
}
