package d.c.d.q;

import org.json.JSONObject;

/** Part of the remote-database replacement (see f_2): the value read at a path. */
public class a {
    private final Object value;

    a(Object value) {
        this.value = value;
    }

    /** The snapshot of a child. */
    public a a(String child) {
        return new a(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value, or null where there is none. */
    public Object b() {
        // Gives JSONObject and JSONObject.NULL where the database gives Map and null.
        return value;
    }
}
