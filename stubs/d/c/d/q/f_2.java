package d.c.d.q;

/**
 * Working replacement for the remote database: its tree is the JSON file stubs/database.json, or
 * the file that the system property "database.json" names.
 */
public class f_2 {

    public static f_2 a() {
        // A new instance per call, not the database's shared one.
        return new f_2();
    }

    /** The root of the tree. */
    public d_2 b() {
        return new d_2(new String[0]);
    }
}
