package d.c.b.b.g.a;

import java.util.Set;

/** Stand-in for the ads SDK's built request. */
public class ho2 {
    public final Set<String> testDevices;

    public ho2(ko2 builder) {
        testDevices = builder.d;
    }
}
