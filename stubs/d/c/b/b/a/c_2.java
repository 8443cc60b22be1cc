package d.c.b.b.a;

/** Stand-in for the ads SDK's ad listener (see n): closed, failed to load, loaded. */
public abstract class c_2 {

    public void e() {
    }

    public void j(o loadAdError) {
    }

    public void w() {
    }
}
