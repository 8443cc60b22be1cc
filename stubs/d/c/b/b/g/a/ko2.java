package d.c.b.b.g.a;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ads SDK's request builder: d holds the test-device ids. */
public class ko2 {
    public final Set<String> d = new HashSet<>();
}
