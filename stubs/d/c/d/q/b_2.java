package d.c.d.q;

/** Part of the remote-database replacement (see f_2): why a read failed. */
public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}
