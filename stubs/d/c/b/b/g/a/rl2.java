package d.c.b.b.g.a;

import android.content.Context;

/** Stand-in for the ads SDK's app-open manager factory. */
public class rl2 {
    private final String unitId;

    public rl2(nl2 factory, Context context, cl2 adSize, String unitId, za adapterCreator) {
        this.unitId = unitId;
    }

    public rm2 b(Context context, boolean inProcess) {
        return new rm2(unitId);
    }
}
