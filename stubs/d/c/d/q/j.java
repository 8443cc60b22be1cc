package d.c.d.q;

/** Part of the remote-database replacement (see f_2): hears of one read. */
public interface j {
    void b(a snapshot);

    void a(b_2 error);
}
