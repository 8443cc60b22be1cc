package d.c.d.q;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/** Part of the remote-database replacement (see f_2): a path in the tree. */
public class d_2 {
    private final String[] path;

    d_2(String[] path) {
        this.path = path;
    }

    /** The child of this path. */
    public d_2 b(String child) {
        // A name is one key as given, so "a/b" is not split on slashes as the database's child
        // path is.
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new d_2(childPath);
    }

    /**
     * Reads the value at this path once and hands it to the listener later, on the main looper;
     * a file that can't be read or parsed reaches the listener's a(b_2) instead.
     */
    public void a(final j listener) {
        new Handler(Looper.getMainLooper()).post(() -> read(listener));
    }

    private void read(j listener) {
        String file = System.getProperty("database.json", "stubs/database.json");
        Object value;
        try {
            value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String child : path) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(child) : null;
            }
        } catch (IOException | JSONException e) {
            listener.a(new b_2("Can't read " + file + ": " + e));
            return;
        }
        listener.b(new a(value));
    }
}
